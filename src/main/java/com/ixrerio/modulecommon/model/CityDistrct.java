/*
 * Models a node in a region tree of initial-letter groups, areas, provinces, cities and districts,
 * with sub-nodes held in child. It resolves numeric ids to nodes by searching a list, starting
 * from the province list supplied by BaseDataViewModel. parseDistrict chains three decodeDistrict
 * lookups, each searching the list from the previous match's getList, to build a
 * province-city-district text. Equality and hashing use only id.
 */
package com.ixrerio.modulecommon.model;

import android.text.TextUtils;

import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CityDistrct implements SelectEnable, Cloneable {


    private String id;

    private String name;

    //是否选中
    private boolean selected = false;
    /**
     * Sub-nodes one level down; getList returns a copy of this list, so callers can add or remove
     * entries without changing this tree.
     */
    public List<CityDistrct> child = new ArrayList<>();
    public String selectValue;
    public String selectlabel;

    public int type;//1首字母 2大区 3省 4城市 5热门城市 6区县

    public int isHot;

    public String pinyin;

    public int hierarchy;//层级(1首字母 2大区 3省 4城市 5区县)
    public int sort;//排序

    public String pid;

    public String districtSqe;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getLabel() {
        if (!TextUtils.isEmpty(selectlabel))
            return selectlabel;
        return getName();
    }


    public List<CityDistrct> getList() {

        List<CityDistrct> data = new ArrayList<>();
        data.addAll(child);
        return data;

    }

    /**
     * 解析CityDistrct ID 查询省（城市）
     *
     * @param data 查询的数据集 为空则查询全国省份数据
     * @param id   ID
     */
    public static CityDistrct decodeDistrict(List<CityDistrct> data, long id) {
        // A null or empty list switches the search to the full province list, which is how
        // parseDistrict starts at the top level.
        if (data == null || data.size() == 0) {
            new BaseDataViewModel();
            data = BaseDataViewModel.getAllProvince();
        }

        CityDistrct province;
        for (int i = 0; i < data.size(); i++) {
            province = data.get(i);
            // Compares the stored string id with the decimal text of the long, so id 410000
            // matches only the exact string "410000"; a stored id with leading zeros or spaces
            // never matches.
            if (province.getId().equals("" + id)) {
                return province;
            }
        }

        return null;
    }


    public static String parseDistrict(long province, long city, long district) {
        CityDistrct provinceInfo = decodeDistrict(null, province);
        String result = "";

        // When any level is not found, the walk stops and the result is the empty string rather
        // than a partial path.
        if (provinceInfo == null)
            return result;

        CityDistrct cityInfo = decodeDistrict(provinceInfo.getList(), city);

        if (cityInfo == null)
            return result;

        CityDistrct districtInfo = decodeDistrict(cityInfo.getList(), district);

        if (districtInfo == null)
            return result;

        // For example, names A, B and C give "A-B-C".
        result = provinceInfo.getName() + "-" + cityInfo.getName() + "-" + districtInfo.getName();

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CityDistrct that = (CityDistrct) o;
        // Only id decides equality, so two nodes with the same id but different names or selection
        // states are equal.
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public static CityDistrct getDefultCity() {
        List<CityDistrct> cityList = BaseDataViewModel.getAllCitySortByPinyin();
        for (CityDistrct cityDistrct : cityList) {
            // Returns the first city, in pinyin order, whose name contains the fixed literal, or
            // null if none does.
            if (cityDistrct.getName().contains("郑州")) {
                return cityDistrct;
            }
        }
        return null;
    }


    /**
     * Holds at most one entry, the default city, and is empty when getDefultCity finds nothing.
     */
    public static List<CityDistrct> getHotCities() {
        List<CityDistrct> hotCityList = new ArrayList<>();
        CityDistrct cityDistrct = getDefultCity();
        if (cityDistrct != null) {
            hotCityList.add(cityDistrct);
        }
        return hotCityList;
    }

    @Override
    public CityDistrct clone() {
        CityDistrct value = null;
        try {
            // This is a shallow copy, so the clone shares the same child list with this node.
            value = (CityDistrct) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            // If super.clone throws, the copy is made through a JSON round trip instead, and a
            // blank instance is used when parsing yields null.
            CityDistrct newValue = GsonUtils.parseObject(GsonUtils.javaObject2String(this), CityDistrct.class);
            if (newValue == null)
                value = new CityDistrct();
            else
                value = newValue;
        }
        return value;
    }
}
