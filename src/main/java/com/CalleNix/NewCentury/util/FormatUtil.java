/*
 * Turns numbers into display text for distances, durations, prices and ratings, and counts whole
 * hours between two clock times. The methods are static and independent. Several of them cut the
 * String form of a BigDecimal or Double, so the output follows that text's digits rather than
 * numeric rounding.
 */
package com.CalleNix.NewCentury.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtil {


    /**
     * Values up to and including 1000 stay in metres. Larger values are divided by 1000 and
     * rounded half up to one decimal: 1250 gives "1.3km", while exactly 1000 gives "1000m".
     */
    public static String formatDistance(int distance) {
        return distance > 1000 ? new BigDecimal(distance).divide(new BigDecimal(1000)).setScale(1, RoundingMode.HALF_UP).toString() + "km"
                : distance + "m";
    }

    public static int hoursBetween(String startTime, String endTime) {
        // Both times are parsed as 24-hour "HH:mm" on the same default date, so nothing wraps past
        // midnight. "22:00" to "01:00" gives -21.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        // Empty or null input returns 0, and so does unparseable input, which gives the same
        // result as two equal times.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)){
            return 0;
        }

        try {
            // 获得两个时间的毫秒时间差异
            Date start = sdf.parse(startTime);
            Date end = sdf.parse(endTime);
            // Result is end minus start, so a start before end gives a positive count. Integer
            // division truncates, e.g. 90 minutes gives 1.
            long diff = end.getTime() - start.getTime();
            return (int) (diff / (60 * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * BigDecimal消除末尾的0
     */
    public static String trimTrailingZeros(BigDecimal bg) {
        String pirceStr = bg.toString();
        // Only exactly two zero digits after the point are dropped: "12.00" gives "12", while
        // "12.50" and "12.0" are returned as they are.
        return pirceStr.substring(pirceStr.indexOf(".") + 1).equals("00") ? pirceStr.substring(0, pirceStr.indexOf(".")) :
                pirceStr;
    }

    /**
     * BigDecimal转Double，消除末尾的0
     */
    public static Double toTrimmedDouble(BigDecimal bg) {
        String priceStr = bg.toString();
        return Double.parseDouble(priceStr.substring(priceStr.indexOf(".") + 1).equals("00") ?
                priceStr.substring(0, priceStr.indexOf(".")) :
                priceStr);
    }

    /**
     * 返回String[2]，0下标是价格整数部分，1下标是价格小数部分,如果小数部分为0则
     * 下标为1的位置返回"",否则返回小数点及其后最多两位
     */
    public static String[] splitPrice(Double pirce) {
        String[] result = new String[2];
        result[0] = String.valueOf(pirce.intValue());
        // The fraction test subtracts the truncated int part. 128.5 gives "128" and ".5". 99.999
        // gives "99" and ".99", because the text is cut, not rounded. A negative value with a
        // fraction also gets "" as its second part.
        if (Double.valueOf(pirce - pirce.intValue()).compareTo(new Double(0)) <= 0) {
            result[1] = "";
        } else {
            String tmpResult = String.valueOf(pirce);
            tmpResult = tmpResult.substring(tmpResult.indexOf("."));
            if (tmpResult.length() >= 3) {
                tmpResult = tmpResult.substring(0, 3);
            }
            result[1] = tmpResult;
        }

        return result;
    }

    public static String formatDuration(int second) {
        // Above 3600 seconds the text shows hours to one decimal, rounded half up. Above 60
        // seconds it shows whole minutes, truncated. Otherwise it shows seconds. For example, 5400
        // gives "1.5小时", 150 gives "2分钟", and exactly 3600 gives "60分钟".
        return second > 3600 ? new BigDecimal(second).divide(new BigDecimal(3600), 1, RoundingMode.HALF_UP).toString() + "小时"
                : second > 60 ? second / 60 + "分钟"
                : second + "秒";
    }

    public static Boolean isNullOrZero(Double value) {
        // Null, zero and negative values all return true.
        if (value == null) return true;

        if (value.compareTo(new Double(0)) <= 0) {
            return true;
        } else {
            return false;
        }
    }


    public static String stripDecimalZero(String in) {
        // Only a trailing ".0" (or ".00") goes: "8.0" becomes "8", "8.05" stays.
        return in.replaceAll("\\.0+$", "");
    }

    /**
     * 获取评分对应的标签
     */
    public static String ratingLabel(double rating) {
        String label = "";
        // The bands are 0.1 wide, starting at 4.5. Any rating below 4.5 returns an empty string,
        // never null; for example, 4.75 gives "很好!".
        if (rating >= 4.9) {
            label = "超棒!";
        } else if (rating < 4.9 && rating >= 4.8) {
            label = "棒!";
        } else if (rating < 4.8 && rating >= 4.7) {
            label = "很好!";
        } else if (rating < 4.7 && rating >= 4.6) {
            label = "好!";
        } else if (rating < 4.6 && rating >= 4.5) {
            label = "不错!";
        }
        return label;
    }

}
