/*
 * Formats, parses and shifts calendar dates for the app, mostly through SimpleDateFormat patterns
 * and Calendar arithmetic. Static helpers work from epoch milliseconds or pattern strings and
 * build a new formatter or calendar on each call; several of them store that formatter in one
 * shared static field first. Instance methods are reached through getInstance(). They add readers
 * of year, month, day and weekday, and some of them reuse one Calendar field. Many helpers print a
 * ParseException and fall back to the current time or zero, while getStrToDate, getStrToStr and
 * the other throwing methods pass parse failures up. Day counts divide millisecond differences by
 * 86,400,000.
 */
package com.project.yueyueproject.Utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

@SuppressLint("SimpleDateFormat")
public class DateUtil {
    /**
     * getYear(), getMonth(), getDay() and getWeekDay() set it to the time of the call before they
     * read it.
     */
    private Calendar calendar = GregorianCalendar.getInstance(Locale.CHINA);

    /**
     * Held statically, so once created the instance and its Calendar live as long as the class
     * stays loaded.
     */
    private static DateUtil dateUtil;

    /**
     * Lazily creates one shared instance.
     */
    public static DateUtil getInstance() {
        if (dateUtil == null) {
            dateUtil = new DateUtil();
        }
        return dateUtil;
    }

    /**
     * Shared by every static method that assigns it; each one replaces it with a new formatter
     * before formatting, so no pattern carries over from one call to the next.
     */
    private static SimpleDateFormat format;

    private DateUtil() {
    }

    /**
     * Today in the default time zone as yyyy-MM-dd; getTodaySub and getTime2Age parse this string
     * back to get today's local midnight.
     */
    public static String getCurrentDate() {
        Date date = new Date(System.currentTimeMillis());
        format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Builds year_month_day_second with no zero padding and appends a random number. The month is
     * Calendar.MONTH plus one, and sufInt is negated when it is zero or below. Month 3, day 7 and
     * second 5 give a prefix ending in _3_7_5, and a random -42 appends 42.
     */
    public static String generateRandomFilename() {
        int sufInt = new Random().nextInt();
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        int second = cal.get(Calendar.SECOND);
        String rs = String.valueOf(year) + "_" + String.valueOf(month) + "_"
                + String.valueOf(day) + "_" + second;
        String suffix = String.valueOf(sufInt <= 0 ? -sufInt : sufInt);
        return rs + suffix;
    }

    /**
     * Keeps everything from the last dot of url, dot included, as the extension, and puts a
     * 32-character hex UUID with its hyphens removed in front of it. A url with no dot makes
     * lastIndexOf return -1, and substring then throws StringIndexOutOfBoundsException.
     */
    public static String getRandomName(String url) {
        String end = url.substring(url.lastIndexOf("."));
        return UUID.randomUUID().toString().replace("-", "") + end;

    }

    public static String getCurrentTime() {
        Date date = new Date(System.currentTimeMillis());
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    public static String getCurrentTimeWeek() {
        Date date = new Date(System.currentTimeMillis());
        format = new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA);
        return format.format(date);
    }

    public String getDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public String getDateMinutes(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    public String getDate1(Date date) {
        return new SimpleDateFormat("HH:mm").format(date);
    }

    /**
     * Treats its argument as an instant, not a duration: it prints the day of month, hour and
     * minute of those epoch milliseconds in the default zone, each followed by a unit character.
     */
    public static String getDateToString1(long time) {
        Date date = new Date(time);
        format = new SimpleDateFormat("dd天HH时mm分");
        return format.format(date);
    }

    public static String getDateToString(long time) {
        Date date = new Date(time);
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    public static String getDateTo5String(long time) {
        Date date = new Date(time);
        format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(date);
    }

    public static String getDateTo3String(long time) {
        Date date = new Date(time);
        format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String getDateToMonth(long time) {
        Date date = new Date(time);
        format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    public static String getYear(long time) {
        Date date = new Date(time);
        format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    public static String getMonth(long time) {
        Date date = new Date(time);
        format = new SimpleDateFormat("MM");
        return format.format(date);
    }

    public static String getDay(long time) {
        Date date = new Date(time);
        format = new SimpleDateFormat("dd");
        return format.format(date);
    }

    /**
     * Unlike the fixed-pattern variants, this uses Locale.CHINA, so text fields such as EEEE print
     * in that locale.
     */
    public static String getDateToString(long time, String formatRule) {
        Date date = new Date(time);
        format = new SimpleDateFormat(formatRule, Locale.CHINA);
        return format.format(date);
    }

    /**
     * Cuts time down to its yyyy-MM-dd day, then hands that string to getStringToDate to turn it
     * back into the millisecond value of that day's local midnight.
     */
    public static long getCurrentLong(Long time) {
        Date date = new Date(time);
        format = new SimpleDateFormat("yyyy-MM-dd");
        String dayTime = format.format(date);
        return getStringToDate(dayTime, "yyy-MM-dd");
    }

    public static long getStringToDate(String dateString, String formatRule) {
        format = new SimpleDateFormat(formatRule, Locale.CHINA);
        // This is the fallback value: when parsing fails, the exception is only printed and the
        // current time in milliseconds is returned instead of an error.
        Date date = new Date();
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Re-formats dateString from formatRule into target using default-locale formatters. A parse
     * failure leaves date at now, so the current time is returned in the target form.
     */
    public static String getStringToString(String dateString, String formatRule, String target) {
        SimpleDateFormat format = null;
        Date date = new Date();
        try {
            format = new SimpleDateFormat(formatRule);
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat targetSdf = new SimpleDateFormat(target);
        return targetSdf.format(date);
    }

    public String getNowTime(String formatRule) {
        Date date = new Date();
        return new SimpleDateFormat(formatRule, Locale.CHINA).format(date);
    }

    public String getTimeByLongTime(String formatRule, long longTime) {
        Date date = new Date(longTime);
        return new SimpleDateFormat(formatRule, Locale.CHINA).format(date);
    }

    /**
     * Both catch clauses wrap the cause in a plain Exception. Callers therefore see a
     * ParseException, or another failure such as an invalid pattern, only as the cause.
     */
    public Date getStrToDate(String date, String formatRuleStr) throws Exception {
        Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formatRuleStr, Locale.CHINA);
            d = sdf.parse(date);
        } catch (ParseException e) {
            throw new Exception(e);
        } catch (Exception e1) {
            throw new Exception(e1);
        }
        return d;
    }

    /**
     * Has no fallback: a ParseException from srcSdf.parse propagates to the caller.
     */
    public String getStrToStr(String date, String srcRule, String descRule) throws Exception {
        String retDateStr = "";
        SimpleDateFormat srcSdf = new SimpleDateFormat(srcRule, Locale.CHINA);
        SimpleDateFormat descSdf = new SimpleDateFormat(descRule, Locale.CHINA);
        Date d = srcSdf.parse(date);
        retDateStr = descSdf.format(d);
        return retDateStr;
    }


    public int getYear() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.YEAR);
    }

    public int getYear(Date date) {
        Calendar tempCal = GregorianCalendar.getInstance(Locale.CHINA);
        tempCal.setTime(date);
        return tempCal.get(Calendar.YEAR);
    }

    /**
     * Returns Calendar.MONTH as is, 0 for January to 11 for December. getMonth(Date) below adds
     * one and returns 1 to 12.
     */
    public int getMonth() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.MONTH);
    }

    public int getMonth(Date date) {
        Calendar tempCal = GregorianCalendar.getInstance(Locale.CHINA);
        tempCal.setTime(date);
        return tempCal.get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getDay(Date date) {
        Calendar tempCal = GregorianCalendar.getInstance(Locale.CHINA);
        tempCal.setTime(date);
        return tempCal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Parse errors propagate through the declared Exception.
     */
    public int getDay(String dateStr, String fromat) throws Exception {
        Date tempDate = new SimpleDateFormat(fromat, Locale.CHINA)
                .parse(dateStr);
        Calendar tempCal = GregorianCalendar.getInstance(Locale.CHINA);
        tempCal.setTime(tempDate);
        return tempCal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Renumbers DAY_OF_WEEK Monday-first: Sunday (1) becomes 7, and Monday (2) to Saturday (7)
     * become 1 to 6.
     */
    public static final int getWeekAndDay() {
        Calendar cal = Calendar.getInstance();
        cal.get(Calendar.WEEK_OF_MONTH);
        int week = cal.get(Calendar.DAY_OF_WEEK);
        return week == 1 ? 7 : week - 1;

    }

    /**
     * Numbers the parsed yyyy-MM-dd date Sunday-first from 0: Sunday (DAY_OF_WEEK 1) gives 0,
     * Monday 1 and Saturday 6. This matches the index getWeekDayStr expects.
     */
    public static int dayForWeek(String pTime) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(format.parse(pTime));
        int dayForWeek = 0;

        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            dayForWeek = 0;
        } else {
            dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        }
        return dayForWeek;
    }

    /**
     * Takes a 1-based month and converts it for Calendar.MONTH; the other calendar fields keep the
     * current time. Month 2 of a leap year gives 29, and month 4 gives 30.
     */
    public int getDays(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        int daysOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        return daysOfMonth;
    }

    /**
     * Returns raw DAY_OF_WEEK, 1 for Sunday through 7 for Saturday. getCurrentWeekDayStr subtracts
     * one from it to index weeks.
     */
    public int getWeekDay() {
        calendar.setTimeInMillis(System.currentTimeMillis());
        int currentWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return currentWeek;
    }

    /**
     * Indexed 0 for Sunday to 6 for Saturday, so a DAY_OF_WEEK value needs one subtracted before
     * lookup.
     */
    String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public String getCurrentWeekDayStr() {
        int index = getWeekDay();
        return weeks[index - 1];
    }

    /**
     * day must be 0 to 6, with 0 meaning Sunday; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getWeekDayStr(int day) {
        return weeks[day];
    }

    /**
     * Raw DAY_OF_WEEK, 1 for Sunday to 7 for Saturday.
     */
    public int getWeedDay(Date date) {
        Calendar cal = GregorianCalendar.getInstance(Locale.CHINA);
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public static int getWeedDay(String date, String format) throws Exception {
        Date day = new SimpleDateFormat(format, Locale.CHINA).parse(date);
        Calendar cal = GregorianCalendar.getInstance(Locale.CHINA);
        cal.setTime(day);
        return cal.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * Parses date with formatStr, moves the given Calendar field (for example
     * Calendar.DAY_OF_MONTH) by count, which may be negative, and formats the result with the same
     * pattern. Calendar.add carries into larger fields, so adding one day to a month's last day
     * gives day 1 of the next month.
     */
    public String dateTimeAddToStr(String date, int field, int count,
                                   String formatStr) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat(formatStr, Locale.CHINA);
        Calendar calendar = GregorianCalendar.getInstance(Locale.CHINA);
        try {
            calendar.setTime(format.parse(date));
            calendar.add(field, count);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            throw new Exception(e);
        }
    }

    /**
     * Does the same shift as dateTimeAddToStr but returns two slots: the formatted string in slot
     * 0 and the resulting day of month as an Integer in slot 1.
     */
    public Object[] dateTimeAddToObj(String date, int field, int count,
                                     String formatStr) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat(formatStr, Locale.CHINA);
        Calendar calendar = GregorianCalendar.getInstance(Locale.CHINA);
        try {
            calendar.setTime(format.parse(date));
            calendar.add(field, count);
            int nDay = calendar.get(Calendar.DATE);
            return new Object[]{format.format(calendar.getTime()), nDay};
        } catch (ParseException e) {
            throw new Exception(e);
        }
    }


    /**
     * Returns date2 minus date1 in whole days, truncated toward zero by long division, so an
     * earlier date2 gives a negative count; a parse failure returns 0. Two yyyy-MM-dd strings
     * three days apart give 259,200,000 / 86,400,000 = 3.
     */
    public static long getDaySub(String date1, String date2) {
        long day = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date strToDate = format.parse(date1);
            java.util.Date strToDate2 = format.parse(date2);
            long time = (strToDate2.getTime() - strToDate.getTime()) / (24 * 60 * 60 * 1000);
            day = time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * Counts days from date to today, positive when date is in the past. Parsing getCurrentDate()
     * puts today at local midnight, so both ends share the same time of day.
     */
    public static long getTodaySub(String date) {
        long day = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date strToDate = format.parse(date);
            java.util.Date strToDate2 = format.parse(getCurrentDate());
            long time = (strToDate2.getTime() - strToDate.getTime()) / (24 * 60 * 60 * 1000);
            day = time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * Chooses a display form by comparing the calendar fields of dateTime with now. The same day
     * prints HH:mm. The day before, within the same month, prints a prefix and HH:mm. An older day
     * in the same month may print the day difference with a suffix. Everything else prints
     * year-month-day with no padding.
     */
    public static String getTimeDistanceByHour(long dateTime) {
        String strRet = null;

        String formatStr = "";
        Calendar calendarCur = Calendar.getInstance();
        int iYearCur = calendarCur.get(Calendar.YEAR);
        int iMonthCur = calendarCur.get(Calendar.MONTH) + 1;
        int iDayCur = calendarCur.get(Calendar.DAY_OF_MONTH);
        int iHourCur = calendarCur.get(Calendar.HOUR_OF_DAY);
        int iMinCur = calendarCur.get(Calendar.MINUTE);
        int iSecCur = calendarCur.get(Calendar.SECOND);
        int iWeekCur = calendarCur.get(Calendar.DAY_OF_WEEK);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime);
        int iYear = calendar.get(Calendar.YEAR);
        int iMonth = calendar.get(Calendar.MONTH) + 1;
        int iDay = calendar.get(Calendar.DAY_OF_MONTH);
        int iHour = calendar.get(Calendar.HOUR_OF_DAY);
        int iMin = calendar.get(Calendar.MINUTE);
        int iSec = calendar.get(Calendar.SECOND);
        int iWeek = calendar.get(Calendar.DAY_OF_WEEK);


        if (iYear == iYearCur && iMonth == iMonthCur && iDay == iDayCur) {

            // Pads hour and minute below 10 with a leading zero, so hour 9 and minute 5 print as
            // 09:05.
            if (iHour < 10) {
                formatStr += "0" + iHour + ":";
            } else {
                formatStr += iHour + ":";
            }
            if (iMin < 10) {
                formatStr += "0" + iMin;
            } else {
                formatStr += iMin;
            }
            strRet = formatStr;
        } else if (iYear == iYearCur && iMonth == iMonthCur && iDay == iDayCur - 1) {

            formatStr = "昨天 ";
            if (iHour < 10) {
                formatStr += "0" + iHour + ":";
            } else {
                formatStr += iHour + ":";
            }
            if (iMin < 10) {
                formatStr += "0" + iMin;
            } else {
                formatStr += iMin;
            }
            strRet = formatStr;
        } else if (iYear == iYearCur && iMonth == iMonthCur && iDayCur > iDay + 6) {
            strRet = (iDayCur - iDay) + "天前";
        } else {
            strRet = iYear + "-" + iMonth + "-" + iDay;
        }

        return strRet;
    }

    /**
     * Counts days from the day of time to today at day resolution, adds one, divides by 365 and
     * keeps the whole part. For example, 730 days gives 731 / 365 = 2.0027, which formats as 2.00
     * and is returned as 2. A parse failure returns an empty string.
     */
    public static String getTime2Age(long time) {
        long day = 0;
        long age = 0;
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date parse = format1.parse(getDateTo3String(time));
            Date parse1 = format1.parse(getCurrentDate());
            day = (parse1.getTime() - parse.getTime()) / (24 * 60 * 60 * 1000);
            age = day + 1;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        float ageNew = age / (float) 365;
        DecimalFormat df = new DecimalFormat("#.00");
        // Rounded down, so 1.997 shows "1.99" and the age stays truncated.
        df.setRoundingMode(RoundingMode.DOWN);
        String s = df.format(ageNew);
        String[] split = s.split("\\.");
        String s1 = split[0];
        String replace = s1.replace("", "");
        // #.00 prints no integer digit for values below 1, so 0.5 formats as .50 and split[0] is
        // empty; that case returns 0.
        if (replace.length() < 1) {
            return "0";
        }
        return split[0];
    }

    /**
     * Returns date1 minus date2 in whole minutes as a string, truncated toward zero, with both in
     * yyyy-MM-dd HH:mm:ss. A parse failure yields 0, and a 90-second gap gives 1.
     */
    public static String dateTimeAddToStr(String date1, String date2) {
        long day = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            java.util.Date strToDate = format.parse(date1);
            java.util.Date strToDate2 = format.parse(date2);
            long time = strToDate.getTime() - strToDate2.getTime();
            day = time / (1000 * 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(day);
    }

    /**
     * First day of the current month as yyyy-MM-dd; adding 0 months leaves the calendar unchanged.
     */
    public static String getMonthOne() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return f.format(c.getTime());

    }

    /**
     * Parses date with formatRule, moves num months (negative for earlier), sets day 1 and prints
     * the result in target. A parse failure uses the current time as the base.
     */
    public static String getMonthOne(String date, String formatRule, String target, int num) {
        SimpleDateFormat f = new SimpleDateFormat(target, Locale.CHINA);
        format = new SimpleDateFormat(formatRule, Locale.CHINA);
        Date dateTime = new Date();
        try {
            dateTime = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dateTime);
        c.add(Calendar.MONTH, num);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return f.format(c.getTime());
    }

    /**
     * Like getMonthOne with arguments, but it sets the last day. getActualMaximum is read after
     * the month shift, so it follows the new month's length, such as 28 or 29 for February.
     */
    public static String getMonthLast(String date, String formatRule, String target, int num) {
        SimpleDateFormat f = new SimpleDateFormat(target, Locale.CHINA);
        format = new SimpleDateFormat(formatRule, Locale.CHINA);
        Date dateTime = new Date();
        try {
            dateTime = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dateTime);
        c.add(Calendar.MONTH, num);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return f.format(c.getTime());
    }

    /**
     * Last day of the current month, from the current month's actual maximum.
     */
    public static String getMonthLast() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return f.format(c.getTime());
    }

    public static String getYesterday() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        return f.format(c.getTime());
    }

    /**
     * The day before the parsed date, printed in target. Stepping back from day 1 lands on the
     * previous month's last day, and a parse failure steps back from now.
     */
    public static String getPre(String date, String formatRule, String target) {
        SimpleDateFormat f = new SimpleDateFormat(target, Locale.CHINA);
        format = new SimpleDateFormat(formatRule, Locale.CHINA);
        Date dateTime = new Date();
        try {
            dateTime = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dateTime);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return f.format(c.getTime());
    }

    /**
     * The day after the parsed date, printed in target; a parse failure steps forward from now.
     */
    public static String getNext(String date, String formatRule, String target) {
        SimpleDateFormat f = new SimpleDateFormat(target, Locale.CHINA);
        format = new SimpleDateFormat(formatRule, Locale.CHINA);
        Date dateTime = new Date();
        try {
            dateTime = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(dateTime);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return f.format(c.getTime());
    }

    /**
     * Shifts a yyyy-MM-dd date by num days, negative for earlier, and keeps the same pattern; a
     * parse failure shifts from now.
     */
    public static String getNext(String date, int num) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date dateTime = new Date();
        try {
            dateTime = f.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dateTime);
        c.add(Calendar.DAY_OF_MONTH, num);
        return f.format(c.getTime());
    }



    /**
     * Sets DAY_OF_WEEK to 2 (Monday) within the current week. The week depends on the default
     * locale's first day of week, so on a Sunday with Sunday-first weeks this gives the next day.
     */
    public static String getWeekFirst() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, 2);
        return f.format(c.getTime());
    }

    /**
     * Moves a week forward, then sets Sunday (1) inside that week. With Sunday-first weeks this is
     * the day after the current week's Saturday; with Monday-first weeks it is the Sunday ending
     * next week.
     */
    public static String getWeekLast() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.WEEK_OF_MONTH, 1);
        c.set(Calendar.DAY_OF_WEEK, 1);
        return f.format(c.getTime());
    }


    /**
     * Monday of the previous week, by the same week rules as getWeekFirst.
     */
    public static String getPreWeekFirst() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.WEEK_OF_MONTH, -1);
        c.set(Calendar.DAY_OF_WEEK, 2);
        return f.format(c.getTime());
    }


    /**
     * Adding 0 weeks changes nothing, so this sets Sunday within the current week; with
     * Sunday-first weeks that is the Sunday that opens it.
     */
    public static String getPreWeekLast() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.WEEK_OF_MONTH, 0);
        c.set(Calendar.DAY_OF_WEEK, 1);
        return f.format(c.getTime());
    }

    public static String getPreMonthFirst() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return f.format(c.getTime());
    }

    /**
     * Last day of the previous month; the maximum is read after stepping back, so it matches that
     * month's length.
     */
    public static String getPreMonthLast() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return f.format(c.getTime());
    }

    /**
     * Uses only the month and day of time in the default zone. constellationArr starts and ends
     * with the same sign. A day on or before the dayArr boundary steps back one index, and a later
     * day uses its 1-based month as the index. Month 1 day 10 gives index 0, month 1 day 25 gives
     * 1, and month 12 day 25 gives 12.
     */
    public static String getTime2Constellation(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String format1 = format.format(time);
        String[] split = format1.split("-");
        // last day of each month that still belongs to the previous sign
        final int[] dayArr = new int[]{20, 18, 20, 20, 20, 21, 22, 22, 22, 22, 21, 21};
        final String[] constellationArr = new String[]{"魔羯座", "水瓶座", "双鱼座", "牡羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};
        String constellation = "";
        int month = Integer.valueOf(split[1]);
        int day = Integer.valueOf(split[2]);
        if (day <= dayArr[month - 1]) {
            month = month - 1;
        }
        if (month >= 0) {
            constellation = constellationArr[month];
        } else {
            constellation = constellationArr[11];
        }
        return constellation;
    }

    /**
     * Splits endTime minus startTime, both yyyy-MM-dd HH:mm:ss, into days, hours and minutes by
     * successive remainders. It prints from the largest nonzero unit down to minutes, so
     * 90,061,000 ms prints 1 day, 1 hour and 1 minute. Empty input prints 0 minutes. A gap under a
     * minute, or a failed parse that leaves time at 0, prints 1 minute.
     */
    public static String dateDiff(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return "0分钟";
        }
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        long time = 0;
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long nd = 1000 * 24 * 60 * 60;
        long nh = 1000 * 60 * 60;
        long nm = 1000 * 60;
        long ns = 1000;
        try {
            time = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        day = time / nd;
        hour = time % nd / nh;
        min = time % nd % nh / nm;
        sec = time % nd % nh % nm / ns;
        StringBuffer s = new StringBuffer();
        if (day != 0) {
            s.append(day + "天");
            s.append(hour + "小时");
            s.append(min + "分钟");
            return s.toString();
        }
        if (hour != 0) {
            s.append(hour + "小时");
            s.append(min + "分钟");
            return s.toString();
        }
        if (min != 0) {
            s.append(min + "分钟");
            return s.toString();
        }

        return "1分钟";
    }

    /**
     * An empty pattern or date, or a parse failure, returns the current time rather than null.
     */
    public final static Date parseDate(String pattern, String date) {
        if (TextUtils.isEmpty(pattern) || TextUtils.isEmpty(date)) {
            return new Date();
        }
        try {
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Round-trips a yyyy-MM-dd string, so a month or day written with one digit comes back
     * zero-padded; input that cannot be parsed gives today.
     */
    public final static String parseDateToDays(String dateString) {
        Date date = parseDate("yyyy-MM-dd", dateString);
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Drops the year and seconds from a yyyy-MM-dd HH:mm:ss string; empty input or input that
     * cannot be parsed prints the current time.
     */
    public final static String parseDateToMinsWithoutYear(String dateString) {
        Date date = parseDate("yyyy-MM-dd HH:mm:ss", dateString);
        return new SimpleDateFormat("MM-dd HH:mm").format(date);
    }

}
