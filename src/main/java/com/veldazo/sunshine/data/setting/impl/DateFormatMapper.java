/*
 * Single shared Func1 that turns a byte count into display text via DateUtil.formatFileSize;
 * getCacheSize applies it last, on the main thread.
 */
package com.veldazo.sunshine.data.setting.impl;

import com.veldazo.sunshine.util.DateUtil;

import rx.functions.Func1;

final class DateFormatMapper implements Func1<Long, String> {
    private static final DateFormatMapper INSTANCE = new DateFormatMapper();

    private DateFormatMapper() {
    }

    public static Func1<Long, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String call(Long bytes) {
        return DateUtil.formatFileSize(bytes);
    }
}
