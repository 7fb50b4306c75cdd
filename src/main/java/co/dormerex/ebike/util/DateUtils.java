/*
 * Converts between date strings, Date, LocalDateTime and epoch milliseconds, building a fresh
 * formatter on every call so no formatter state is shared between callers. Most methods absorb
 * parse failures and return 0, an empty string, null, false or a fixed placeholder instead of
 * throwing, so callers must check for those values. Time zones differ per method: most read and
 * print in the device default zone, while getIstTime sets UTC on its parser and prints in the
 * default zone.
 */
package co.dormerex.ebike.util;

import android.annotation.SuppressLint;
import android.icu.util.TimeZone;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    /**
     * Reads a timestamp with milliseconds and no offset in the default zone and returns its epoch
     * milliseconds. Empty or unparsable input yields 0.
     */
    public long dateInMills(String str) {
        if (TextUtils.isEmpty(str))
            return 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

        try {
            Date mDate = sdf.parse(str);
            return mDate.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The XXX pattern accepts "Z" or an offset such as "+05:30", so the string itself fixes the
     * instant. The result is then printed in the caller's pattern in the default zone. Empty or
     * unparsable input returns an empty string.
     */
    public static String parseWalletTrans(String ourDate, String format) {
        if (TextUtils.isEmpty(ourDate))
            return "";

        try {
            android.icu.text.SimpleDateFormat dt = new android.icu.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            dt.setTimeZone(TimeZone.getDefault());
            Date date = dt.parse(ourDate);

            android.icu.text.SimpleDateFormat sdf = new android.icu.text.SimpleDateFormat(format);
            return sdf.format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Parses a timestamp with no fraction or offset in the default zone and prints it in the
     * caller's pattern in that same zone, so only the layout changes. parse(String) ignores
     * trailing text after the seconds, such as a fraction. Any exception, including an invalid
     * output pattern, yields the fixed placeholder.
     */
    public static String getIstDate(String ourDate, String format) {
        if (TextUtils.isEmpty(ourDate))
            return "";

        String OurDate;
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date value = format1.parse(ourDate);
            SimpleDateFormat dateFormatter = new SimpleDateFormat(format);
            dateFormatter.setTimeZone(java.util.TimeZone.getDefault());
            OurDate = dateFormatter.format(value);
        } catch (Exception e) {
            OurDate = "00-00-0000 00:00";
            e.printStackTrace();
        }
        return OurDate;
    }

    /**
     * Turns two 24-hour HH:mm:ss strings into a 12-hour range and drops the minutes: "09:00:00"
     * and "18:30:00" give "09 AM - 06 PM". Malformed input throws DateTimeParseException rather
     * than returning a sentinel.
     */
    public static String formatWareHouseTime(String workHrsStartTime, String workHrsEndTime) {
        String startTime,endTime;
        startTime = DateTimeFormatter.ofPattern("hh a")
                .format(DateTimeFormatter.ofPattern("HH:mm:ss")
                        .parse(workHrsStartTime));
        endTime = DateTimeFormatter.ofPattern("hh a")
                .format(DateTimeFormatter.ofPattern("HH:mm:ss")
                        .parse(workHrsEndTime));

        return startTime + " - " + endTime;
    }

    public static String formatRecurringDate(LocalDateTime dates, String format) {
        return DateTimeFormatter.ofPattern(format).format(dates);
    }

    /**
     * Both formatters use the default zone and locale, so the instant is unchanged and only the
     * layout differs. Empty or unparsable input yields an empty string.
     */
    public static String changeDateFormat(String oldFormat, String newFormat, String value) {
        if (TextUtils.isEmpty(value))
            return "";
        SimpleDateFormat sdf = new SimpleDateFormat(oldFormat);
        try {
            Date date = sdf.parse(value);
            SimpleDateFormat format = new SimpleDateFormat(newFormat);
            return format.format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Returns true when at least three whole days have passed since midnight of the dd-MM-yyyy
     * date in the default zone. toDays truncates, so 71 hours elapsed gives 2 and false, while 72
     * hours gives 3 and true. A future date gives a negative count and false, and unparsable input
     * also returns false.
     */
    public static boolean daysDiff(String appInfoDate) {
        android.icu.text.SimpleDateFormat sdf = new android.icu.text.SimpleDateFormat("dd-MM-yyyy");
        try {
            Date firstDate = sdf.parse(appInfoDate);
            Date secondDate = new Date();

            return TimeUnit.MILLISECONDS.toDays((secondDate.getTime() - firstDate.getTime())) >= 3;
        } catch (ParseException e) {
        }
        return false;
    }

    /**
     * Returns null for empty or unparsable input, so callers that wrap the result in
     * requireNonNull throw on bad data.
     */
    public static Date convertStringToDate(String rideTime, String dateFormat) {
        if (TextUtils.isEmpty(rideTime))
            return null;
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        try {
            return sdf.parse(rideTime);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String convertDateToString(Date date, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

    /**
     * The Z pattern expects an RFC 822 offset such as "+0530". Only HH:mm is returned, rendered in
     * the default zone. On any failure the method returns the same placeholder as getIstDate.
     */
    public static String getIstTime(String ourDate) {
        String OurTime;
        try {
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            dt.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            Date date = dt.parse(ourDate);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            sdf.setTimeZone(java.util.TimeZone.getDefault());
            OurTime = sdf.format(date);
        } catch (Exception e) {
            OurTime = "00-00-0000 00:00";
            e.printStackTrace();
        }
        return OurTime;
    }
}
