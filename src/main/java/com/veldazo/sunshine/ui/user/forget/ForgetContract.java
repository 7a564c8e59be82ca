/*
 * Declares both sides of the forgot-password screen: a view that shows field checks, loading and a
 * resend countdown, and a presenter that validates input and requests a captcha or a reset.
 */
package com.veldazo.sunshine.ui.user.forget;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

public interface ForgetContract {
    interface View2 extends ValueCallback<Presenter> {
        void showLoading(boolean flag);
        void showMobileEmpty();

        void showMobileError();

        void showCaptchaError();

        void showCaptchaValid();

        void showPasswordError();

        void showPasswordValid();

        void showConfirmError();

        void showConfirmValid();

        void startCountdown();

        void showCaptchaSent();

        void onResetSuccess();

        void showToast(String msg);
    }

    interface Presenter extends ConfirmListener {
        void requestCaptcha(String phone);

        /**
         * Takes the raw field texts; all four are checked before any request is made.
         */
        void submit(String account, String checkCode, String passwd, String confirmPwd);
    }
}
