// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.entity.CityEntity): a city and its counties.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class CityEntity extends AddressEntity {
    /**
     * Unlike the library, there is no setter.
     */
    private final List<CountyEntity> countyList = new ArrayList<>();

    public CityEntity(String code, String name) {
        super(code, name);
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }
}
