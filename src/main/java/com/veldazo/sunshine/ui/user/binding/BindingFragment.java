/*
 * Form screen for binding a mobile number, with fields for mobile, captcha, password and
 * confirmation. Throttled clicks read the fields and pass them to the presenter, which answers
 * through the View methods here. Those methods colour the red or green markers, move focus, show
 * toasts and a loading dialog, start the resend countdown and navigate away. The presenter arrives
 * through onResult. onResume and onPause forward to its onConfirm and onCancel and mark the
 * analytics page start and end, so onResult must run before the fragment resumes.
 */
package com.veldazo.sunshine.ui.user.binding;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.ui.CommonActivity;
import com.veldazo.sunshine.ui.PageType;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

public class BindingFragment extends Fragment implements BindingContract.View {

	@BindView(R.id.mobile)
	EditText mobile;
	@BindView(R.id.send_captcha)
	TextView sendCaptcha;
	@BindView(R.id.captcha)
	EditText captcha;
	@BindView(R.id.captcha_pointer)
	ImageView captchaPointer;
	@BindView(R.id.submit)
	TextView submit;
	@BindView(R.id.password)
	EditText password;
	@BindView(R.id.passwd_pointer)
	ImageView passwdPointer;
	@BindView(R.id.confirm)
	EditText confirm;
	@BindView(R.id.confirm_pointer)
	ImageView confirmPointer;
	@BindView(R.id.passwd_input)
	LinearLayout passwdInput;

	/**
	 * Holds the dialog built by the latest setLoading(true) and stays null until the first one;
	 * setLoading(false) dismisses this instance.
	 */
	private MaterialDialog loadingDialog;
	/**
	 * Assigned in onResult and used by the click handlers and by onResume and onPause.
	 */
	private BindingContract.Presenter presenter;

	/**
	 * Sixty-second resend lock that ticks once a second. While it runs the button cannot be
	 * clicked, and onFinish restores it. The timer belongs to this fragment and is cancelled in
	 * onDestroyView().
	 */
	private CountDownTimer captchaTimer = new CountDownTimer(60 * 1000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division shows whole seconds left: 59500 ms remaining displays 59.
			String msg = String.format(getString(R.string.resend_captcha), millisUntilFinished / 1000);
			// Clickability is reset on every tick, so the button stays locked for the full minute
			// and onFinish is what unlocks it.
			sendCaptcha.setClickable(false);
			sendCaptcha.setBackgroundResource(R.drawable.btn_gray);
			sendCaptcha.setText(msg);
		}

		@Override
		public void onFinish() {
			sendCaptcha.setClickable(true);
			sendCaptcha.setBackgroundResource(R.drawable.btn_primary_angle);
			sendCaptcha.setText(R.string.send_captcha);
		}
	};

	public static BindingFragment newInstance() {
		Bundle args = new Bundle();
		BindingFragment fragment = new BindingFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The Void parameter lets the method serve as a method reference for RxView click events. All
	 * four fields are passed as typed, empty or not, because the presenter does the checking.
	 */
	private void submitForm(Void ignore) {
		final String m = mobile.getText().toString();
		final String c = captcha.getText().toString();
		final String p = password.getText().toString();
		final String w = confirm.getText().toString();

		presenter.register(m, c, p, w);
	}

	private void requestCaptcha(Void ignore) {
		final String m = mobile.getText().toString();

		presenter.checkMobile(m);
	}

	@Override
	public void showPasswordError() {
		passwdPointer.setBackgroundResource(R.drawable.ic_circle_red);
		password.requestFocus();
	}

	@Override
	public void showPasswordValid() {
		passwdPointer.setBackgroundResource(R.drawable.ic_circle_green);
	}

	@Override
	public void showConfirmError() {
		confirmPointer.setBackgroundResource(R.drawable.ic_circle_red);
		confirm.requestFocus();
	}

	@Override
	public void showConfirmValid() {
		confirmPointer.setBackgroundResource(R.drawable.ic_circle_green);
	}

	@Override
	public void startCaptchaCountdown() {
		captcha.requestFocus();
		captchaTimer.start();
	}

	@Override
	public void showCaptchaSent() {
		ToastUtil.getInstance().showToast(R.string.captcha_send);
	}

	public boolean isViewAttached() {
		// isAdded() is false before attach and after detach, so callers use this check to skip
		// work that needs a context or activity.
		return isAdded();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.frag_binding_phone, container, false);
		ButterKnife.bind(this, view);

		// throttleFirst passes the first click and drops any others within 500 ms, so a double tap
		// sends only one captcha request or one submit.
		RxView.clicks(sendCaptcha).throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(this::requestCaptcha);
		RxView.clicks(submit).throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe(this::submitForm);

		return view;
	}

	@Override
	public void showMobileEmpty() {
		ToastUtil.getInstance().showToast(R.string.msg_phone_empty);
		mobile.requestFocus();
	}

	@Override
	public void onResult(BindingContract.Presenter value) {
		// The presenter's constructor calls this, so the fragment has a presenter as soon as it is
		// constructed. checkNotNull rejects a null value instead of leaving a null that would fail
		// later in onResume.
		presenter = Preconditions.checkNotNull(value);
	}

	@Override
	public void setLoading(boolean isLoading) {
		// A detached fragment has no context for building a dialog, so loading changes are ignored
		// while it is detached.
		if (isViewAttached()) {
			if (isLoading) {
				// The dialog is an indeterminate spinner and cannot be cancelled, so it stays up
				// until the presenter calls setLoading(false).
				loadingDialog = new MaterialDialog.Builder(getContext())
						.widgetColorRes(R.color.brand_primary)
						.progress(true, 0)
						.cancelable(false)
						.content(R.string.net_loading)
						.build();
				loadingDialog.show();
			} else {
				if (null != loadingDialog) {
					loadingDialog.dismiss();
				}
			}
		}
	}

	@Override
	public void showMobileInvalid() {
		ToastUtil.getInstance().showToast(R.string.msg_phone_error);
		mobile.requestFocus();
	}

	@Override
	public void showCaptchaError() {
		captchaPointer.setBackgroundResource(R.drawable.ic_circle_red);
		captcha.requestFocus();
	}

	@Override
	public void showCaptchaValid() {
		captchaPointer.setBackgroundResource(R.drawable.ic_circle_green);
	}

	@Override
	public void openGenderSelection() {
		final Bundle args = new Bundle();
		// CommonActivity picks its page from the PageType stored under "extra_tag"; GENDER selects
		// the gender page.
		args.putSerializable("extra_tag", PageType.GENDER);
		final Intent intent = new Intent(getContext(), CommonActivity.class);
		intent.putExtras(args);
		startActivity(intent);
		// After starting the gender page, back is pressed on the host so that this screen is left
		// behind.
		getActivity().onBackPressed();
	}

	@Override
	public void finishActivity() {
		if (isViewAttached()) {
			// getActivity() is only used while the fragment is added, so a result that arrives
			// late does nothing.
			getActivity().finish();
		}
	}

	@Override
	public void hidePasswordInput() {
		// GONE takes the whole password block out of the layout, password and confirm fields
		// included. The presenter calls this for a mobile that already has an account.
		passwdInput.setVisibility(View.GONE);
	}

	@Override
	public void showMessage(String msg) {
		ToastUtil.getInstance().showToast(msg);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(BindingFragment.class.getSimpleName());
		presenter.onConfirm();
	}

	/**
	 * Calls presenter.onCancel.
	 */
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(BindingFragment.class.getSimpleName());
		presenter.onCancel();
	}

	/**
	 * Cancels the countdown so that no later tick touches sendCaptcha.
	 */
	@Override
	public void onDestroyView() {
		captchaTimer.cancel();
		super.onDestroyView();
	}
}
