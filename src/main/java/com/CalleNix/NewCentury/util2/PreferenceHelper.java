/*
 * Wraps one SharedPreferences file behind typed get and put calls: either the default file named
 * by spName or a file the caller names. Each call picks the accessor from the runtime type of the
 * default or the value. Every write goes through the editor created in the constructor and is
 * committed synchronously before the method returns. Objects are stored as JSON strings: putJson
 * and the getFastJson readers use fastjson, while getUserCenter and getGsonObject parse with Gson.
 */
package com.CalleNix.NewCentury.util2;

import android.content.Context;
import android.content.SharedPreferences;

import anet.channel.util.StringUtils;

import com.CalleNix.NewCentury.data.bean.UserCenter;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * @Description:保存小数据信息的帮助函数。
 */
public class PreferenceHelper {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    final String spName = "shands";

    /**
     * Opens a new helper on the default file on each call. A missing or blank userCenter entry
     * returns null instead of a parsed UserCenter.
     */
    public static UserCenter getUserCenter(Context context) {
        String usercenter = (String) new PreferenceHelper(context).get("userCenter", "");
        if (StringUtils.isNotBlank(usercenter)) {
            return new Gson().fromJson(usercenter, UserCenter.class);
        }
        return null;
    }

    public PreferenceHelper(Context context, String FILE_NAME) {
        prefs = context.getSharedPreferences(
                FILE_NAME, context.MODE_PRIVATE);
        editor = prefs.edit();

    }

    public PreferenceHelper(Context context) {
        prefs = context.getSharedPreferences(
                spName, context.MODE_PRIVATE);
        editor = prefs.edit();
    }


    /**
     * Because it is static, it ignores any instance file and always reads through
     * CommonData.sharedPreferencesHelper, which must already be assigned before the first call.
     */
    public static Object getGsonObject(String key, Class object) {
        String usercenter = (String) CommonData.sharedPreferencesHelper.get(key, "");
        if (StringUtils.isNotBlank(usercenter)) {
            return new Gson().fromJson(usercenter, object);
        }
        return null;
    }

    /**
     * Wipes every key in this file, userCenter included, and commits at once.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    public Boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * The runtime type of the default selects the getter: get("count", 0) boxes 0 to Integer and
     * calls getInt. A null default, or a type not listed here, falls through to getString with a
     * null default, so the result can be null.
     */
    public Object get(String key, Object defaultobject) {

        if (defaultobject instanceof String)
            return prefs.getString(key, (String) defaultobject);
        else if (defaultobject instanceof Integer)
            return prefs.getInt(key, (Integer) defaultobject);

        else if (defaultobject instanceof Boolean)
            return prefs.getBoolean(key, (Boolean) defaultobject);
        else if (defaultobject instanceof Float)
            return prefs.getFloat(key, (Float) defaultobject);
        else if (defaultobject instanceof Long)
            return prefs.getLong(key, (Long) defaultobject);
        else return prefs.getString(key, null);
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }


    /**
     * An absent key is handed to fastjson as the empty string.
     */
    public List<?> getFastJsonList(String key, Class object) {
        String values = prefs.getString(key, "");
        return JSON.parseArray(values, object);

    }
    public Object getFastJsonObject(String key, Class object) {
        String values = prefs.getString(key, "");
        return JSON.parseObject(values, object);

    }

    /**
     * Types not listed here, such as Double, are stored as their toString() text, so they read
     * back only through a String default. A null object reaches toString() and throws, so callers
     * must not pass null.
     */
    public void put(String key, Object object) {

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        // commit() writes synchronously on the calling thread, so the value is persisted before
        // put returns.
        editor.commit();
    }

    public void putJson(String key, Object object) {
        String mObjectJson = JSON.toJSONString(object);
        editor.putString(key, mObjectJson);
        editor.commit();
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }
}
