/*
 * Pairs a presenter, driven by onConfirm and onCancel, with a view that receives it through
 * onResult and can show three destinations.
 */
package com.veldazo.sunshine.ui.launcher.splash;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

public interface SplashContract {
    interface Presenter extends ConfirmListener {

    }

    interface View2 extends ValueCallback<Presenter> {
        void showBindPhoneDialog();
        void navigateToMain();
        void navigateToGuide();
    }
}
