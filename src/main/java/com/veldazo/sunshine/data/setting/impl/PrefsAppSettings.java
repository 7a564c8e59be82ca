package com.veldazo.sunshine.data.setting.impl;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.PreferencesManager;
import com.veldazo.sunshine.data.account.AppSettings;
import com.veldazo.sunshine.data.setting.model.AccountInfo2;
import com.veldazo.sunshine.util.ScreenUtils;

import rx.Observable;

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
    public Observable<Boolean> isSoundEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(soundKey, true)
                .c();
    }


    @Override
    public Observable<ApiResponse> getUser(String openId) {
        return null;
    }

    @Override
    public void setSoundEnabled(boolean soundEnabled) {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(soundKey, true);
        Observable.a(soundEnabled)
                .a(rx.schedulers.Schedulers.io())
                .c(pre.d());
    }

    @Override
    public Observable<Boolean> isVibrateEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(vibrateKey, true)
                .c();
    }

    @Override
    public void setVibrateEnabled(boolean vibrateEnabled) {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(vibrateKey, true);
        Observable.a(vibrateEnabled)
                .a(rx.schedulers.Schedulers.io())
                .c(pre.d());
    }

    @Override
    public Observable<String> getLastSyncTime() {
        return Observable.a("")
                .a(rx.schedulers.Schedulers.io())
                .d(TimestampMapper.getInstance())
                .a(rx.android.schedulers.AndroidSchedulers.mainThread())
                .d(DateFormatMapper.getInstance());
    }

    @Override
    public Observable<Boolean> isArticleGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(articleGuideKey, true)
                .c();
    }

    @Override
    public void disableArticleGuide() {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(articleGuideKey, true);
        Observable.a(false)
                .a(rx.schedulers.Schedulers.io())
                .c(pre.d());
    }

    @Override
    public Observable<Boolean> isWishListGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(wishListKey, true)
                .c();
    }

    @Override
    public void disableWishListGuide() {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(wishListKey, true);
        Observable.a(false)
                .a(rx.schedulers.Schedulers.io())
                .c(pre.d());
    }

    @Override
    public Observable<Boolean> isSquareGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(squareGuideKey, true)
                .c();
    }

    @Override
    public void disableSquareGuide() {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(squareGuideKey, true);
        Observable.a(false)
                .a(rx.schedulers.Schedulers.io())
                .c(pre.d());
    }

    @Override
    public Observable<Boolean> isGoodsGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .a(goodsGuideKey, true)
                .c();
    }

    @Override
    public void disableGoodsGuide() {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(goodsGuideKey, true);
        Observable.a(false)
                .a(rx.schedulers.Schedulers.io())
                .c(pre.d());
    }

    @Override
    public Observable<AccountInfo2> getUserState() {
        return null;
    }

    @Override
    public Observable<Boolean> isFirstOpen() {
        return PreferencesManager.getInstance().getPreferences()
                .a(firstOpenKey, true)
                .c();
    }

    @Override
    public void clearFirstOpen() {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .a(firstOpenKey, true);
        Observable.a(false)
                .a(rx.schedulers.Schedulers.io())
                .c(pre.d());
    }

    static Long getCurrentTimeMillis(String str) {
        return ScreenUtils.currentTimeMillis();
    }
}
