/*
 * Single shared Func1 that ignores its String input and returns the cache size from
 * PrefsAppSettings.readCacheSize; getCacheSize runs it on the io scheduler.
 */
package com.veldazo.sunshine.data.setting.impl;

import rx.functions.Func1;

final class TimestampMapper implements Func1<String, Long> {
    private static final TimestampMapper INSTANCE = new TimestampMapper();

    private TimestampMapper() {
    }

    public static Func1<String, Long> getInstance() {
        return INSTANCE;
    }

    @Override
    public Long call(String ignored) {
        return PrefsAppSettings.readCacheSize(ignored);
    }
}
