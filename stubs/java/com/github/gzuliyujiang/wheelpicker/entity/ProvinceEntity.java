// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity): a province and its cities.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class ProvinceEntity extends AddressEntity {
    /**
     * Unlike the library, there is no setter.
     */
    private final List<CityEntity> cityList = new ArrayList<>();

    public ProvinceEntity(String code, String name) {
        super(code, name);
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }
}
