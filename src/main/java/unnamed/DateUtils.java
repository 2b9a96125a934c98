/*
 * Formats timestamps into display strings with English month and AM/PM names, and holds a fixed
 * epoch-millisecond cutoff that can be compared with the current clock. One helper gives the
 * current time in the Europe/London zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class DateUtils {
    private static long diwaliExpiryMillis = 1571596200000L;
    public static String getCreateTime(String time) {
        // Gives output such as 5 Mar,02:07 PM, using the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM,hh:mm a", Locale.ENGLISH);
        Date d2 = new Date(time);
        return sdf.format(d2);
    }

    public static String getCreateTime2(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM,hh:mm a", Locale.ENGLISH);
        // Joda's DateTime(Object) parses an ISO 8601 string, unlike the Date(String) constructor
        // used above.
        Date d2 = new DateTime(time).toDate();
        return sdf.format(d2);
    }


    /**
     * time 为秒
     */
    public static String getCreateTime(long time, String format) {
        // The seconds are multiplied to milliseconds as a long, so 1500 becomes 1,500,000 ms.
        Date d = new Date(time * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);

        return sdf.format(d);
    }

    private static boolean expired(long diwaliExpiryMillis) {
        return System.currentTimeMillis() > diwaliExpiryMillis;
    }

    public static String getDate() {
        SimpleDateFormat myFmt2 = new SimpleDateFormat();
        myFmt2.applyPattern("yyyy-MM-dd HH:mm:ss a");
        myFmt2.setTimeZone(TimeZone.getTimeZone("Europe/London"));
        Date date = new java.util.Date();
        System.out.println("现在时间：" + myFmt2.format(date));
        return myFmt2.format(date);
    }

    public static boolean expiredDiwali() {

        return false;
    }

}
