package com.veldazo.sunshine.util;

import com.veldazo.sunshine.App;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings, read once from the asset config.properties that ships with the app. A system
 * property of the same key overrides a value, so that runs and tests can point the URLs at a
 * server on this machine.
 */
public class ConfigProperties {

    private static Properties properties;

    private static synchronized String get(String key) {
        if (properties == null) {
            properties = new Properties();
            try (InputStream in = App.getInstance().getAssets().open("config.properties")) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("config.properties is missing", e);
            }
        }
        return System.getProperty(key, properties.getProperty(key));
    }

    public static String getBaseServerUrl() {
        return get("base_server_url");
    }

    public static String getWeChatUrl() {
        return get("wechat_url");
    }

    public static String getWeixin() {
        return get("wechat_app_id");
    }

    public static String getWeSecret() {
        return get("wechat_secret");
    }

    public static String getTencent() {
        return get("qq_app_id");
    }
}
