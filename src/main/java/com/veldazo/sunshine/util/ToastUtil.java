/*
 * Shows short toasts through one shared instance, from either text or a string resource; the three
 * named helpers each route a fixed message resource through the resource overload.
 */
package com.veldazo.sunshine.util;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.R;

/**
 * Short toasts on the application context, so they outlive the screen that shows them.
 */
public class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showToast(CharSequence text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any int argument picks this overload and is looked up as a string resource, so a number
     * meant to be shown as text must be turned into a String first.
     */
    public void showToast(@StringRes int resId) {
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public void showNetError() {
        showToast(R.string.toast_net_error);
    }

    public void showNoMoreData() {
        showToast(R.string.toast_no_more_data);
    }

    public void showError() {
        showToast(R.string.toast_error);
    }
}
