package com.veldazo.sunshine.data.setting.impl;

import d.c.e_2;

final class TimestampMapper implements e_2<String, Long> {
    private static final TimestampMapper INSTANCE = new TimestampMapper();

    private TimestampMapper() {
    }

    public static e_2<String, Long> getInstance() {
        return INSTANCE;
    }

    @Override
    public Long call(String date) {
        return PrefsAppSettings.getCurrentTimeMillis(date);
    }
}
