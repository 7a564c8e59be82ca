/*
 * Pairs the reset-password screen with its presenter. The view receives its presenter through
 * onResult and exposes the toasts, modes, loading state, countdown and phone filling that the
 * presenter drives. The presenter takes the phone, captcha and password input, and its confirm and
 * cancel calls mark when it works.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.ConfirmListener;

public interface ResetPasswdContract {

    interface View2 extends ValueCallback<ResetPasswdContract.Presenter> {

        void showLoginPasswdMode();

        void setLoading(boolean loading);

        void showCaptchaSent();

        void showNetworkError();

        void showResetSuccess();

        void showPayPasswdMode();

        void showMessage(String msg);

        void showPhoneEmpty();

        void showPhoneError();

        void startCountdown();

        void showCaptchaEmpty();

        void showPayPasswdError();

        void fillPhone(String phone);

    }

    interface Presenter extends ConfirmListener {

        void requestCaptcha(String phone);

        void submit(String phone, String captcha, String passwd);

    }

}
