// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.entity.AddressEntity): code and name of an area.
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private final String code;
    private final String name;

    public AddressEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** True when the value is this area's code or name. */
    public boolean matches(Object value) {
        return value != null && (String.valueOf(value).equals(code) || String.valueOf(value).equals(name));
    }

    @Override
    public String toString() {
        return name;
    }
}
