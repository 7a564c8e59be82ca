/*
 * Contract between the phone-binding screen's presenter and view. The view forwards the mobile
 * number and form fields to the presenter. The presenter replies through the View callbacks for
 * field markers, messages, loading state and navigation. The view receives its presenter through
 * onResult.
 */
package com.veldazo.sunshine.ui.user.binding;

import com.veldazo.sunshine.ConfirmListener;
import com.veldazo.sunshine.ValueCallback;

public interface BindingContract {

	interface Presenter extends ConfirmListener {

		void checkMobile(String mobile);

		/**
		 * Receives the raw field text, including empty strings; checking each field is left to the
		 * implementation.
		 */
		void register(String mobile, String captcha, String passwd, String confirm);

	}

	interface View extends ValueCallback<BindingContract.Presenter> {

		void showMessage(String msg);

		void setLoading(boolean isLoading);

		void showPasswordError();

		void showPasswordValid();

		void showConfirmError();

		void showConfirmValid();

		void startCaptchaCountdown();

		void showCaptchaSent();

		void showMobileEmpty();

		void showMobileInvalid();

		void showCaptchaError();

		void showCaptchaValid();

		void openGenderSelection();

		void finishActivity();

		void hidePasswordInput();
	}

}
