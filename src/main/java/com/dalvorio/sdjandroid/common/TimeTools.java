/*
 * Turns durations into padded time strings or into small holders of string fields. Each method
 * repeatedly divides the remaining amount by a unit size and subtracts the whole units before
 * moving to the next smaller unit. Parts below 10 get a leading "0". Most methods take
 * milliseconds, but getHourMinute takes seconds.
 */
package com.dalvorio.sdjandroid.common;

import java.text.DecimalFormat;

/**
 *@description 时间工具
 */

public class TimeTools {
    /**
     * Holds only minute and seconds as strings, as filled by getTimeByLongTotime.
     */
    public static class TimeseCound {
        public String minute;
        public String secound;
    }
    public static class Time{
        public String hour;
        public String minute;
    }
    public static class TimehourToseCound{
        public String hour;
        public String minute;
        public String secound;
    }
    /**
     * Produces days, hours, minutes and seconds to one decimal place. For example, 90061500 ms
     * gives 1 day with 3661500 left, then 1 hour with 61500 left, then 1 minute with 1500 left,
     * then 1.5 s, so the result is "01天01小时01分01.5秒". A negative input skips every branch and
     * gives "00天00小时00分00.0秒".
     */
    public static String getCountTimeByLong(long finishTime) {
        long totalTime = finishTime; // 毫秒
        int day = 0, hour = 0, minute = 0;
        float secound = 0;

        if (86400000 <= totalTime) {
            day = (int) (totalTime / 86400000); // 天

            // The long multiplier keeps day*86400000 from overflowing int, which would happen from
            // 25 days on.
            totalTime = totalTime - day * 86400000L;

        }

        if (3600000 <= totalTime) {
            hour = (int) (totalTime / 3600000); // 小时

            totalTime = totalTime - hour * 3600000;
        }
        if (60000L <= totalTime) {
            minute = (int) (totalTime / 60000);// 分钟

            totalTime = totalTime - minute * 60000;
        }
        // The remaining milliseconds are rounded to one decimal of a second through DecimalFormat
        // and then parsed back to a float, so appending it always shows one decimal, for example
        // "5.0".
        if (0 <= totalTime) {
            DecimalFormat df = new DecimalFormat("0.0");// 格式化小数
            String s = df.format(totalTime/1000.0f);
            secound = Float.parseFloat(s);
        }
        StringBuilder sb = new StringBuilder();
        if(day<10){
            sb.append("0");
            sb.append(day);
            sb.append("天");
        }else{
            sb.append(day);
            sb.append("天");
        }
        if(hour<10){
            sb.append("0");
            sb.append(hour);
            sb.append("小时");
        }else{
            sb.append(hour);
            sb.append("小时");
        }
        if(minute<10){
            sb.append("0");
            sb.append(minute);
            sb.append("分");
        }else{
            sb.append(minute);
            sb.append("分");
        }
        if(secound<10){
            sb.append("0");
            sb.append(secound);
            sb.append("秒");
        }else{
            sb.append(secound);
            sb.append("秒");
        }
        return sb.toString();
    }
    /**
     * Works like getCountTimeByLong but has no day unit, so hours keep growing past 23. For
     * example, 90061500 ms gives "25时01分01.5秒".
     */
    public static String getTimeByLong(long finishTime) {
        long totalTime = finishTime; // 毫秒
        int hour = 0, minute = 0;
        float secound = 0;

        if (3600000 <= totalTime) {
            hour = (int) (totalTime / 3600000); // 小时

            totalTime = totalTime - hour * 3600000L;
        }
        if (60000L <= totalTime) {
            minute = (int) (totalTime / 60000);// 分钟

            totalTime = totalTime - minute * 60000;
        }
        if (0 <= totalTime) {
            DecimalFormat df = new DecimalFormat("0.0");// 格式化小数
            String s = df.format(totalTime/1000.0f);
            secound = Float.parseFloat(s);
        }
        StringBuilder sb = new StringBuilder();
        if(hour<10){
            sb.append("0");
            sb.append(hour);
            sb.append("时");
        }else{
            sb.append(hour);
            sb.append("时");
        }
        if(minute<10){
            sb.append("0");
            sb.append(minute);
            sb.append("分");
        }else{
            sb.append(minute);
            sb.append("分");
        }
        if(secound<10){
            sb.append("0");
            sb.append(secound);
            sb.append("秒");
        }else{
            sb.append(secound);
            sb.append("秒");
        }
        return sb.toString();
    }

        /**
         * Computes hours, minutes and seconds as getTimeByLong does, but the returned holder has
         * only the unpadded minute and seconds. For example, 3725000 ms gives hour 1, minute "2"
         * and secound "5.0".
         */
        public static TimeseCound getTimeByLongTotime(long finishTime) {

        long totalTime = finishTime; // 毫秒
        int  hour = 0, minute = 0;
        float secound = 0;

        if (3600000 <= totalTime) {
            hour = (int) (totalTime / 3600000); // 小时

            totalTime = totalTime - hour * 3600000L;
        }
        if (60000L <= totalTime) {
            minute = (int) (totalTime / 60000);// 分钟

            totalTime = totalTime - minute * 60000;
        }
        if (0 <= totalTime) {
            DecimalFormat df = new DecimalFormat("0.0");// 格式化小数
            String s = df.format(totalTime/1000.0f);
            secound = Float.parseFloat(s);
        }
        StringBuilder sb = new StringBuilder();
        if(hour<10){
            sb.append("0");
            sb.append(hour);
            sb.append("时");
        }else{
            sb.append(hour);
            sb.append("时");
        }
        if(minute<10){
            sb.append("0");
            sb.append(minute);
            sb.append("分");
        }else{
            sb.append(minute);
            sb.append("分");
        }
        if(secound<10){
            sb.append("0").append(secound).append("秒");
        }else{
            sb.append(secound).append("秒");
        }

            TimeseCound ti=new TimeseCound();
            ti.minute = minute + "";
            ti.secound = secound + "";
        return ti;
    }
    /**
     * The input is in seconds. Leftover seconds are dropped, so 3725 s gives hour "01" and minute
     * "02".
     */
    public static Time getHourMinute(long finishTime) {
        Time time = new Time();
        long totalTime = finishTime; // 秒
        int  hour = 0, minute = 0;

        if (3600 <= totalTime) {
            hour = (int) (totalTime / 3600); // 小时

            totalTime = totalTime - hour * 3600;
        }
        if (60 <= totalTime) {
            minute = (int) (totalTime / 60);// 分钟
        }
        StringBuilder sb = new StringBuilder();
        if(hour<10){
            time.hour = "0"+hour;
        }else{
            time.hour = hour+"";
        }
        if(minute<10){
            time.minute = "0"+minute;
        }else{
            time.minute = minute+"";
        }

        return time;
    }
    /**
     * Milliseconds are first truncated to whole seconds, so 3725999 ms becomes 3725 s and gives
     * "01", "02" and "05". Hours are not capped at 24.
     */
    public static TimehourToseCound getHourMinuteSecound(long finishTime) {
        TimehourToseCound time = new TimehourToseCound();
        long totalTime = finishTime/1000; // 秒
        int  hour = 0, minute = 0;
        int secound = 0;

        if (3600 <= totalTime) {
            hour = (int) (totalTime / 3600); // 小时

            totalTime = totalTime - hour * 3600;
        }
        if (60 <= totalTime) {
            minute = (int) (totalTime / 60);// 分钟

            totalTime = totalTime - minute * 60;
        }
            secound = (int) totalTime;// 秒
        StringBuilder sb = new StringBuilder();
        if(hour<10){
            time.hour = "0"+hour;
        }else{
            time.hour = hour+"";
        }
        if(minute<10){
            time.minute = "0"+minute;
        }else{
            time.minute = minute+"";
        }
        if(secound<10){
            time.secound = "0"+secound;
        }else{
            time.secound = secound+"";
        }

        return time;
    }
}
