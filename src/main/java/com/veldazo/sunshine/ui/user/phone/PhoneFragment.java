/*
 * Screen for changing the phone number. It reads a password, a new phone and a captcha, and
 * forwards throttled clicks on the send-captcha and submit buttons to the presenter it receives
 * through onResult. The presenter calls back into the view methods to show a loading dialog,
 * toasts, a 60-second resend countdown and, on success, a back press that leaves the page.
 * onResult must run before onResume, since onResume and onPause call the presenter without a null
 * check. Methods that touch the bound fields need onCreateView to have run first.
 */
package com.veldazo.sunshine.ui.user.phone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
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
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

public class PhoneFragment extends Fragment implements PhoneContract.PhoneView {
    /**
     * Bound fields are package-private because PhoneFragmentUnbinder, in the same package, assigns
     * and clears them directly.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.passwd)
    EditText passwd;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.captcha)
    EditText captcha;

    @BindView(R.id.send_captcha)
    TextView sendCaptcha;

    @BindView(R.id.change_submit)
    TextView changeSubmit;

    private PhoneContract.PhonePresenter presenter;

    /**
     * Holds the dialog from the latest showLoading(true), which showLoading(false) dismisses.
     */
    private MaterialDialog loadingDialog;

    /**
     * Runs for 60 s with a tick each second. Each tick shows the whole seconds left: for example,
     * 42,700 ms left gives 42,700 / 1000 = 42. It also keeps the button unclickable and gray until
     * onFinish restores it.
     */
    private CountDownTimer captchaTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String message = String.format(getString(R.string.resend_captcha), millisUntilFinished / 1000);
            sendCaptcha.setClickable(false);
            sendCaptcha.setBackgroundResource(R.drawable.btn_gray);
            sendCaptcha.setText(message);
        }

        @Override
        public void onFinish() {
            sendCaptcha.setClickable(true);
            sendCaptcha.setBackgroundResource(R.drawable.btn_primary_angle);
            sendCaptcha.setText(R.string.send_captcha);
        }
    };

    public static PhoneFragment newInstance() {
        return new PhoneFragment();
    }


    /**
     * Package-private hooks for the listener classes; the Void parameters match what RxView.clicks
     * emits.
     */
    void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    void submitChange(Void v) {
        presenter.changePhone(passwd.getText().toString(), phone.getText().toString(), captcha.getText().toString());
    }

    void requestCaptcha(Void v) {
        presenter.sendCaptcha(phone.getText().toString());
    }


    /**
     * Same as isAdded. showLoading checks it because getContext is null when the fragment is not
     * attached.
     */
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_change_phone, container, false);
        // Fills the @BindView fields; the bound views must exist before the toolbar and click
        // streams below are set up.
        ButterKnife.bind(this, root);
        toolbar.setNavigationOnClickListener(BackClickListener.create(this));
        toolbarTitle.setText(R.string.title_change_phone);
        // throttleFirst lets the first click through and drops the rest for 500 ms, so taps at 0,
        // 300 and 600 ms send requests at 0 and 600 ms only.
        RxView.clicks(sendCaptcha).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(SendCaptchaClickListener.create(this));
        RxView.clicks(changeSubmit).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(ChangeSubmitClickListener.create(this));
        return root;
    }

    @Override
    public void showCaptchaSent() {
        ToastUtil.getInstance().showToast(R.string.captcha_send);
    }

    @Override
    public void onResult(PhoneContract.PhonePresenter result) {
        presenter = Preconditions.checkNotNull(result);
    }

    @Override
    public void showLoading(boolean loading) {
        // Skipped when detached, so a late presenter callback cannot build a dialog without a
        // context.
        if (isActive()) {
            if (loading) {
                loadingDialog = new MaterialDialog.Builder(getContext()).widgetColorRes(R.color.brand_primary).content(R.string.net_loading).progress(true, 0).build();
                loadingDialog.show();
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void startCountdown() {
        captcha.requestFocus();
        captchaTimer.start();
    }

    @Override
    public void showPhoneEmptyError() {
        ToastUtil.getInstance().showToast(R.string.msg_phone_empty);
        phone.requestFocus();
    }

    @Override
    public void showPhoneError() {
        ToastUtil.getInstance().showToast(R.string.msg_phone_error);
        phone.requestFocus();
    }

    @Override
    public void showChangeSuccess() {
        ToastUtil.getInstance().showToast(R.string.change_success);
        getActivity().onBackPressed();
    }

    @Override
    public void hideMessage() {
        // Shows the generic network-error toast; the presenter calls this from its request error
        // hooks.
        ToastUtil.getInstance().showNetError();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onConfirm();
        com.umeng.analytics.MobclickAgent.onPageStart(PhoneFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        // The presenter's subscriptions are stopped whenever the fragment pauses.
        super.onPause();
        presenter.onCancel();
        com.umeng.analytics.MobclickAgent.onPageEnd(PhoneFragment.class.getSimpleName());
    }

    @Override
    public void onDestroyView() {
        // The countdown goes on while the page is paused and ends with its view.
        captchaTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.getInstance().showToast(message);
    }

}
