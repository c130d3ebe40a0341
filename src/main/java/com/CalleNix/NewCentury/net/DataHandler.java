package com.CalleNix.NewCentury.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 把返回的 data（fastjson 或 Gson 对象、JSON 文本）转换为实体，把请求实体转换为查询参数。
 */
public class DataHandler {

    private static String text(Object data) {
        // A String is taken to be JSON text already and is passed through unchanged.
        if (data instanceof String) return (String) data;
        // a Gson element (the screens that parse replies with Gson hand on its parts) is read by its own JSON text
        return data instanceof com.google.gson.JsonElement ? data.toString() : JSON.toJSONString(data);
    }

    public static <T> T getBean(Object data, Class<T> clazz) {
        // Null data gives null, not an empty bean.
        if (data == null) return null;
        return JSON.parseObject(text(data), clazz);
    }

    public static <T> List<T> getList(Object data, Class<T> clazz) {
        // Null data gives null, not an empty list.
        if (data == null) return null;
        return JSON.parseArray(text(data), clazz);
    }

    /** data is an object of lists under their keys: the lists joined in key order. */
    public static <T> List<T> getListByKey(Object data, Class<T> clazz) {
        if (data == null) return null;
        List<T> list = new ArrayList<>();
        // Every value under a key must itself be a JSON array.
        for (Object value : JSON.parseObject(text(data)).values()) {
            list.addAll(JSON.parseArray(text(value), clazz));
        }
        return list;
    }

    /** "?name=value&..." from the bean's non-null fields. */
    public static String getRequestParam(Object vo) {
        StringBuilder params = new StringBuilder();
        // vo must serialize to a JSON object, such as a bean or a map; anything else fails this
        // cast.
        for (Map.Entry<String, Object> entry : ((JSONObject) JSON.toJSON(vo)).entrySet()) {
            // A null field is left out entirely rather than being sent as the text "null".
            if (entry.getValue() == null) continue;
            try {
                // Only values are URL-encoded as UTF-8, so a space becomes "+"; keys go in as they
                // are. For example, pageNo 1 and pageSize 10 give "?pageNo=1&pageSize=10", with
                // the pairs in the order of the JSONObject's entries.
                params.append(params.length() == 0 ? "?" : "&").append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                // Every JVM supports UTF-8, so this only wraps the checked exception.
                throw new IllegalStateException(e);
            }
        }
        // An empty string is returned when every field is null.
        return params.toString();
    }

    public static String toString(Object object) {
        return JSON.toJSONString(object);
    }
}
