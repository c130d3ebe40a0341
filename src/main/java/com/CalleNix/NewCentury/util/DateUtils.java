/*
 * Converts between date strings, Date objects and epoch milliseconds using shared static
 * SimpleDateFormat patterns, and derives day counts, elapsed times and Chinese day labels from
 * them. On a ParseException the parse helpers print the stack trace and return null, zero or an
 * empty string, so callers must check for those values. describeDay builds its label through
 * formatDate and weekdayName. toDays, millisSinceTime and diffMillis are instance methods and need
 * a DateUtils object.
 */
package com.CalleNix.NewCentury.util;

import com.blankj.utilcode.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * parseToMillis, parseDateTime, millisSinceTime and formatTimestamp all read or write this
     * pattern, with seconds included.
     */
    public static SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    public static SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    public static SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd");
    public static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
    public static SimpleDateFormat chineseMonthDayFormat = new SimpleDateFormat("MM月dd日");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    public static SimpleDateFormat minuteOnlyFormat = new SimpleDateFormat("mm");

    /**
     * Catching Exception means unparsable or null input yields an empty string instead of an
     * error.
     */
    public static String convertDateFormat(String sourceString, SimpleDateFormat sourceFormatter, SimpleDateFormat destFormatter){
        String dateString = "";

        try {
            Date date = sourceFormatter.parse(sourceString);
            dateString = destFormatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateString;
    }

    /**
     * The result is a boxed Long so that a failed parse can return null; unboxing it into a long
     * without a check would throw.
     */
    public static Long parseToMillis(String date) {
        Date d = null;

        try {
            d = fullDateTimeFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d == null ? null : d.getTime();
    }

    /**
     * Only the yyyy-MM-dd renderings are compared, so any time on the current calendar day counts
     * as today. Any date other than today or tomorrow, past or future, gets a weekday name.
     */
    public static String describeDay(Date date) {

        Calendar specifiedDay = Calendar.getInstance();
        specifiedDay.setTime(date);

        Calendar today = Calendar.getInstance();
        today.setTime(new Date());

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(new Date());
        // Adding DATE rolls over month and year ends.
        tomorrow.add(Calendar.DATE, 1);


        if(formatDate(specifiedDay.getTime(), dateFormat).equals(formatDate(today.getTime(), dateFormat))) {
            return "今天";
        }
        else if(formatDate(specifiedDay.getTime(), dateFormat).equals(formatDate(tomorrow.getTime(), dateFormat))) {
            return "明天";
        }
        else {

            int week = specifiedDay.get(Calendar.DAY_OF_WEEK);

            return weekdayName(week);
        }
    }

    /**
     * A negative day count moves backwards. The output keeps only the month and day in Chinese
     * form.
     */
    public static String formatDateAfterDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);

        return formatDate(calendar.getTime(), chineseMonthDayFormat);
    }

    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        return fullDateTimeFormat.format(date);
    }


    public static String formatDate(Date date, SimpleDateFormat dateFormat) {

        return dateFormat.format(date);
    }

    public static int daysBetween(Date one,Date two){
        long diff;
        long days = 0;

        diff =two.getTime() - one.getTime();
        // Integer division truncates toward zero, so a 47-hour gap (169,200,000 ms) gives 1. The
        // result is negative when two is earlier.
        days = (diff / (1000 * 60 * 60 * 24));

        return (int)days;
    }

    public static int daysBetweenStrings(String s1, String s2) {
        int days;

        Date date1 = parseDateTime(s1);
        Date date2 = parseDateTime(s2);
        // An unparsable string gives 0, the same result as two times less than a day apart.
        if (date1 == null || date2 == null) return 0;

        days = daysBetween(date1, date2);

        return days;
    }

    public static Date parseDateTime(String dateString) {
        Date date = null;

        try {
            date = fullDateTimeFormat.parse(dateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static Date parseDate(String dateString, SimpleDateFormat dateFormat) {
        Date date = null;

        try {
            // Empty input returns null before parsing, so no stack trace is printed.
            if (StringUtils.isEmpty(dateString))
                return null;
            date = dateFormat.parse(dateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    // 时间差换算成天数
    public long toDays(long ms)
    {
        long day;
        // Whole days by truncation, so 90,000,000 ms gives 1. Anything under one day, including
        // negatives, gives 0.
        day = ms / 1000 / 60 / 60 / 24;
        if(day >= 1){
            return day;
        }else {
            return 0;
        }
    }
    // 计算时间差
    public long millisSinceTime(String serverTimeStr)
    {
        long res = 0;
        try {
            Date serverTimeDate = fullDateTimeFormat.parse(serverTimeStr);
            // The result is positive when the parsed time is before the device clock. It stays 0
            // if parsing fails.
            res = (new Date()).getTime() - serverTimeDate.getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }

        return res;
    }

    public long diffMillis(String date1, String date2, SimpleDateFormat format)
    {
        // 定义日期格式
        SimpleDateFormat simpleDateFormat = format;


        long diffInMilliseconds = 0;

        try {
            // 转换日期字符串为Date对象
            Date startDate = simpleDateFormat.parse(date1);
            Date endDate = simpleDateFormat.parse(date2);

            // 计算时间差
            diffInMilliseconds = startDate.getTime() - endDate.getTime();

        } catch(ParseException e){
            e.printStackTrace();
        }

        return diffInMilliseconds;
    }

    public static String weekdayName(int week)
    {
        String res = "";
        // Values outside Calendar.SUNDAY to SATURDAY fall to default and return an empty string.
        switch (week)
        {
            case Calendar.SATURDAY:
                res = "周六";
                break;
            case Calendar.FRIDAY:
                res = "周五";
                break;
            case Calendar.THURSDAY:
                res = "周四";
                break;
            case Calendar.WEDNESDAY:
                res = "周三";
                break;
            case Calendar.TUESDAY:
                res = "周二";
                break;
            case Calendar.MONDAY:
                res = "周一";
                break;
            case Calendar.SUNDAY:
                res = "周日";
                break;
            default:
                break;

        }

        return res;
    }
}
