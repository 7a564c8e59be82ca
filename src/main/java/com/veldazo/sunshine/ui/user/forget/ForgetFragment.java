/*
 * Shows the forgot-password form, forwards its input to the presenter and shows the presenter's
 * answers on screen. Throttled clicks on the send and submit buttons become presenter calls that
 * carry the current field texts. The presenter answers through the View2 methods, which color red
 * or green pointer icons, move focus, show toasts, toggle a loading dialog and start a 60-second
 * resend countdown. The presenter arrives through onResult and must be set before onResume,
 * because resume and pause call onConfirm and onCancel on it.
 */
package com.veldazo.sunshine.ui.user.forget;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class ForgetFragment extends Fragment implements ForgetContract.View2 {
    private MaterialDialog loadingDialog;
    private ForgetContract.Presenter presenter;
    @BindView(R.id.page_title) TextView pageTitle;
    @BindView(R.id.mobile) EditText mobile;
    @BindView(R.id.send_captcha) TextView sendCaptcha;
    @BindView(R.id.captcha) EditText captcha;
    @BindView(R.id.captcha_pointer) ImageView captchaPointer;
    @BindView(R.id.password) EditText password;
    @BindView(R.id.passwd_pointer) ImageView passwdPointer;
    @BindView(R.id.confirm) EditText confirm;
    @BindView(R.id.confirm_pointer) ImageView confirmPointer;
    @BindView(R.id.submit) TextView submit;

    /**
     * Runs for 60 seconds in 1-second ticks; the button stays gray and unclickable until onFinish
     * restores it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left fill the resend text by integer division, so 45300 ms left gives
            // 45.
            String countdownText = String.format(getString(R.string.resend_captcha), millisUntilFinished / 1000);
            sendCaptcha.setClickable(false);
            sendCaptcha.setBackgroundResource(R.drawable.btn_gray);
            sendCaptcha.setText(countdownText);
        }

        @Override
        public void onFinish() {
            sendCaptcha.setClickable(true);
            sendCaptcha.setBackgroundResource(R.drawable.btn_primary_angle);
            sendCaptcha.setText(R.string.send_captcha);
        }
    };

    public static ForgetFragment newInstance() {
        return new ForgetFragment();
    }

    /**
     * The ignored argument only lets this match the click stream; the presenter decides whether
     * the number is empty or invalid.
     */
    private void requestCaptcha(Void ignored) {
        presenter.requestCaptcha(mobile.getText().toString());
    }

    /**
     * Reads all four fields on each click and sends them unchecked; the presenter validates them
     * and calls back with the result for each field.
     */
    private void submitForm(Void ignored) {
        String account = mobile.getText().toString();
        String checkCode = captcha.getText().toString();
        String passwd = password.getText().toString();
        String confirmPwd = confirm.getText().toString();
        presenter.submit(account, checkCode, passwd, confirmPwd);
    }

    /**
     * Sets a red pointer and moves focus; when several fields fail, the last error in the
     * presenter's order keeps the focus.
     */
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
    public void startCountdown() {
        captcha.requestFocus();
        countDownTimer.start();
    }

    /**
     * isAdded is false before attach and after detach, so callbacks that arrive then leave the UI
     * alone.
     */
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showCaptchaSent() {
        ToastUtil.getInstance().showToast(R.string.captcha_send);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields, so it must run before the title and click
        // setup below.
        View v = inflater.inflate(R.layout.frag_logup, container, false);
        ButterKnife.bind(this, v);
        pageTitle.setText(R.string.title_forget_passwd);
        // throttleFirst passes the first click and drops the rest for 500 ms, so a double tap
        // sends one request.
        com.jakewharton.rxbinding.view.RxView.clicks(sendCaptcha)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        requestCaptcha(aVoid);
                    }
                });
        com.jakewharton.rxbinding.view.RxView.clicks(submit)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        submitForm(aVoid);
                    }
                });
        return v;
    }

    @Override
    public void showMobileEmpty() {
        ToastUtil.getInstance().showToast(R.string.msg_phone_empty);
        mobile.requestFocus();
    }

    @Override
    public void onResult(ForgetContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading(boolean flag) {
        // Skipped when detached, because the dialog needs a context. Each true builds and shows a
        // new indeterminate dialog and replaces the reference. Each false dismisses only the
        // latest dialog and does nothing if none was ever built.
        if (isActive()) {
            if (flag) {
                loadingDialog = new MaterialDialog.Builder(getContext())
                        .widgetColorRes(R.color.brand_primary)
                        .content(R.string.net_loading)
                        .progress(true, 0)
                        .build();
                loadingDialog.show();
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void showMobileError() {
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

    /**
     * Leaves the screen through the back action first, then shows the reset message.
     */
    @Override
    public void onResetSuccess() {
        getActivity().onBackPressed();
        ToastUtil.getInstance().showToast(R.string.msg_passwd_reset);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("User_ForgetFragment");
        presenter.onConfirm();
    }

    /**
     * onCancel drops pending requests and hides the loading dialog if any were added, so late
     * responses do not reach the paused view.
     */
    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("User_ForgetFragment");
        presenter.onCancel();
    }

    /**
     * Cancels the countdown before the view is torn down, so later ticks do not write to
     * sendCaptcha.
     */
    @Override
    public void onDestroyView() {
        countDownTimer.cancel();
        super.onDestroyView();
    }
}
