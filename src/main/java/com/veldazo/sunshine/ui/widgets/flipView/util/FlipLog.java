/*
 * Logging helpers under one tag, with printf-style formatting done through a reusable Formatter
 * kept one per thread.
 */
package com.veldazo.sunshine.ui.widgets.flipView.util;

import android.util.Log;

import java.util.Formatter;

public class FlipLog {

    /**
     * The Formatter writes into the buffer it wraps. format clears that buffer after each call so
     * results do not pile up.
     */
    private static class LogFormatter {

        private StringBuilder buffer;
        private Formatter formatter;

        public LogFormatter() {
            buffer = new StringBuilder();
            formatter = new Formatter(buffer);
        }

        public String format(String format, Object... args) {
            formatter.format(format, args);
            String result = buffer.toString();
            buffer.setLength(0);
            return result;
        }
    }

    /**
     * Formatter and StringBuilder are not thread-safe, so each thread gets its own instance,
     * created on first use.
     */
    private static final ThreadLocal<LogFormatter> formatters = new ThreadLocal<LogFormatter>() {

        @Override
        protected LogFormatter initialValue() {
            return createFormatter();
        }

        protected LogFormatter createFormatter() {
            return new LogFormatter();
        }
    };

    private static final String TAG = "FlipView";

    public static String format(String s, Object... args) {
        return formatters.get().format(s, args);
    }

    public static void warn(String warn) {
        Log.w(TAG, warn);
    }

    public static void error(String error) {
        Log.e(TAG, error);
    }

    /**
     * Formats with the calling thread's formatter, then logs the result at error level.
     */
    public static void errorFormatted(String format, Object... args) {
        error(format(format, args));
    }

}
