package com.veldazo.sunshine.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text in Chinese, and a few unit conversions. Times are epoch milliseconds.
 */
public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Two digits at least: 5 gives "05", 12 gives "12".
     */
    public static String padZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * The time in a SimpleDateFormat pattern, for example formatTime("yyyy", time).
     */
    public static String formatTime(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * "yyyy-MM-dd"; also the birthday format the server takes.
     */
    public static String formatDate(long time) {
        return formatTime("yyyy-MM-dd", time);
    }

    /**
     * Reads the text with the pattern; throws IllegalArgumentException when it does not fit.
     */
    public static long parseTime(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTimeMinute(long time) {
        return formatTime("yyyy-MM-dd HH:mm", time);
    }

    /**
     * How long ago the time was: "刚刚", "5分钟前", "3小时前" or "2天前".
     */
    public static String formatDuration(long time) {
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed < MINUTE) {
            return "刚刚";
        } else if (elapsed < HOUR) {
            return elapsed / MINUTE + "分钟前";
        } else if (elapsed < DAY) {
            return elapsed / HOUR + "小时前";
        }
        return elapsed / DAY + "天前";
    }

    /**
     * Date, weekday and time, for example "2017-06-01 星期四 09:30".
     */
    public static String formatDateWeekTime(long time) {
        return formatTime("yyyy-MM-dd EEEE HH:mm", time);
    }

    /**
     * A byte count in the largest fitting unit, for example 1536 gives "1.5KB".
     */
    public static String formatFileSize(Long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.1f%s", size, units[unit]);
    }

    /**
     * The bitmap as PNG bytes; recycle frees the bitmap afterwards.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
