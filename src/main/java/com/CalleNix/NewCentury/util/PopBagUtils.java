/*
 * Stores a PopBag as Gson JSON in preferences under "popBean" and reads the "logined" flag, both
 * through PreferenceHelper.
 */
package com.CalleNix.NewCentury.util;

import android.content.Context;

import com.CalleNix.NewCentury.data.bean.PopBag;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.google.gson.Gson;

public class PopBagUtils {

    static Gson gson = new Gson();

    public static Boolean isLogined(Context context){
        return (Boolean) new PreferenceHelper(context).get("logined",false);
    }

    public static PopBag getPopBag(Context context){
        String popBagString = (String) new PreferenceHelper(context).get("popBean","");
        return gson.fromJson(popBagString,PopBag.class);
    }

    /**
     * Writes only while logged out and returns the login flag, so true means nothing was saved and
     * any earlier popBean stays.
     */
    public static Boolean savePopBag(Context context, PopBag popBag){
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Boolean logined = (Boolean) preferenceHelper.get("logined",false);
        if (!logined){
            preferenceHelper.put("popBean",gson.toJson(popBag));
        }

        return logined;
    }
}
