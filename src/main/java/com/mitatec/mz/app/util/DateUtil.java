/*
 * Converts between Date objects and text with SimpleDateFormat patterns, and reports the current
 * time as text. The pattern constants feed the current-time helpers. parseDate and formatDate turn
 * failures into null rather than exceptions. convertDate chains the two and keeps the original
 * text whenever either step returns null.
 */
package com.mitatec.mz.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/***
 * 日期工具类
 *
 */
public class DateUtil {
    public final static String FORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    public final static String FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public final static String FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public final static String FORMAT_YYYYMMDD = "yyyyMMdd";
    public final static String FORMAT_YYMMDD = "yyMMdd";
    public final static String FORMAT_HHMMSS = "HHmmss";
    public final static String FORMAT_HH_MM_SS = "HH:mm:ss";


    /***
     * 根据格式化的日期字符串转换为Date实例
     *
     * @param dateString 格式化的日期字符串
     * @param pattern    日期格式
     * @return Date 返回日期对象
     */
    public static final Date parseDate(String dateString, String pattern) {
        Date date;
        // Empty or null input, as judged by StringUtils.isEmpty, gives null without attempting a
        // parse.
        if (StringUtils.isEmpty(dateString)) {
            date = null;
        } else {
            try {
                // Each call builds its own SimpleDateFormat, so no formatter instance is shared
                // between threads.
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                date = sdf.parse(dateString);
            } catch (Exception e) {
                // An unparseable string and an invalid pattern both end here and give null, so
                // callers cannot tell the two cases apart.
                date = null;
            }
        }
        return date;
    }

    /***
     * 将Date对象格式化为String
     *
     * @param date    需要格式化的日期
     * @param pattern 日期格式化
     * @return String 返回格式化后的字符串
     */
    public static final String formatDate(Date date, String pattern) {
        String v;
        if (date == null) {
            v = null;
        } else {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
                v = dateFormat.format(date);
            } catch (Exception e) {
                // An invalid pattern, which SimpleDateFormat rejects in its constructor, gives
                // null instead of an exception.
                v = null;
            }

        }
        return v;
    }

    /***
     * 日期格式转换
     *
     * @param source  原始日期字符串
     * @param sformat 原始日期格式
     * @param dformat 新的日期字符串格式
     * @return String 转换后的 String
     */
    public static String convertDate(String source, String sformat, String dformat) {
        String newString;
        if (!StringUtils.isEmpty(source) && !StringUtils.isEmpty(sformat) && !StringUtils.isEmpty(dformat)) {
            // For example, "20180718" with "yyyyMMdd" and "yyyy-MM-dd" gives "2018-07-18". If
            // parsing fails, formatDate receives null and returns null.
            newString = formatDate(parseDate(source, sformat), dformat);
            if (newString != null) source = newString;
        }
        // The source comes back unchanged when any argument is empty or the conversion fails.
        return source;
    }

    /***
     * 获取当前的日期:20110718
     *
     * @return String
     */
    public static String getCurrDate_YYYYMMDD() {
        return formatDate(new Date(), FORMAT_YYYYMMDD);
    }

    /***
     * 获取当前的日期:2018-07-18
     *
     * @return String
     */
    public static String getCurrDate_YYYY_MM_DD() {
        return formatDate(new Date(), FORMAT_YYYY_MM_DD);
    }

    /***
     * 获取当前的日期时间:2018-07-18 23:54:00
     *
     * @return String
     */
    public static String getCurrDate_YYYY_MM_DD_HH_MM_SS() {
        return formatDate(new Date(), FORMAT_YYYY_MM_DD_HH_MM_SS);
    }

    /***
     * 获取当前的日期时间:20180718235400
     *
     * @return String
     */
    public static String getCurrTime_YYYYMMDDHHMMSS() {
        return formatDate(new Date(), FORMAT_YYYYMMDDHHMMSS);
    }
}
