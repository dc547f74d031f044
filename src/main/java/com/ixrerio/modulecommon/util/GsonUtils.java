package com.ixrerio.modulecommon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson工具类处理JSON
 */
public class GsonUtils {

    // Dates travel as "yyyy-MM-dd HH:mm:ss"; untyped numbers stay Long when whole. View, Context,
    // Bitmap, Drawable and running upload-task (OSSAsyncTask) fields are runtime state and never serialised.
    private static final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return shouldSkipClass(f.getDeclaredClass());
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return View.class.isAssignableFrom(clazz) || Context.class.isAssignableFrom(clazz)
                            || Bitmap.class.isAssignableFrom(clazz) || Drawable.class.isAssignableFrom(clazz)
                            || OSSAsyncTask.class.isAssignableFrom(clazz);
                }
            })
            .create();

    // 将Java对象转换为JSON字符串
    public static String javaObject2String(Object object) {
        return gson.toJson(object);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static JsonObject javaObject2JsonObject(Object object) {
        return gson.toJsonTree(object).getAsJsonObject();
    }

    // 将JSON字符串解析为对象; an empty string gives null, malformed JSON throws
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    // 将JSON字符串解析为JsonObject
    public static JsonObject parseObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonParser.parseString(json).getAsJsonObject();
    }

    // 将JSON数组字符串解析为列表; an empty string gives an empty list
    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    // 将JSON字符串解析为Map
    public static Map<String, Object> getMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public static Map<String, Object> getMap(JSONObject jsonObject) {
        return jsonObject == null ? null : getMap(jsonObject.toJSONString());
    }

    // 获取JSON对象中的值; a missing key, JSON null or a null object gives ""
    public static String getStringFromJsonObject(JsonObject jsonObject, String key) {
        if (jsonObject == null || key == null) {
            return "";
        }
        JsonElement element = jsonObject.get(key);
        if (element == null || element.isJsonNull()) {
            return "";
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    // 读取assets中的json文件; a missing file gives ""
    public static String getJsonFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
