/*
 * Static helpers that turn dates into display strings, parse strings back into Date values, do
 * calendar arithmetic, and show date pickers that write into a TextView. Most formatting goes
 * through getFormatDate, which builds a fresh SimpleDateFormat with the simplified-Chinese locale
 * on each call. Most string-to-Date conversions parse with a ParsePosition, which returns null
 * instead of throwing when the text does not match. Relative labels such as 今天, 昨天 or 小时前 are
 * measured against the current clock and the default time zone, so results depend on when they are
 * called. isInTime reads its window bounds from DataSave, and the class itself keeps no state
 * beyond pattern strings and weekday name tables.
 */
package com.pellevo.utile;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.format.DateUtils;
import android.widget.DatePicker;
import android.widget.TextView;

import com.common.utile.DataSave;
import com.common.utile.ToastUtils;

import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 描述：时间工具
 */
public class DateUtil extends DateUtils {
    /**
     * 几点 分
     */
    public static String DATA_FORMAT_HM = "HH:mm";
    /**
     * 几月 几号
     */
    public static String DATA_FORMAT_MD = "MM-dd";
    /**
     * 几年 几月 几号
     */
    public static String DATA_FORMAT_YMD_HM = " yyyy-MM-dd HH:mm";
    /**
     * 几年 几月 几号 时分秒
     */
    public static String DATA_FORMAT_YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    /**
     * 11月10日
     */
    public static String DATA_FORMAT_ZW_MD = "MM月dd日";
    /**
     * 2017年03月20日
     */
    public static String DATA_FORMAT_ZW_YMD = "yyyy年MM月dd日";
    /**
     * 2017年03月20日 10:20:12
     */
    public static String DATA_FORMAT_ZW_YMD_HMS = "yyyy年MM月dd日 HH:mm:ss";

    /**
     * 模式：2014-08-20
     */
    private static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * 模式：2014.08.20
     */
    public static final String YYYYMMDD = "yyyy.MM.dd";
    /**
     * 一年中每月中的天数（平年）
     */
    private static final int[] DAYS_OF_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30,
            31};

    /**
     * Compares the current wall-clock minute with a window whose bounds are stored as "HH:mm"
     * strings under DataSave.TIME_FREE_START and TIME_FREE_END. All three times become minutes
     * since midnight (hours × 60 + minutes), so 22:30 becomes 1350. Each stored string must split
     * on ":" into two integers, otherwise parseInt or the array access throws.
     */
    @SuppressLint("SimpleDateFormat")
    public static boolean isInTime() {

        boolean resultBool = true;

        // Formatting the current time as HH:mm and splitting it again puts now into the same
        // minute arithmetic as the stored bounds; seconds are dropped, so the test works at minute
        // resolution.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String nowTime = simpleDateFormat.format(new Date(System
                .currentTimeMillis()));

        String[] now = nowTime.split(":");

        int nt = (Integer.parseInt(now[0]) * 60)
                + Integer.parseInt(now[1]);


        String timeFreeStart = DataSave.readData(DataSave.TIME_FREE_START);
        String[] satrt = timeFreeStart.split(":");
        int st = (Integer.parseInt(satrt[0]) * 60)
                + Integer.parseInt(satrt[1]);



        String timeFreeEnd = DataSave.readData(DataSave.TIME_FREE_END);
        String[] end = timeFreeEnd.split(":");
        int et = (Integer.parseInt(end[0]) * 60)
                + Integer.parseInt(end[1]);


        // Start later than end means the window wraps past midnight: with start 22:00 (1320) and
        // end 06:00 (360), 23:30 (1410) passes nt >= st and 05:00 (300) passes nt <= et, both
        // giving true, while 12:00 (720) gives false.
        if (st > et) {
            if (nt >= st || nt <= et) {
                resultBool = true;
            } else {
                resultBool = false;
            }
        } else if (st < et) {
            if (nt < st || nt > et) {
                resultBool = false;
            }
        } else {
            if (nt == st && nt == et) {

            } else {
                resultBool = false;
            }
        }

        return resultBool;
    }

    /**
     * 检测时间是否在特定时间内
     *
     * @param nowTime
     * @return
     */
    public static boolean isInTime(String nowTime) {

        // Runs the same window test as the no-argument isInTime, but the minute under test comes
        // from nowTime, which must be "HH:mm" or at least two colon-separated integers; this lets
        // callers check any time against the stored window.
        boolean resultBool = true;


        String[] now = nowTime.split(":");

        int nt = (Integer.parseInt(now[0]) * 60)
                + Integer.parseInt(now[1]);


        String timeFreeStart = DataSave.readData(DataSave.TIME_FREE_START);
        String[] satrt = timeFreeStart.split(":");
        int st = (Integer.parseInt(satrt[0]) * 60)
                + Integer.parseInt(satrt[1]);



        String timeFreeEnd = DataSave.readData(DataSave.TIME_FREE_END);
        String[] end = timeFreeEnd.split(":");
        int et = (Integer.parseInt(end[0]) * 60)
                + Integer.parseInt(end[1]);


        // The three branches match the no-argument version: a window wrapping past midnight, an
        // inclusive same-day range, or a single-minute window.
        if (st > et) {
            if (nt >= st || nt <= et) {
                resultBool = true;
            } else {
                resultBool = false;
            }
        } else if (st < et) {
            if (nt < st || nt > et) {
                resultBool = false;
            }
        } else {
            if (nt == st && nt == et) {

            } else {
                resultBool = false;
            }
        }

        return resultBool;
    }

    /**
     * 获取时间 2017-03-20 10:20:12
     *
     * @param timeInMills
     * @return
     */
    public static String getTimeYMDHMS(long timeInMills) {
        // Wrapping the millis in a new Date means the null check in getTimeYMDHMS(Date) never
        // fires on this path.
        return getTimeYMDHMS(new Date(timeInMills));
    }

    /**
     * 获取时间 2017-03-20 10:20:12
     *
     * @return
     */
    public static String getTimeYMDHMS(Date date, String defaultValue) {
        // Returns the caller's fallback for a null date, instead of the literal text "null" that
        // the one-argument overload returns.
        String resultStr = defaultValue;
        if (date != null) {
            resultStr = getFormatDate(date, "yyyy-MM-dd HH:mm:ss");
        }
        return resultStr;
    }

    /**
     * 获取时间 2017-03-20 10:20:12
     *
     * @return
     */
    public static String getTimeYMDHMS(Date date) {
        // A null date yields the four-character string "null", not a null reference, so callers
        // can concatenate the result but cannot detect a missing date by testing it against null.
        String resultStr = "null";
        if (date == null) {
            return resultStr;
        }
        resultStr = getFormatDate(date, "yyyy-MM-dd HH:mm:ss");
        return resultStr;
    }

    /**
     * 获取时间 2017年08月09日
     *
     * @return
     */
    public static String getTimeYMDChinese(Date date) {
        String resultStr = "null";
        if (date == null) {
            return resultStr;
        }
        resultStr = getFormatDate(date, "yyyy年MM月dd日");
        return resultStr;
    }

    /**
     * 获取时间 08月09日
     *
     * @return
     */
    public static String getTimeMDChinese(Date date) {
        String resultStr = "null";
        if (date == null) {
            return resultStr;
        }
        resultStr = getFormatDate(date, "MM月dd日");
        return resultStr;
    }

    /**
     * 获取时间 2017-03-20 10:20
     *
     * @return
     */
    public static String getTimeYMDHM(Date date) {
        String resultStr = "null";
        if (date == null) {
            return resultStr;
        }
        resultStr = getFormatDate(date, "yyyy-MM-dd HH:mm");
        return resultStr;
    }

    /**
     * 获取时间 2017-03-20
     *
     * @return
     */
    public static String getTimeYMD(Date date) {
        String resultStr = "null";
        if (date == null) {
            return resultStr;
        }
        resultStr = getFormatDate(date, "yyyy-MM-dd");
        return resultStr;
    }


    public static String getTimeYMD(Date date,String format) {
        String resultStr = "null";
        if (date == null) {
            return resultStr;
        }
        // format is any SimpleDateFormat pattern; an invalid pattern makes the formatter
        // constructor throw IllegalArgumentException.
        resultStr = getFormatDate(date, format);
        return resultStr;
    }

    /**
     * 获取时间 20170320
     *
     * @return
     */
    public static String getTime(Date date) {
        String resultStr = "null";
        if (date == null) {
            return resultStr;
        }
        // Compact yyyyMMdd with no separators, the form that stringDayToDate3, stringDayToDate5
        // and strToDateFormat read back.
        resultStr = getFormatDate(date, "yyyyMMdd");
        return resultStr;
    }

    /**
     * 获取时间 2000年03月14日
     *
     * @return
     */
    public static String getTimeYMDStr(Date date) {
        // Formats as yyyy-MM-dd, splits on "-" into three parts and rejoins them with 年, 月 and 日;
        // there is no null check, so date must be non-null.
        String resultStr = getFormatDate(date, "yyyy-MM-dd");
        String date2[] = resultStr.split("-");
        return date2[0] + "年" + date2[1] + "月" + date2[2] + "日";
    }

    /**
     * 获取时间 00:00
     *
     * @return
     */
    public static String getTimeHM(Date date) {
        // No null guard here or in getTimeYM and getDAY: the date goes straight to
        // SimpleDateFormat.format, which throws on null.
        String resultStr = getFormatDate(date, "HH:mm");
        return resultStr;
    }

    /**
     * 获取时间 2017-03
     *
     * @return
     */
    public static String getTimeYM(Date date) {
        String resultStr = getFormatDate(date, "yyyy-MM");
        return resultStr;
    }

    /**
     * 获取日 dd
     *
     * @return
     */
    public static String getDAY(Date date) {
        // Two-digit, zero-padded day of month, so day 5 gives "05".
        String resultStr = getFormatDate(date, "dd");
        return resultStr;
    }

    public static String getFormatDate(Date date, String format) {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe;
        // the fixed simplified-Chinese locale keeps locale-dependent pattern letters the same
        // whatever the device locale is.
        SimpleDateFormat sd = new SimpleDateFormat(format, Locale.SIMPLIFIED_CHINESE);
        return sd.format(date);
    }

    public static Date getDate(String str, String format) {
        Date date = null;
        try {
            SimpleDateFormat sd = new SimpleDateFormat(format, Locale.SIMPLIFIED_CHINESE);
            // Any failure, whether a null str, an invalid pattern or text that does not match, is
            // swallowed and the method returns null.
            date = sd.parse(str);
        } catch (Exception e) {

        }
        return date;
    }

    /**
     * Current date with Chinese unit characters and no zero padding; the month gets +1 because
     * Calendar.MONTH starts at 0, so March prints as 3月.
     */
    public static String getTime() {
        Calendar cal = Calendar.getInstance();

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        return year + "年" + month + "月" + day + "日";
    }

    /**
     * Same fields as getTime() but joined with "-" and zero-padded by hand, so month 3 day 5 ends
     * in "-03-05".
     */
    public static String getDate() {
        Calendar cal = Calendar.getInstance();

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        return year + "-" + ((month < 10) ? "0" + month : month + "") + "-"
                + ((day < 10) ? "0" + day : day + "");
    }

    public static String getNewTime() {
        Calendar cal = Calendar.getInstance();

        int hh = cal.get(Calendar.HOUR_OF_DAY);
        int mm = cal.get(Calendar.MINUTE);
        // Pads hour and minute below 10, so 9:05 becomes "09:05"; HOUR_OF_DAY runs 0 to 23, which
        // gives a 24-hour clock.
        return ((hh < 10) ? "0" + hh : hh) + ":" + ((mm < 10) ? "0" + mm : mm);
    }

    public static String getoTime(int x) {
        // 格式化输出日期
        SimpleDateFormat sdf = new SimpleDateFormat(DATA_FORMAT_MD);
        Calendar c = Calendar.getInstance();

        // 当前+x天
        c.setTime(new Date());
        // Calendar.add carries across month and year ends, and x may be negative; the result is
        // the weekday name, a newline, then MM-dd for that day.
        c.add(Calendar.DATE, x);
        Date d1 = c.getTime();
        String weekTime1 = getWeekOfDate(d1);
        String tiem1 = sdf.format(d1);
        return weekTime1 + "\n" + tiem1;
    }

    public static String getCalendarTime(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        // A null calendar returns an empty string, not the "null" text that the Date-based
        // formatters return.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        return sd.format(calendar.getTime());
    }

    public static String getWeekTime(Calendar calendar) {
        if (calendar == null) {
            return "";
        }

        // DAY_OF_WEEK is matched against Calendar's named constants, so the result does not depend
        // on which day the locale treats as the start of the week.
        int ind = calendar.get(Calendar.DAY_OF_WEEK);
        switch (ind) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";

            default:
                break;
        }

        return "";
    }

    public static String getNewDate() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        return "" + sd.format(new Date());
    }

    public static String getNewDate(String date) {
        // The argument is used as the SimpleDateFormat pattern applied to the current time.
        SimpleDateFormat sd = new SimpleDateFormat(date);
        return "" + sd.format(new Date());
    }

    public static Date getNewDates() {

        return new Date(System.currentTimeMillis());
    }

    public static String getNewYMData() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM");
        return "" + sd.format(new Date());
    }

    /**
     * Opens a date picker preset to today. On confirmation it writes a Chinese-format date into tv
     * as text and a zero-padded yyyy-MM-dd into its tag, or rejects a date after today with a
     * toast and leaves tv unchanged.
     */
    public static void getTime(final Context context, final TextView tv, int year,
                               int month, int day) {
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DATE);

        DatePickerDialog dialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {


                        // Reading today inside the callback, rather than reusing the outer values,
                        // makes the limit the date at the moment of confirmation.
                        Calendar cal = Calendar.getInstance();
                        int mYear = cal.get(Calendar.YEAR);
                        int mMonth = cal.get(Calendar.MONTH);
                        int mDay = cal.get(Calendar.DATE);

                        // The three checks compare year, then month within the same year, then day
                        // within the same month, so any later date is caught exactly once;
                        // monthOfYear is 0-based like Calendar.MONTH, so no adjustment is needed
                        // for the comparison.
                        if (year > mYear) {
                            ToastUtils.showToast("日期不可大于当前日期");
                            return;
                        }
                        if (year == mYear && monthOfYear > mMonth) {
                            ToastUtils.showToast("日期不可大于当前日期");
                            return;
                        }
                        if (mYear == year && mMonth == monthOfYear
                                && dayOfMonth > mDay) {
                            ToastUtils.showToast("日期不可大于当前日期");
                            return;
                        }

                        // Display text adds 1 to the 0-based month and leaves numbers unpadded,
                        // while the tag pads both: monthOfYear 2 with day 5 gives text ending
                        // "年3月5日" and a tag ending "-03-05".
                        String time = year + "年" + (monthOfYear + 1) + "月"
                                + dayOfMonth + "日";
                        String tag = year + "-";

                        if (monthOfYear + 1 < 10) {
                            tag += "0" + (monthOfYear + 1);
                        } else {
                            tag += (monthOfYear + 1);
                        }

                        if (dayOfMonth < 10) {
                            tag += "-0" + dayOfMonth;
                        } else {
                            tag += "-" + dayOfMonth;
                        }

                        tv.setText(time);
                        tv.setTag(tag);
                    }
                }, mYear, mMonth, mDay);
        dialog.show();

    }

    /**
     * 智能化的格式化. 传入的参数将会与当前日期比较；若是今天则输出"今天 时间"，如今天 10:10:00；
     * 若是昨天则输出"昨天 时间"，如昨天 14:26:00；明天及以后输出"明天 时间"；否则输出 MM-dd HH:mm:ss。
     *
     * @param dateTime 传入的参数
     * @return
     */
    public static String formatDateTime(Date dateTime) {
        // After the null case, the date is classified against three boundaries built from the
        // current clock: the start of today, of yesterday and of tomorrow.
        if (dateTime == null) {
            return "null";
        }
        String dateString = getTimeYMDHMS(dateTime);
        Calendar today = Calendar.getInstance();
        Calendar todayTmp = Calendar.getInstance(); // 今天零点零分零秒的钟表

        // Copies today's year, month and day and zeroes hour, minute and second to mark the start
        // of the current day.
        todayTmp.set(Calendar.YEAR, today.get(Calendar.YEAR));
        todayTmp.set(Calendar.MONTH, today.get(Calendar.MONTH));
        todayTmp.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH));
        todayTmp.set(Calendar.HOUR_OF_DAY, 0);
        todayTmp.set(Calendar.MINUTE, 0);
        todayTmp.set(Calendar.SECOND, 0);
        String todayString = getTimeYMDHMS(todayTmp.getTime());
        Calendar yesterdayTmp = Calendar.getInstance();

        yesterdayTmp.set(Calendar.YEAR, today.get(Calendar.YEAR));
        yesterdayTmp.set(Calendar.MONTH, today.get(Calendar.MONTH));
        // Day minus one relies on Calendar's default lenient mode: on the 1st, day 0 rolls back to
        // the last day of the previous month, and in January into the previous year.
        yesterdayTmp.set(Calendar.DAY_OF_MONTH,
                today.get(Calendar.DAY_OF_MONTH) - 1);
        yesterdayTmp.set(Calendar.HOUR_OF_DAY, 0);
        yesterdayTmp.set(Calendar.MINUTE, 0);
        yesterdayTmp.set(Calendar.SECOND, 0);

        Calendar tomorrowTmp = Calendar.getInstance();

        tomorrowTmp.set(Calendar.YEAR, today.get(Calendar.YEAR));
        tomorrowTmp.set(Calendar.MONTH, today.get(Calendar.MONTH));
        // Day plus one rolls forward the same way, so on the last day of a month tomorrow becomes
        // the 1st of the next.
        tomorrowTmp.set(Calendar.DAY_OF_MONTH,
                today.get(Calendar.DAY_OF_MONTH) + 1);
        tomorrowTmp.set(Calendar.HOUR_OF_DAY, 0);
        tomorrowTmp.set(Calendar.MINUTE, 0);
        tomorrowTmp.set(Calendar.SECOND, 0);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
        // The full-string comparison with todayString only matches a time of exactly 00:00:00
        // today; other times today reach the range check two branches below. Each label keeps only
        // the HH:mm:ss part after the space.
        if (dateString.equals(todayString)) { // 输出今天的时间
            dateString = "今天 " + dateString.split(" ")[1];
        } else if (calendar.after(tomorrowTmp)) { // 在明天零点之后
            dateString = "明天 " + dateString.split(" ")[1];
        } else if (calendar.before(tomorrowTmp) && calendar.after(todayTmp)) { // 在明天之前但又在今天之后
            dateString = "今天 " + dateString.split(" ")[1];
        } else if (calendar.before(todayTmp) && calendar.after(yesterdayTmp)) {// 在今天之前，昨天之后的
            dateString = "昨天 " + dateString.split(" ")[1];
        } else {
            // Cutting after the first "-" removes the four-digit year and its separator, leaving
            // month, day and full time.
            dateString = dateString.substring(dateString.indexOf("-") + 1,
                    dateString.length());
        }
        return dateString;
    }

    public static String formatDate(Date dateTime) {
        // Uses the same three boundaries as formatDateTime but compares yyyy-MM-dd strings, so any
        // time on the current calendar day matches todayString and yields 今天; none of the labels
        // carry a time.
        String dateString = DateUtil.getTimeYMD(dateTime);

        Calendar today = Calendar.getInstance();
        Calendar todayTmp = Calendar.getInstance();

        todayTmp.set(Calendar.YEAR, today.get(Calendar.YEAR));
        todayTmp.set(Calendar.MONTH, today.get(Calendar.MONTH));
        todayTmp.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH));
        todayTmp.set(Calendar.HOUR_OF_DAY, 0);
        todayTmp.set(Calendar.MINUTE, 0);
        todayTmp.set(Calendar.SECOND, 0);
        String todayString = getTimeYMD(todayTmp.getTime());
        Calendar yesterdayTmp = Calendar.getInstance();

        yesterdayTmp.set(Calendar.YEAR, today.get(Calendar.YEAR));
        yesterdayTmp.set(Calendar.MONTH, today.get(Calendar.MONTH));
        yesterdayTmp.set(Calendar.DAY_OF_MONTH,
                today.get(Calendar.DAY_OF_MONTH) - 1);
        yesterdayTmp.set(Calendar.HOUR_OF_DAY, 0);
        yesterdayTmp.set(Calendar.MINUTE, 0);
        yesterdayTmp.set(Calendar.SECOND, 0);

        Calendar tomorrowTmp = Calendar.getInstance();

        tomorrowTmp.set(Calendar.YEAR, today.get(Calendar.YEAR));
        tomorrowTmp.set(Calendar.MONTH, today.get(Calendar.MONTH));
        tomorrowTmp.set(Calendar.DAY_OF_MONTH,
                today.get(Calendar.DAY_OF_MONTH) + 1);
        tomorrowTmp.set(Calendar.HOUR_OF_DAY, 0);
        tomorrowTmp.set(Calendar.MINUTE, 0);
        tomorrowTmp.set(Calendar.SECOND, 0);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
        if (dateString.equals(todayString)) {
            dateString = "今天 ";
        } else if (calendar.after(tomorrowTmp)) {
            dateString = "明天 ";
        } else if (calendar.before(tomorrowTmp) && calendar.after(todayTmp)) {
            dateString = "今天 ";
        } else if (calendar.before(todayTmp) && calendar.after(yesterdayTmp)) {
            dateString = "昨天 ";
        } else {
            // Dates outside the yesterday-to-tomorrow range lose the year: yyyy-MM-dd becomes
            // MM-dd.
            dateString = dateString.substring(dateString.indexOf("-") + 1,
                    dateString.length());
        }
        return dateString;
    }

    /**
     * 将字符串转成时间yyyy-MM-dd HH:mm:ss
     *
     * @param strDate
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Date stringToDate(String strDate) {
        // Appending seconds lets "yyyy-MM-dd HH:mm" input fit the HH:mm:ss pattern. Parsing with a
        // ParsePosition returns null instead of throwing on a mismatch, and ignores any text after
        // the matched part; a null input becomes "null:00" and parses to null.
        strDate += ":00";
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     * 将字符串转成时间yyyy-MM-dd
     *
     * @param strDate yyyy-MM-dd
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Date stringDayToDate(String strDate) {
        // Appending midnight makes a yyyy-MM-dd day parse as the start of that day in the default
        // time zone; text that does not match gives null.
        strDate += " 00:00:00";
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     * 将字符串转成时间yyyyMMdd
     *
     * @param strDate yyyyMMdd
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Date stringDayToDate3(String strDate) {
        // Same as stringDayToDate, but for compact yyyyMMdd input.
        strDate += " 00:00:00";
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyyMMdd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    @SuppressLint("SimpleDateFormat")
    public static long stringDayToDate4(String strDate) {
        // Returns the epoch milliseconds of that midnight; the parse result is dereferenced
        // without a null check, so strDate must match yyyyMMdd.
        strDate += " 00:00:00";
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyyMMdd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate.getTime();
    }

    /**
     * 将字符串转成时间yyyy-MM-dd HH:mm
     *
     * @param strDate
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Date stringDayToDate2(String strDate) {
        // Null returns null before the ":00" suffix is added; otherwise expects "yyyy-MM-dd
        // HH:mm".
        if (strDate == null) {
            return null;
        }
        strDate += ":00";
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     * 将字符串转成时间yyyyMMdd
     *
     * @param strDate
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Date stringDayToDate5(String strDate) {
        if (strDate == null) {
            return null;
        }
        // Parses yyyyMMdd directly with no time suffix, which gives midnight; trailing characters
        // are ignored and a mismatch gives null.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyyMMdd");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     * 获取时间
     *
     * @param date
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Calendar getCal(String date) {
        // If parsing throws, d keeps the current date and time, so unparseable text yields a
        // calendar set to now rather than a null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return calendar;
    }

    /**
     * 判断日期是否过期
     *
     * @param date
     * @return true表示已经过去日期
     */
    public static boolean isPass(Date date) {
        // True only when date is strictly before the current instant; date must be non-null.
        return date.before(new Date());
    }

    /**
     * 判断日期是否过期
     *
     * @param date
     * @return true表示已经过去日期
     */
    public static boolean isPass2(String date) {
        // Parses yyyyMMdd to midnight of that day, so the day counts as passed as soon as it
        // starts: today returns true and tomorrow false.
        return stringDayToDate3(date).before(new Date());
    }

    /**
     * 根据时间查询星期中文
     *
     * @param week
     * @return
     */
    public static String getTextWeek(int week) {
        // Monday-first mapping of 1 to 7 onto 一 to 日, so 7 means Sunday here, while
        // Calendar.DAY_OF_WEEK uses 1 for Sunday; any other value also returns 一.
        switch (week) {
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "日";

            default:
                break;
        }
        return "一";
    }


    /**
     * 将一个String型的日期转换为date型 2002-9-23
     *
     * @param date    输入的字符串
     * @param pattern 日期格式
     * @return 转换成date型，失败则返回null
     */
    @SuppressLint("SimpleDateFormat")
    public static Date parseDate(String date, String pattern) {
        // Uses the device's default locale, unlike getDate. A parse failure is printed and the
        // method returns null.
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        Date date2 = null;
        try {
            date2 = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2;
    }

    // 定义一个数组，用于存放周
    private static String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 根据时间求周几
     *
     * @param date
     * @return
     */
    public static String getWeekOfDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the
        // Sunday-first weekDays array: Wednesday (4) gives weekDays[3], 周三.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    /**
     * Monday-first short names; index 0 is Monday (一) and index 6 is Sunday (日).
     */
    public static String[] weekDays2 = {"一", "二", "三", "四", "五", "六", "日"};

    /**
     * 求当前日期+day天数的日期
     *
     * @param day
     * @return
     */
    public static String getStringOfDate(int day) {
        // Calendar.add carries across month and year ends; the output is zero-padded yyyy-MM-dd.
        Format f = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        d = calendar.getTime();
        return f.format(d);

    }

    public static String getStringDate(int day) {
        // Same day offset as getStringOfDate, but the single-letter M and d patterns drop padding,
        // so month 3 day 5 prints as "-3-5".
        Format f = new SimpleDateFormat("yyyy-M-d");
        Date d = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        d = calendar.getTime();
        return f.format(d);
    }

    /**
     * 求星期一的时间
     *
     * @param date
     * @return
     */
    public static Date getFirstDayOfWeek(Date date) {
        Calendar cDay = Calendar.getInstance();
        cDay.setTime(date);
        // 将星期一设置为每周的第一天 ,并设置日期
        cDay.setFirstDayOfWeek(Calendar.MONDAY);
        // Setting Monday as the first day before setting DAY_OF_WEEK keeps the lookup inside a
        // Monday-to-Sunday week, so a Sunday maps back six days to its Monday; the time of day is
        // kept.
        cDay.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return cDay.getTime();
    }

    /**
     * 求星期日的时间
     *
     * @param date
     * @return
     */
    public static Date getLastDayOfWeek(Date date) {
        Calendar cDay = Calendar.getInstance();
        cDay.setTime(date);
        // 将星期一设置为每周的第一天 ,并设置为星期日
        cDay.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day, Sunday ends the week, so any Monday to Saturday maps
        // forward to the coming Sunday and a Sunday maps to itself.
        cDay.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return cDay.getTime();
    }

    /**
     * 该函数取得月份中的天数（针对29的二月）
     *
     * @param year  年
     * @param month 月
     * @return 天数
     */
    public static int getMaxDayOfMonth(int year, int month) {
        // month is 1-based; any value outside 1 to 12 throws ArrayIndexOutOfBoundsException from
        // DAYS_OF_MONTH. Uses the Gregorian leap rule: February has 29 days in 2000 and 28 in
        // 1900.
        if (month == 2
                && ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))) {
            return 29;
        } else {
            return DAYS_OF_MONTH[month - 1];
        }
    }

    /**
     * 测试给定的两个 Date 是否是同一天。
     *
     * @param date1 一个要检查的 Date
     * @param date2 另外一个要检查的 Date
     * @return 如果两个参数中指定的是同一天返回true,否则返回false
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Compares calendar days in the default time zone by formatting both dates as yyyy-MM-dd,
        // so 00:01 and 23:59 of the same day match; both dates must be non-null.
        return getFormatDate(date1, YYYY_MM_DD).equals(
                getFormatDate(date2, YYYY_MM_DD));
    }

    /**
     * Get the hour,minute,second,millisecond as 00:00:00.000 for a given date
     *
     * @param date
     * @param offset 延后天数
     */
    public static Date getDateStart(Date date, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding offset to the DATE field lets the lenient Calendar roll across month and year
        // ends, so offset 1 on the last day of a month lands on the 1st of the next. The time
        // fields are then cleared to midnight.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + offset);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        return calendar.getTime();
    }

    /**
     * 查看两个时间相差分钟是否在指定的范围之内
     *
     * @param earlier
     * @param later
     * @param diff    分钟类型
     * @return
     */
    public static boolean timeDifference(Date earlier, Date later, int diff) {
        // True while later is less than diff minutes after earlier, which includes any case where
        // later is before earlier. diff × 60 × 1000 is computed in int, so diff must stay at or
        // below 35791 minutes to keep its value.
        if (later.getTime() - earlier.getTime() < diff * 60 * 1000) {
            return true;
        }
        return false;
    }

    /**
     * 传入时间，增加月份
     *
     * @param date
     * @param month
     * @return
     */
    public static Date addMonths(Date date, int month) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add keeps the day of month when it can and clamps it otherwise, so one month
        // after 31 January gives the last day of February.
        calendar.add(Calendar.MONTH, month);
        return calendar.getTime();
    }

    /**
     * 传入时间，增加天数
     *
     * @param date
     * @param days
     * @return
     */
    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Day arithmetic crosses month and year boundaries, and a negative count moves back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * 传入时间，增加年
     *
     * @param date
     * @param years
     * @return
     */
    public static Date addYears(Date date, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A February 29 moved to a non-leap year clamps to February 28.
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    /**
     * 获取两个时间相差的天数（绝对值）
     *
     * @param start
     * @param end
     * @return
     * @throws ParseException
     */
    public static long getDayDiff(Date start, Date end) throws ParseException {
        long sl = start.getTime();
        long el = end.getTime();
        // Integer division truncates toward zero, so 47 hours gives 1 and −47 hours gives −1,
        // which Math.abs turns into 1; the order of start and end does not matter.
        long ss = (el - sl) / (24 * 60 * 60 * 1000);
        return Math.abs(ss);
    }

    public static long getDayDiffIgnoreHHMISS(Date start, Date end)
            throws ParseException {
        // Truncating both dates to midnight first counts calendar-day boundaries: 23:00 and 01:00
        // on the next day are two hours apart but give 1.
        return getDayDiff(getDateStart(start, 0), getDateStart(end, 0));
    }

    /**
     * 获取时间相差分钟数（未实现，始终返回0）
     *
     * @param start
     * @param end
     * @return
     */
    public static int getMinDiff(Date start, Date end) {
        return 0;
    }

    /**
     * 获取时间差-年
     *
     * @param d1
     * @param d2
     * @return
     */
    public static int getYearDiff(Date d1, Date d2) {
        // Swapping so that d1 is the earlier date makes the result non-negative whatever order the
        // arguments come in.
        Date temp = null;
        if (d1.after(d2)) {
            temp = new Date(d2.getTime());
            d2 = new Date(d1.getTime());
            d1 = temp;

        }
        Calendar cs = Calendar.getInstance();
        cs.setTime(d1);
        int y1 = cs.get(Calendar.YEAR);
        int m1 = cs.get(Calendar.MONTH);
        int d1d = cs.get(Calendar.DAY_OF_MONTH);

        cs.setTime(d2);
        int y2 = cs.get(Calendar.YEAR);
        int m2 = cs.get(Calendar.MONTH);
        int d2d = cs.get(Calendar.DAY_OF_MONTH);
        // Counts completed years: the year difference drops by one if the later date has not yet
        // reached the earlier date's month and day. Month 5 day 10 to month 5 day 9 a year later
        // gives 0, and to day 10 gives 1.
        int diff = y2 - y1;
        if (m2 < m1) {
            diff = diff - 1;
        } else if (m2 == m1 && d2d < d1d) {
            diff = diff - 1;
        }
        return diff;
    }

    /* 只比较年份 */
    public static int getYearDiff2(Date d1, Date d2) {
        Date temp = null;
        if (d1.after(d2)) {
            temp = new Date(d2.getTime());
            d2 = new Date(d1.getTime());
            d1 = temp;

        }
        Calendar cs = Calendar.getInstance();
        cs.setTime(d1);
        int y1 = cs.get(Calendar.YEAR);
        cs.setTime(d2);
        int y2 = cs.get(Calendar.YEAR);
        // Only the year fields count, so the last day of one year and the first day of the next
        // give 1.
        int diff = y2 - y1;
        return diff;
    }

    /**
     * 根据出生日期获得年龄
     *
     * @param birthDay 生日
     * @param date     计算年龄所用的日期
     * @return 返回年龄
     */
    public static int getAgeFromBirthTime(Date birthDay, Date date) {
        // Birth year, month and day come from a yyyy-MM-dd string, so they are 1-based; the
        // reference month below gets +1 from Calendar so both sides match.
        int age = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String d1 = sdf.format(birthDay).trim();
        String[] d2 = d1.split("-");
        int y1 = Integer.parseInt(d2[0]);
        int m1 = Integer.parseInt(d2[1]);
        int d1d = Integer.parseInt(d2[2]);

        Calendar cs = Calendar.getInstance();
        cs.setTime(date);
        int y2 = cs.get(Calendar.YEAR);
        int m2 = cs.get(Calendar.MONTH) + 1;
        int d2d = cs.get(Calendar.DAY_OF_MONTH);
        int diff = y2 - y1;
        int diffM = m2 - m1;
        int diffD = d2d - d1d;
        // With a positive year difference, age becomes diff + 1 once the reference date has
        // reached the birthday's month and day and diff before that, and the final age − 1 turns
        // this into completed years. Born month 5 day 10, a reference 20 years later on month 6
        // day 1 gives 21 − 1 = 20, and on month 5 day 9 gives 20 − 1 = 19. In the birth year
        // itself, reaching the birthday sets 1, returning 0.
        if (diff >= 0) {
            if (diff == 0) {
                if (diffM >= 0) {
                    if (diffM == 0) {
                        if (diffD >= 0) {
                            if (diffD >= 0) {
                                age = 1;
                            } else {
                                age = diff;
                            }
                        }
                    } else {
                        if (diffM > 0) {
                            age = 1;
                        } else {
                            age = diff;
                        }
                    }
                }
            } else {
                if (diff > 0) {
                    if (diffM < 0) {
                        // 未满岁
                        age = diff;
                    } else {
                        if (diffM == 0) {
                            if (diffD < 0) {
                                // 未满岁
                                age = diff;
                            } else {
                                if (diffD >= 0) {
                                    // 已经满岁
                                    age = diff + 1;
                                } else {
                                    age = diff;
                                }
                            }
                        } else {
                            // 大于0
                            if (diffM > 0) {
                                // 已经满岁
                                age = diff + 1;
                            } else {
                                age = diff;
                            }
                        }

                    }
                } else {
                    age = diff;
                }
            }
        }
        return age - 1;

    }

    /**
     * 获取时间差-月
     *
     * @param d1
     * @param d2
     * @return
     */
    public static int getMonthDiff(Date d1, Date d2) {
        Date temp = null;
        if (d1.after(d2)) {
            temp = new Date(d2.getTime());
            d2 = new Date(d1.getTime());
            d1 = temp;

        }
        Calendar cs = Calendar.getInstance();
        cs.setTime(d1);
        int y1 = cs.get(Calendar.YEAR);
        int m1 = cs.get(Calendar.MONTH);
        int d1d = cs.get(Calendar.DAY_OF_MONTH);

        cs.setTime(d2);
        int y2 = cs.get(Calendar.YEAR);
        int m2 = cs.get(Calendar.MONTH);
        int d2d = cs.get(Calendar.DAY_OF_MONTH);

        // Counts completed months: one is taken off when the later day of month is below the
        // earlier one. Month index 0 day 31 to month index 2 day 1 of the same year gives 2 − 0 −
        // 1 = 1, and the year difference adds 12 per year.
        int flag = 0;
        if (d2d >= d1d) {
            flag = (m2 - m1);
        } else {
            flag = (m2 - m1 - 1);
        }
        return (y2 - y1) * 12 + flag;
    }

    /**
     * 获取秒为单位的时间戳
     *
     * @return
     */
    public static long getLongTime() {
        // Whole seconds since the epoch; the millisecond part is cut off by the division.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 获取两个日期之间的所有月份（yyyy-MM格式）
     *
     * @param one
     * @param two
     * @return
     */
    @SuppressWarnings("unchecked")
    @SuppressLint({"SimpleDateFormat", "WrongConstant"})
    public static List getMonthsBetween(Date one, Date two) {
        List allMonths = new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        Date temp = null;
        if (one.after(two)) {
            temp = new Date(two.getTime());
            two = new Date(one.getTime());
            one = temp;

        }

        Calendar min = Calendar.getInstance();
        Calendar max = Calendar.getInstance();

        min.setTime(one);
        // Pinning the start to day 1 and the end to day 2 of their months keeps the end month
        // inside the loop, which adds a yyyy-MM string while min is before max and steps one month
        // each time. Month 11 of one year to month 1 of the next gives three entries, and two
        // dates in the same month give one.
        min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);

        max.setTime(two);
        max.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 2);

        while (min.before(max)) {
            allMonths.add(sdf.format(min.getTime()));
            min.add(Calendar.MONTH, 1);
        }
        return allMonths;
    }

    /**
     * 获取截至该date的最近一周的日期范围数组
     *
     * @param date
     * @return
     */
    @SuppressLint("WrongConstant")
    public static Date[] getRecentWeek(Date date) {
        Calendar cs = Calendar.getInstance();
        cs.setTime(date);
        Date endTime = cs.getTime();
        // Lowering WEEK_OF_MONTH by one with the weekday unchanged moves the start back one week,
        // and the lenient Calendar carries into the previous month when needed; the array is
        // [start, end], with end being the given instant.
        cs.set(Calendar.WEEK_OF_MONTH, cs.get(Calendar.WEEK_OF_MONTH) - 1);
        Date startTime = cs.getTime();
        return new Date[]{startTime, endTime};
    }

    /**
     * 获取截至该date的最近一个月的日期范围数组
     *
     * @param date
     * @return
     */
    @SuppressLint("WrongConstant")
    public static Date[] getRecentMonth(Date date) {
        Calendar cs = Calendar.getInstance();
        cs.setTime(date);
        Date endTime = cs.getTime();
        // On January (index 0) the month becomes −1, which the lenient Calendar resolves to
        // December of the previous year; day and time are kept.
        cs.set(Calendar.MONTH, cs.get(Calendar.MONTH) - 1);
        Date startTime = cs.getTime();
        return new Date[]{startTime, endTime};
    }

    /**
     * 返回微信显示风格的时间格式 00分钟前，00小时前， 前天，5月21日
     *
     * @param date
     * @return
     * @throws ParseException
     */
    public static String friendlyFormat(Date date) throws ParseException {
        // Null and future dates both give 未知. The checks run from coarse to fine: at least one
        // full year (getYearDiff ignores argument order) prints the full Chinese date, and at
        // least one full month prints month and day.
        if (date == null) {
            return "未知";
        }
        Date now = new Date();
        if (now.before(date)) {
            return "未知";
        }

        int years = getYearDiff(now, date);
        int months = getMonthDiff(now, date);
        if (years >= 1) {
            return getTimeYMDChinese(date);
        }
        if (months >= 1) {
            return getTimeMDChinese(date);
        }

        // days counts whole 24-hour spans: more than two prints month and day, exactly two gives
        // 前天, and exactly one gives 昨天.
        int days = (int) getDayDiff(now, date);
        if (days > 0) {
            if (days > 2) {
                return getTimeMDChinese(date);
            }
            if (days == 2) {
                return "前天";
            }
            if (days == 1) {
                return "昨天";
            }
        }

        // Under 24 hours old but on a different calendar day means it happened the previous day,
        // so 23:00 seen at 08:00 the next morning gives 昨天.
        if (!isSameDay(now, date)) {
            return "昨天";
        } else {

            // On the same day, more than 6 full hours gives 今天, 1 to 6 hours gives "N小时前", and
            // under an hour falls through to minutes: under 2 gives 刚刚, 2 to 29 gives "N分钟前", and
            // 30 to 59 gives 30分钟以前. For example, 3 h 10 min gives "3小时前" and 45 min gives
            // "30分钟以前".
            int hours = (int) ((now.getTime() - date.getTime()) / (60 * 60 * 1000));
            if (hours > 6) {
                return "今天";
            }
            if (hours > 0) {
                return hours + "小时前";
            } else {
                int minutes = (int) ((now.getTime() - date.getTime()) / (60 * 1000));
                if (minutes < 2) {
                    return "刚刚";
                }
                if (minutes < 30) {
                    return minutes + "分钟前";
                }
                if (minutes >= 30) {
                    return "30分钟以前";
                }
                return "未知";
            }
        }
    }

    /***
     * 转换日期格式:从yyyyMMdd转化成yyyy-MM-dd;
     * */
    public static String convertString(String str) {
        // Reads fixed character ranges 0–4, 4–6 and 6–8, so str needs at least 8 characters;
        // anything after them is dropped and nothing is validated.
        String s = str.substring(0, 4) + "-" + str.substring(4, 6) + "-"
                + str.substring(6, 8);

        return s;
    }

    /**
     * Opens a date picker preset to today and writes the chosen day into tv as zero-padded
     * yyyy-MM-dd; unlike the other picker it accepts future dates and sets no tag.
     */
    public static void getTime(final Context context, final TextView tv,
                               String format) {
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DATE);

        DatePickerDialog dialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // monthOfYear is 0-based, so 1 is added before padding: month index 2 with
                        // day 5 gives "-03-05".
                        String time = year
                                + "-"
                                + (((monthOfYear + 1) < 10) ? "0"
                                + (monthOfYear + 1)
                                : (monthOfYear + 1))
                                + "-"
                                + ((dayOfMonth < 10) ? "0" + dayOfMonth
                                : dayOfMonth);
                        tv.setText(time);
                    }
                }, mYear, mMonth, mDay);
        dialog.show();

    }

    /**
     * 判断是否是周末（）
     *
     * @param date
     * @return
     */
    public boolean isWeekend(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK is 1 for Sunday and 7 for Saturday. As an instance method, this one needs a
        // DateUtil object to call it.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week == 1 || week == 7) {
            return true;
        }
        return false;
    }


    /**
     * 根据时间查询星期
     *
     * @param week
     * @return
     */
    public static String getWeek(int week) {
        // Monday-first mapping of 1 to 7 onto 周一 to 周日, unlike Calendar where 1 is Sunday; any
        // other value gives an empty string.
        switch (week) {
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
                return "周六";
            case 7:
                return "周日";

            default:
                break;
        }
        return "";
    }

    public static String getAmPm(int amPm) {
        String ampm = "";
        // Codes 2 and 3 both map to 下午; unknown codes give an empty string.
        switch (amPm) {
            case 0:
                ampm = "全天";
                break;
            case 1:
                ampm = "上午";
                break;
            case 2:
                ampm = "下午";
                break;
            case 3:
                ampm = "下午";
                break;
            case 4:
                ampm = "晚上";
                break;

            default:
                break;
        }
        return ampm;
    }

    /*转化成星期*/
    public static String dateToWeek1(String datetime) {
        // Expects compact yyyyMMdd input. If strToDateFormat returns an empty string, the parse
        // below fails, the exception is printed and cal keeps the current time, so today's weekday
        // is returned.
        datetime = strToDateFormat(datetime);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");

        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            datet = f.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];

    }

    /*转化成星期*/
    public static String dateToWeek2(String datetime) {
        // Takes yyyy-MM-dd directly, with the same fallback to today's weekday when parsing fails.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            datet = f.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];

    }

    /*将yyyyMMdd格式的时间转化为yyyy-MM-dd*/
    public static String strToDateFormat(String datetime) {
        // Inputs for which StringUtile.isStringNull is true return an empty string before any
        // parsing.
        if (StringUtile.isStringNull(datetime))
            return "";

        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as month 13 or day 32 instead of
        // rolling them over, and any parse failure returns an empty string.
        f.setLenient(false);
        Date datet = null;
        try {
            datet = f.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        f = new SimpleDateFormat("yyyy-MM-dd");

        return f.format(datet);

    }

    /* 判断时间是否满足 */
    public static int judgmentDate(String orderData, String orderDataFormat) {

        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date myDate1 = null;
        Date date2 = null;
        try {
            myDate1 = myFormatter.parse(orderData);
            date2 = myFormatter.parse(orderDataFormat);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        // Both strings parse to midnights, so the gap is a whole number of days: it returns 1 when
        // orderData is before orderDataFormat, 2 when they are the same day or orderData is one
        // day later (0 or 24 hours), and 3 for two days or more.
        long lol = myDate1.getTime() - date2.getTime();

        if (lol < 0) {
            return 1;
        }

        double l = lol * 1.0 / (1000 * 3600);

        if (l <= 24) {
            return 2;
        }

        return 3;
    }

    /**
     * 判断第一个时间是否比第二个时间晚至少diff分钟
     *
     * @param date1
     * @param date2
     * @param diff  分钟
     * @return
     */
    public static boolean judgmentDate(Date date1, Date date2, int diff) {
        // True when date1 is at least diff minutes later than date2; diff has the same int limit
        // of 35791 minutes as in timeDifference.
        if (date1.getTime() - date2.getTime() >= diff * 60 * 1000) {
            return true;
        }
        return false;
    }


    /**
     * 根据生日获取年龄
     *
     * @param birthDay
     * @return
     */
    @SuppressLint("WrongConstant")
    public static int getAgeByBirth(Date birthDay) {
        int age = 0;
        try {
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());// 当前时间

            Calendar birth = Calendar.getInstance();
            birth.setTime(birthDay);

            // A birthday after now gives 0, and any exception inside the try, such as one from a
            // null birthDay, also returns 0.
            if (birth.after(now)) {// 如果传入的时间，在当前时间的后面，返回0岁
                age = 0;
            } else {
                // Year difference, minus one when today's day of year comes before the birth
                // date's day of year, meaning the birthday has not yet come round this year.
                age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
                if (now.get(Calendar.DAY_OF_YEAR) < birth
                        .get(Calendar.DAY_OF_YEAR)) {
                    age -= 1;
                }
            }
            return age;
        } catch (Exception e) {// 异常后返回0
            return 0;
        }
    }

}
