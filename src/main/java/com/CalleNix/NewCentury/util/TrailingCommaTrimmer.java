/*
 * Removes the final character of a string, whatever it is; null or empty input returns an empty
 * string.
 */
package com.CalleNix.NewCentury.util;

import com.blankj.utilcode.util.StringUtils;

public class TrailingCommaTrimmer {
    public static String trimLastChar(String str){
        if (StringUtils.isEmpty(str)){
            return  "";
        }
        return str.substring(0,str.length() - 1);
    }
}
