package com.ixrerio.modulecommon.job;

import java.util.List;

/**
 * A province (level 1), city (2) or district (3) with its children. Ids are area codes, so a
 * city shares the first four digits with its districts.
 */
public class LocationItem {
    private Long id;
    private String name;
    private Integer level;
    private List<LocationItem> childList;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getLevel() {
        return level;
    }

    public List<LocationItem> getChildList() {
        return childList;
    }
}
