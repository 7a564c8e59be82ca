/*
 * Serves account data from the network. showModule returns the service API's reply for a module
 * name unchanged, while getUserState calls checkUpdate on the main API and turns each reply into
 * an AccountInfo2 through toAccountModel. Callers share one instance obtained from getInstance.
 */
package com.veldazo.sunshine.data.account.remote;

import android.text.TextUtils;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.account.AppSettings;
import com.veldazo.sunshine.data.account.model.AccountInfo2;
import com.veldazo.sunshine.data.api.ApiClient;
import com.alibaba.fastjson.JSON;

import rx.Observable;

/**
 * Remote side of AppSettings. Only showModule and getUserState send a request to the server.
 */
public class AccountRemoteSource implements AppSettings {
    /**
     * Created on the first getInstance call and returned by every later one; nothing resets it.
     */
    private static AccountRemoteSource instance;

    public static AccountRemoteSource getInstance() {
        if (instance == null) {
            instance = new AccountRemoteSource();
        }
        return instance;
    }

    /**
     * Builds the model from the data string when it has content, otherwise keeps a blank
     * AccountInfo2. In both cases it copies the envelope's code and msg, so callers can check the
     * status even when the server sent no body. The copy comes after parsing because parseObject
     * returns a new object, and any code or msg inside data is overwritten by the envelope's
     * values.
     */
    private static AccountInfo2 toAccountModel(ApiResponse response) {
        AccountInfo2 model = new AccountInfo2();
        if(!TextUtils.isEmpty(response.data)) {
            model = JSON.parseObject(response.data, AccountInfo2.class);
        }
        model.code = response.code;
        model.msg = response.msg;

        return model;
    }


    @Override
    public Observable<Boolean> isSoundEnabled() {
        return null;
    }

    /**
     * The service API's Observable is returned as is, so subscribers see the raw ApiResponse
     * envelope with no parsing or logging.
     */
    @Override
    public Observable<ApiResponse> showModule(String name) {
        return ApiClient.getServiceApi().showModule(name);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {

    }

    @Override
    public Observable<Boolean> isVibrateEnabled() {
        return null;
    }

    @Override
    public void setVibrateEnabled(boolean enabled) {

    }

    @Override
    public Observable<String> getCacheSize() {
        return null;
    }

    @Override
    public Observable<Boolean> isArticleGuideEnabled() {
        return null;
    }

    @Override
    public void disableArticleGuide() {

    }

    @Override
    public Observable<Boolean> isWishListGuideEnabled() {
        return null;
    }

    @Override
    public void disableWishListGuide() {

    }

    @Override
    public Observable<Boolean> isSquareGuideEnabled() {
        return null;
    }

    @Override
    public void disableSquareGuide() {

    }

    @Override
    public Observable<Boolean> isGoodsGuideEnabled() {
        return null;
    }

    @Override
    public void disableGoodsGuide() {

    }

    @Override
    public Observable<AccountInfo2> getUserState() {
        // Each emitted ApiResponse is mapped through toAccountModel, so subscribers get an
        // AccountInfo2 that carries the server's code and msg rather than the raw envelope.
        return ApiClient.getMainApi().checkUpdate(3)
                .map(response -> {
                    return toAccountModel(response);
                });

    }

    @Override
    public Observable<Boolean> isFirstOpen() {
        return null;
    }

    @Override
    public void clearFirstOpen() {

    }
}
