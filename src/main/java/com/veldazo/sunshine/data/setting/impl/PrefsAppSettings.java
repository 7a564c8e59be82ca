/*
 * Stores the local app flags as boolean preferences through PreferencesManager and rx-preferences,
 * each under its own key and defaulting to true until written. Readers return the preference's
 * observable, which emits the stored value on subscription and again on each later change. Writers
 * emit the value on the io scheduler and store it through the preference's action, so the write is
 * asynchronous. getCacheSize chains TimestampMapper and DateFormatMapper to read the size on an io
 * thread and format it on the main thread. showModule and getUserState return null.
 */
package com.veldazo.sunshine.data.setting.impl;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.PreferencesManager;
import com.veldazo.sunshine.data.account.AppSettings;
import com.veldazo.sunshine.data.account.model.AccountInfo2;
import com.veldazo.sunshine.util.ScreenUtils;

import rx.Observable;

/**
 * Default implementation of AppSettings backed by preferences
 */
public class PrefsAppSettings implements AppSettings {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PrefsAppSettings instance = null;
    /**
     * Preference keys; renaming one leaves the value stored under the old key unread, so that flag
     * falls back to its default of true.
     */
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
        // With a default of true, sound is on for a fresh install until setSoundEnabled(false) has
        // been stored.
        return PreferencesManager.getInstance().getPreferences()
                .getBoolean(soundKey, true)
                .asObservable();
    }


    @Override
    public Observable<ApiResponse> showModule(String name) {
        return null;
    }

    @Override
    public void setSoundEnabled(boolean soundEnabled) {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .getBoolean(soundKey, true);
        // The value reaches asAction on the io scheduler, so a read made right after this call may
        // still see the old value.
        Observable.just(soundEnabled)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(pre.asAction());
    }

    @Override
    public Observable<Boolean> isVibrateEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .getBoolean(vibrateKey, true)
                .asObservable();
    }

    @Override
    public void setVibrateEnabled(boolean vibrateEnabled) {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .getBoolean(vibrateKey, true);
        Observable.just(vibrateEnabled)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(pre.asAction());
    }

    @Override
    public Observable<String> getCacheSize() {
        // The empty string only starts the chain: TimestampMapper ignores it and returns the size
        // in bytes on an io thread, then DateFormatMapper formats it on the main thread. Nothing
        // runs until subscription, and each subscription reads the size again.
        return Observable.just("")
                .observeOn(rx.schedulers.Schedulers.io())
                .map(TimestampMapper.getInstance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(DateFormatMapper.getInstance());
    }

    @Override
    public Observable<Boolean> isArticleGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .getBoolean(articleGuideKey, true)
                .asObservable();
    }

    @Override
    public void disableArticleGuide() {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .getBoolean(articleGuideKey, true);
        // Only false is ever written; nothing in this class sets a guide flag back to true.
        Observable.just(false)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(pre.asAction());
    }

    @Override
    public Observable<Boolean> isWishListGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .getBoolean(wishListKey, true)
                .asObservable();
    }

    @Override
    public void disableWishListGuide() {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .getBoolean(wishListKey, true);
        Observable.just(false)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(pre.asAction());
    }

    @Override
    public Observable<Boolean> isSquareGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .getBoolean(squareGuideKey, true)
                .asObservable();
    }

    @Override
    public void disableSquareGuide() {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .getBoolean(squareGuideKey, true);
        Observable.just(false)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(pre.asAction());
    }

    @Override
    public Observable<Boolean> isGoodsGuideEnabled() {
        return PreferencesManager.getInstance().getPreferences()
                .getBoolean(goodsGuideKey, true)
                .asObservable();
    }

    @Override
    public void disableGoodsGuide() {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .getBoolean(goodsGuideKey, true);
        Observable.just(false)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(pre.asAction());
    }

    @Override
    public Observable<AccountInfo2> getUserState() {
        return null;
    }

    @Override
    public Observable<Boolean> isFirstOpen() {
        // Emits true on first launch because nothing is stored yet; after clearFirstOpen stores
        // false, it emits false.
        return PreferencesManager.getInstance().getPreferences()
                .getBoolean(firstOpenKey, true)
                .asObservable();
    }

    @Override
    public void clearFirstOpen() {
        com.f2prateek.rx.preferences.Preference<Boolean> pre = PreferencesManager.getInstance().getPreferences()
                .getBoolean(firstOpenKey, true);
        Observable.just(false)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(pre.asAction());
    }

    /**
     * Called by TimestampMapper, which getCacheSize runs on the io scheduler; the argument is
     * unused.
     */
    static Long readCacheSize(String ignored) {
        return ScreenUtils.getCacheSize();
    }
}
