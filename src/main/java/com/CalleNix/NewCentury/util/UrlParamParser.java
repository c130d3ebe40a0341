/*
 * Splits the query on "&" and each pair on "=".
 */
package com.CalleNix.NewCentury.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析Url字符串参数到Map中
 *
 */
public class UrlParamParser {

    /**
     * 解析出url参数中的键值对
     * 如 "Action=del&id=123"，解析出Action:del,id:123存入map中
     */
    public static  Map<String,String> parseQuery(String string) {
        Map<String, String> m = new HashMap<String, String>();
        String[] params = string.split("&");
        for(int i=0;i<params.length;i++){
            String[] kv = params[i].split("=");
            // "a", "a=" and "a=b=c" are skipped, because split drops trailing empty parts. A
            // repeated key keeps its last value.
            if(kv==null || kv.length!=2) continue;

            m.put(kv[0], kv[1]);
        }
        return  m;
    }
}
