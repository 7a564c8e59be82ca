/*
 * Android screen for resetting a login or pay password with a phone captcha. It binds its views,
 * turns throttled clicks into presenter calls, and renders whatever the presenter asks for through
 * the View2 methods. The presenter arrives through onResult and must be set before onResume, which
 * starts the presenter's work; onPause cancels that work. A sent captcha starts a 60-second timer
 * that locks the send button, and the timer is cancelled when the view is destroyed.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.veldazo.sunshine.R;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class ResetPasswdFragment extends Fragment implements ResetPasswdContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.captcha)
    EditText captcha;
    @BindView(R.id.send_captcha)
    TextView sendCaptcha;
    @BindView(R.id.passwd)
    EditText passwd;
    @BindView(R.id.change_submit)
    TextView changeSubmit;

    /**
     * Set only by onResult and null until then, so onResume and both click handlers would throw
     * NullPointerException if they ran before it arrives.
     */
    private ResetPasswdContract.Presenter presenter;

    /**
     * Holds the last dialog built by setLoading(true); setLoading(false) dismisses only that one.
     */
    private MaterialDialog loadingDialog;

    public static ResetPasswdFragment newInstance() {
        return new ResetPasswdFragment();
    }

    void onBackClicked(View toolbar) {
        getActivity().onBackPressed();
    }

    void onSubmitClicked(Void submit) {
        // Reads all three fields exactly as typed, with no trimming; all validation is left to the
        // presenter.
        presenter.submit(phone.getText().toString(), captcha.getText().toString(), passwd.getText().toString());
    }

    void onSendCaptchaClicked(Void send) {
        presenter.requestCaptcha(phone.getText().toString());
    }

    /**
     * setLoading uses this to skip dialog work once the fragment is not added, when getContext may
     * have no context to build with.
     */
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_forget_passwd, container, false);
        // Must run before the listener setup below, since it fills toolbar, sendCaptcha and
        // changeSubmit from the inflated layout.
        ButterKnife.bind(this, view);
        toolbar.setNavigationOnClickListener(BackClickListener.create(this));
        // Starts with the numeric pay-password input; showLoginPasswdMode switches to text input
        // when the presenter's onConfirm picks mode 1.
        passwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Clicks are throttled to one per 500 ms
        com.jakewharton.rxbinding.view.RxView.clicks(sendCaptcha).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(SendCaptchaAction.create(this));
        // Same 500 ms throttleFirst as the captcha button: the first click passes and the rest are
        // dropped, so a double tap submits one reset.
        com.jakewharton.rxbinding.view.RxView.clicks(changeSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(SubmitAction.create(this));
        return view;
    }

    @Override
    public void showLoginPasswdMode() {
        toolbarTitle.setText(R.string.title_login_passwd);
        passwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void onResult(ResetPasswdContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void setLoading(boolean loading) {
        // When the fragment is not added, both showing and hiding are skipped.
        if (isActive()) {
            if (loading) {
                // Every true call builds a fresh indeterminate dialog (progress(true, 0)) and
                // replaces the stored reference.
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
    public void showCaptchaSent() {
        ToastUtil.getInstance().showToast(R.string.captcha_send);
    }

    @Override
    public void showNetworkError() {
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void showResetSuccess() {
        ToastUtil.getInstance().showToast(R.string.msg_pay_pwd_reset);
        // Leaves the screen right after the toast, through the host activity's back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void showPayPasswdMode() {
        toolbarTitle.setText(R.string.title_forget_pay_pwd);
        passwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void showPhoneEmpty() {
        ToastUtil.getInstance().showToast(R.string.msg_phone_empty);
        phone.requestFocus();
    }

    @Override
    public void showPhoneError() {
        ToastUtil.getInstance().showToast(R.string.msg_phone_error);
        phone.requestFocus();
    }

    @Override
    public void startCountdown() {
        // Moves focus to the captcha field, then starts the timer that locks sendCaptcha for 60 s.
        captcha.requestFocus();
        countDownTimer.start();
    }

    @Override
    public void showCaptchaEmpty() {
        ToastUtil.getInstance().showToast(R.string.msg_captcha_null);
    }

    @Override
    public void showPayPasswdError() {
        ToastUtil.getInstance().showToast(R.string.msg_pay_passwd_error);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onResult having run. onConfirm loads the user's phone and picks the title and
        // the password input mode.
        presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart(ResetPasswdFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // onCancel dismisses any loading dialog and unsubscribes all pending requests while the
        // page is paused.
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(ResetPasswdFragment.class.getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so onTick and onFinish no longer touch sendCaptcha after the view is
        // gone.
        countDownTimer.cancel();
    }

    // 60 s resend countdown, ticking every second
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, by integer division: with 45300 ms remaining, 45300 / 1000 = 45
            // is passed to the resend_captcha format.
            String second = String.format(getString(R.string.resend_captcha), millisUntilFinished / 1000);
            // Disabled again on every tick, so the button stays locked for the whole 60 s.
            sendCaptcha.setClickable(false);
            sendCaptcha.setBackgroundResource(R.drawable.btn_gray);
            sendCaptcha.setText(second);
        }

        @Override
        public void onFinish() {
            // Restores the send button's click handling, background and label once the countdown
            // ends.
            sendCaptcha.setClickable(true);
            sendCaptcha.setBackgroundResource(R.drawable.btn_primary_angle);
            sendCaptcha.setText(R.string.send_captcha);
        }
    };

    @Override
    public void fillPhone(String phoneNumber) {
        this.phone.setText(phoneNumber);
        // Disabled so a phone number loaded from the stored user cannot be edited.
        this.phone.setEnabled(false);
    }
}
