package com.veldazo.sunshine.data.setting.impl;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.PreferencesManager;
import com.veldazo.sunshine.data.account.AppSettings;
import com.veldazo.sunshine.data.setting.model.AccountInfo2;
import com.veldazo.sunshine.util.ScreenUtils;

import d.d_2;

/**
 * Default implementation of AppSettings backed by preferences
 */
public class PrefsAppSettings implements AppSettings {

    private static PrefsAppSettings instance = null;
    private final String soundKey = "sound_set";
    private final String vibrateKey = "vibrate_set";
    private final String firstOpenKey = "first_open";
    private final String articleGuideKey = "article_guide";
    private final String wishListKey = "wish_list";
    private final String squareGuideKey = "square_guide";
    private final String goodsGuideKey = "goods_guide";

    /**
     * create instance of PrefsAppSettings
     */
    public PrefsAppSettings() {
    }

    /**
     * get instance of PrefsAppSettings
     */
    public static PrefsAppSettings getInstance() {

        if (null == instance) {
            instance = new PrefsAppSettings();
        }

        return instance;
    }

    @Override
    public d_2<Boolean> isSoundEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(soundKey, true)
                .c();
    }


    @Override
    public d_2<ApiResponse> getUser(String openId) {
        return null;
    }

    @Override
    public void setSoundEnabled(boolean soundEnabled) {
        com.b.a.a.d_2<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(soundKey, true);
        d_2.a(soundEnabled)
                .a(d.h.a_2.b())
                .c(pre.d());
    }

    @Override
    public d_2<Boolean> isVibrateEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(vibrateKey, true)
                .c();
    }

    @Override
    public void setVibrateEnabled(boolean vibrateEnabled) {
        com.b.a.a.d_2<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(vibrateKey, true);
        d_2.a(vibrateEnabled)
                .a(d.h.a_2.b())
                .c(pre.d());
    }

    @Override
    public d_2<String> getLastSyncTime() {
        return d_2.a("")
                .a(d.h.a_2.b())
                .d(TimestampMapper.getInstance())
                .a(d.a.b.a_2.a())
                .d(DateFormatMapper.getInstance());
    }

    @Override
    public d_2<Boolean> isArticleGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(articleGuideKey, true)
                .c();
    }

    @Override
    public void disableArticleGuide() {
        com.b.a.a.d_2<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(articleGuideKey, true);
        d_2.a(false)
                .a(d.h.a_2.b())
                .c(pre.d());
    }

    @Override
    public d_2<Boolean> isWishListGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(wishListKey, true)
                .c();
    }

    @Override
    public void disableWishListGuide() {
        com.b.a.a.d_2<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(wishListKey, true);
        d_2.a(false)
                .a(d.h.a_2.b())
                .c(pre.d());
    }

    @Override
    public d_2<Boolean> isSquareGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(squareGuideKey, true)
                .c();
    }

    @Override
    public void disableSquareGuide() {
        com.b.a.a.d_2<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(squareGuideKey, true);
        d_2.a(false)
                .a(d.h.a_2.b())
                .c(pre.d());
    }

    @Override
    public d_2<Boolean> isGoodsGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(goodsGuideKey, true)
                .c();
    }

    @Override
    public void disableGoodsGuide() {
        com.b.a.a.d_2<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(goodsGuideKey, true);
        d_2.a(false)
                .a(d.h.a_2.b())
                .c(pre.d());
    }

    @Override
    public d_2<AccountInfo2> getUserState() {
        return null;
    }

    @Override
    public d_2<Boolean> isFirstOpen() {
        return PreferencesManager.getInstance().getPreferences()
                .a(firstOpenKey, true)
                .c();
    }

    @Override
    public void clearFirstOpen() {
        com.b.a.a.d_2<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(firstOpenKey, true);
        d_2.a(false)
                .a(d.h.a_2.b())
                .c(pre.d());
    }

    static Long getCurrentTimeMillis(String str) {
        return ScreenUtils.currentTimeMillis();
    }
}
