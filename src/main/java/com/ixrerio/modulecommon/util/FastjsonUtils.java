/*
 * Thin helpers over fastjson2: getMap parses a JSON string into a JSONObject used as a Map, and
 * getString reads a key as text, returning "" for a null object, blank key, missing value or read
 * failure.
 */
package com.ixrerio.modulecommon.util;

import com.alibaba.fastjson2.JSONObject;

import java.util.Map;

/**
 * Fastjson工具类处理JSON
 */
public class FastjsonUtils {

    // 将JSON字符串解析为Map
    public static Map<String, Object> getMap(String jsonString) {
        return JSONObject.parseObject(jsonString);
    }



    // 获取JSON对象中的值
    public static String getString(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null || key.trim().length() ==0){
            return "";
        }
        String value;
        try {
            value = jsonObject.getString(key);
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
        if (value == null){
            value ="";
        }
        return value;
    }

}
