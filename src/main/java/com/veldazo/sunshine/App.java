/*
 * Sets up process-wide state when the app starts: onCreate stores this Application as the static
 * instance, initializes PreferencesManager with it, configures analytics tracking, and builds the
 * static wxApi and qqAuth handles from ConfigProperties ids. Until onCreate runs, instance, wxApi
 * and qqAuth are null.
 */
package com.veldazo.sunshine;

import android.app.Application;

import com.veldazo.sunshine.data.PreferencesManager;
import com.veldazo.sunshine.util.ConfigProperties;
import com.veldazo.sunshine.util.crypto.Md5Util;
import com.umeng.analytics.MobclickAgent;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.c_2;

public class App extends Application {


    public static IWXAPI wxApi;
    public static c_2 qqAuth;

    private static App instance;

    private static String sessionId;

    public static App getInstance(){ return instance; }

    public static void setSessionId(String sessionId) {
        App.sessionId = sessionId;
    }

    public static String getSessionId() {
        // An unset or empty id is replaced by Md5Util.randomString(16) and kept, so repeated calls
        // return the same id until setSessionId changes it.
        if(sessionId == null || sessionId.isEmpty()) {
            sessionId = Md5Util.randomString(16);
        }
        return sessionId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferencesManager.getInstance().init(this);

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setDebugMode(true);
        MobclickAgent.enableEncrypt(true);

        wxApi = WXAPIFactory.createWXAPI(this, ConfigProperties.getWeixin(), true);
        // registerApp is given the same id that was passed to createWXAPI.
        wxApi.registerApp(ConfigProperties.getWeixin());

        qqAuth = c_2.a(ConfigProperties.getTencent(), this);
    }
}
