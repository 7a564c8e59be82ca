package com.veldazo.sunshine.data.setting.impl;

import com.veldazo.sunshine.util.DateUtil;

import d.c.e_2;

final class DateFormatMapper implements e_2<Long, String> {
    private static final DateFormatMapper INSTANCE = new DateFormatMapper();

    private DateFormatMapper() {
    }

    public static e_2<Long, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String call(Long ts) {
        return DateUtil.formatFileSize(ts);
    }
}
