/*
 * Pairs two sides of one screen. The presenter takes the phone for a captcha request, or the
 * password, phone and captcha for a change request. The view shows loading, errors, the countdown
 * and messages.
 */
package com.veldazo.sunshine.ui.user.phone;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

public interface PhoneContract {
    interface PhonePresenter extends ConfirmListener {
        void sendCaptcha(String phone);

        void changePhone(String password, String phone, String captcha);
    }

    /**
     * The view gets its presenter through onResult.
     */
    interface PhoneView extends ValueCallback<PhonePresenter> {
        void showCaptchaSent();

        void showLoading(boolean loading);

        void startCountdown();

        void showPhoneEmptyError();

        void showPhoneError();

        void showChangeSuccess();

        void hideMessage();

        void showMessage(String message);
    }


}
