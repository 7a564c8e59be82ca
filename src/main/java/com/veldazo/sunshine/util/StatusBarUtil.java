package com.veldazo.sunshine.util;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Status bar colour, and dark status bar icons on MIUI and Flyme through their vendor window
 * flags. On other systems those flags are absent and the icon calls do nothing.
 */
public class StatusBarUtil {

    /**
     * Colours the status bar from Android 5.0 on; earlier versions keep theirs.
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * MIUI: sets or clears MiuiWindowManager.LayoutParams.EXTRA_FLAG_STATUS_BAR_DARK_MODE through
     * Window.setExtraFlags.
     */
    public static void setMiuiStatusBarDarkIcon(Window window, boolean dark) {
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(null);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, dark ? darkFlag : 0, darkFlag);
        } catch (Exception e) {
            // not MIUI
        }
    }

    /**
     * Flyme: sets or clears MEIZU_FLAG_DARK_STATUS_BAR_ICON in WindowManager.LayoutParams.meizuFlags.
     */
    public static void setFlymeStatusBarDarkIcon(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams params = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int flags = meizuFlags.getInt(params);
            meizuFlags.setInt(params, dark ? flags | bit : flags & ~bit);
            window.setAttributes(params);
        } catch (Exception e) {
            // not Flyme
        }
    }
}
