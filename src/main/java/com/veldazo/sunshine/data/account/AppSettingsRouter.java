/*
 * Splits the AppSettings contract between two backing stores held by one process-wide router.
 * showModule and getUserState go to userStore, and every other call (sound, vibrate, guides, first
 * open and cache size) goes to settingsStore. Each method only forwards to the chosen store and
 * returns its result unchanged, so threading, defaults and null results all come from that store.
 */
package com.veldazo.sunshine.data.account;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.account.model.AccountInfo2;
import com.veldazo.sunshine.util.Preconditions;

import rx.Observable;

/**
 * Routes AppSettings calls: user queries go to userStore, everything else to settingsStore
 */
public class AppSettingsRouter implements AppSettings {

    /**
     * Created on the first getInstance call and reused for every call after that.
     */
    private static AppSettingsRouter instance = null;
    private final AppSettings settingsStore;
    private final AppSettings userStore;

    /**
     * create instance of AppSettingsRouter
     */
    private AppSettingsRouter(AppSettings settingsStore, AppSettings userStore) {
        // Rejects a missing store when the router is built, so the forwarding methods never need a
        // null check.
        this.settingsStore = Preconditions.checkNotNull(settingsStore);
        this.userStore = Preconditions.checkNotNull(userStore);
    }

    /**
     * get instance of AppSettingsRouter
     */
    public static AppSettingsRouter getInstance(AppSettings settingsStore, AppSettings userStore) {


        // Only the first call's stores are used; later calls return the existing router and ignore
        // their arguments, so passing different stores later has no effect.
        if (null == instance) {
            instance = new AppSettingsRouter(settingsStore, userStore);
        }

        return instance;
    }

    @Override
    public Observable<Boolean> isSoundEnabled() {
        return settingsStore.isSoundEnabled();
    }

    /**
     * Module visibility is answered by the user-side store, not the local settings store.
     */
    @Override
    public Observable<ApiResponse> showModule(String name) {
        return userStore.showModule(name);
    }


    @Override
    public void setSoundEnabled(boolean soundEnabled) {
        settingsStore.setSoundEnabled(soundEnabled);
    }

    @Override
    public Observable<Boolean> isVibrateEnabled() {
        return settingsStore.isVibrateEnabled();
    }

    @Override
    public void setVibrateEnabled(boolean vibrateEnabled) {
        settingsStore.setVibrateEnabled(vibrateEnabled);
    }

    @Override
    public Observable<String> getCacheSize() {
        return settingsStore.getCacheSize();
    }

    @Override
    public Observable<Boolean> isArticleGuideEnabled() {
        return settingsStore.isArticleGuideEnabled();
    }

    @Override
    public void disableArticleGuide() {
        settingsStore.disableArticleGuide();
    }

    @Override
    public Observable<Boolean> isWishListGuideEnabled() {
        return settingsStore.isWishListGuideEnabled();
    }

    @Override
    public void disableWishListGuide() {
        settingsStore.disableWishListGuide();
    }


    @Override
    public Observable<Boolean> isSquareGuideEnabled() {
        return settingsStore.isSquareGuideEnabled();
    }

    @Override
    public void disableSquareGuide() {
        settingsStore.disableSquareGuide();
    }

    @Override
    public Observable<Boolean> isGoodsGuideEnabled() {
        return settingsStore.isGoodsGuideEnabled();
    }

    @Override
    public void disableGoodsGuide() {
        settingsStore.disableGoodsGuide();
    }

    /**
     * The current account state comes from userStore, the same store that answers showModule.
     */
    @Override
    public Observable<AccountInfo2> getUserState() {
        return userStore.getUserState();
    }

    @Override
    public Observable<Boolean> isFirstOpen() {
        return settingsStore.isFirstOpen();
    }

    @Override
    public void clearFirstOpen() {
        settingsStore.clearFirstOpen();
    }
}
