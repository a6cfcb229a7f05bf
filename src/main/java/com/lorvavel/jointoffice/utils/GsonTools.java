package com.lorvavel.jointoffice.utils;

import com.google.gson.Gson;

import java.util.List;

/**
 * Gson转换
 */
public class GsonTools {

    private static final Gson gson = new Gson();

    /** 列表转为JSON数组字符串 */
    public static String listToString(List<?> list) {
        return gson.toJson(list);
    }

    /** 对象转为JSON字符串 */
    public static String objectToString(Object object) {
        return gson.toJson(object);
    }

    /** JSON字符串转为对象 */
    public static <T> T parseJsonWithGson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
