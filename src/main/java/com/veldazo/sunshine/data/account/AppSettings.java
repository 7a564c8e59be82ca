package com.veldazo.sunshine.data.account;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.account.model.AccountInfo2;

import rx.Observable;

/**
 * Settings of application
 * 由AppSettingsRouter和PrefsAppSettings实现
 */
public interface AppSettings {

    /**
     * sound enabled ?
     *
     * @return Observable<Boolean>
     */
    Observable<Boolean> isSoundEnabled();

    /**
     * 查询某个模块是否显示
     */
    Observable<ApiResponse> showModule(String name);

    /**
     * set sound enabled setting
     *
     * @param soundEnabled enabled
     */
    void setSoundEnabled(boolean soundEnabled);


    /**
     * vibrate enabled?
     *
     * @return Observable<Boolean>
     */
    Observable<Boolean> isVibrateEnabled();

    /**
     * set vibrate enabled setting
     *
     * @param vibrateEnabled enabled
     */
    void setVibrateEnabled(boolean vibrateEnabled);

    /**
     * get the size of the app's cache folders, formatted
     *
     * @return size as String
     */
    Observable<String> getCacheSize();

    /**
     * article guide enabled?
     *
     * @return Observable<Boolean>
     */
    Observable<Boolean> isArticleGuideEnabled();

    /**
     * disable article guide
     */
    void disableArticleGuide();


    /**
     * wish list guide enabled?
     *
     * @return Observable<Boolean>
     */
    Observable<Boolean> isWishListGuideEnabled();

    /**
     * disable wish list guide
     */
    void disableWishListGuide();


    /**
     * square guide enabled?
     *
     * @return Observable<Boolean>
     */
    Observable<Boolean> isSquareGuideEnabled();

    /**
     * disable square guide
     */
    void disableSquareGuide();

    /**
     * goods guide enabled?
     *
     * @return Observable<Boolean>
     */
    Observable<Boolean> isGoodsGuideEnabled();

    /**
     * disable goods guide
     */
    void disableGoodsGuide();


    /**
     * 获取用户状态
     * @return  returns AccountInfo of current user
     */
    Observable<AccountInfo2> getUserState();



    /**
     * is first open
     *
     * @return true or false
     */
    Observable<Boolean> isFirstOpen();

    /**
     * clear first open flag
     */
    void clearFirstOpen();
}
