/*
 * Hosts the registration form. It binds its views with ButterKnife and turns clicks on the captcha
 * and submit buttons into presenter calls that carry the raw field texts. It then renders the
 * presenter's answers as toasts, red or green field markers, a modal loading dialog, a resend
 * countdown and a move to the gender page. No validation happens here. onResume and onPause pair
 * analytics page events with the presenter's onConfirm and onCancel.
 */
package com.veldazo.sunshine.ui.user.logup;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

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
import com.veldazo.sunshine.util.ToastUtil;

import java.util.concurrent.TimeUnit;

/**
 * Registration screen. All checks live in the presenter, so onResult must run before onResume(),
 * onPause() or any click, because they use presenter without a null check.
 */
public class LogupFragment extends Fragment implements LogupContract.LogupView {

  @BindView(R.id.mobile) EditText mobile;
  @BindView(R.id.send_captcha) TextView sendCaptcha;
  @BindView(R.id.captcha) EditText captcha;
  @BindView(R.id.captcha_pointer) ImageView captchaPointer;
  @BindView(R.id.password) EditText password;
  @BindView(R.id.passwd_pointer) ImageView passwdPointer;
  @BindView(R.id.confirm) EditText confirm;
  @BindView(R.id.confirm_pointer) ImageView confirmPointer;
  @BindView(R.id.submit) TextView submit;
  @BindView(R.id.page_title) TextView pageTitle;
  @BindView(R.id.center_input) LinearLayout centerInput;
  /**
   * Holds the dialog built by the latest showLoading(true); it stays null until then, which is why
   * showLoading(false) checks it.
   */
  private MaterialDialog loadingDialog;
  /**
   * Set only by onResult.
   */
  private LogupContract.LogupPresenter presenter;

  /**
   * Runs for 60 s with 1 s ticks. The captcha button stays grey and unclickable until onFinish
   * restores it, and onDestroyView() cancels the timer.
   */
  private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
    // Restores the button's original look, text and clickability once the 60 s have run out.
    @Override public void onFinish() {
      sendCaptcha.setClickable(true);
      sendCaptcha.setBackgroundResource(R.drawable.btn_primary_angle);
      sendCaptcha.setText(R.string.send_captcha);
    }

    @Override public void onTick(long millisUntilFinished) {
      // Integer division truncates, so with 59,400 ms left the label shows 59.
      final String text = String.format(getString(R.string.resend_captcha), millisUntilFinished / 1000);
      sendCaptcha.setClickable(false);
      sendCaptcha.setBackgroundResource(R.drawable.btn_gray);
      sendCaptcha.setText(text);
    }
  };

  public LogupFragment() {

  }

  public static LogupFragment newInstance() {
    return new LogupFragment();
  }

  /**
   * Sends all four texts untrimmed; the presenter decides which are empty, invalid or mismatched.
   */
  private void onSubmitClick(Void aVoid) {
    final String mobileNo = mobile.getText().toString();
    final String captchaText = captcha.getText().toString();
    final String pwd = password.getText().toString();
    final String cnfPwd = confirm.getText().toString();
    presenter.submitRegistration(mobileNo, captchaText, pwd, cnfPwd);
  }

  /**
   * Drops the message when the fragment is not added to an activity, so late results do not toast.
   */
  private void showToast(String message) {
    if (isAttached()) {
      ToastUtil.getInstance().showToast(message);
    }
  }

  private void onSendCaptchaClick(Void aVoid) {
    presenter.requestCaptcha(mobile.getText().toString());
  }

  public boolean isAttached() {
    return isAdded();
  }

  @Override public void showPasswordError() {
    passwdPointer.setBackgroundResource(R.drawable.ic_circle_red);
    // submitRegistration checks phone, captcha, password and confirm in that order, so the last
    // failing field keeps focus; an empty password with a mismatched confirm leaves focus on
    // confirm.
    password.requestFocus();
  }

  @Override public void showPasswordValid() {
    passwdPointer.setBackgroundResource(R.drawable.ic_circle_green);
  }

  @Override public void showConfirmError() {
    confirmPointer.setBackgroundResource(R.drawable.ic_circle_red);
    confirm.requestFocus();
  }

  @Override public void showConfirmValid() {
    confirmPointer.setBackgroundResource(R.drawable.ic_circle_green);
  }

  /**
   * Moving focus to the captcha field invites typing the code while the timer disables resending.
   */
  @Override public void startCountdown() {
    captcha.requestFocus();
    countDownTimer.start();
  }

  @Override public void showCaptchaSent() {
    showToast(getString(R.string.captcha_send));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.frag_logup, container, false);
    ButterKnife.bind(this, view);
    pageTitle.setText(R.string.logup);
    // throttleFirst passes the first click and drops others in the next 500 ms, so a double tap
    // sends one captcha request.
    com.jakewharton.rxbinding.view.RxView.clicks(sendCaptcha).throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(new rx.functions.Action1() {
          @Override public void call(Object click) {
            onSendCaptchaClick((Void) click);
          }
        });
    com.jakewharton.rxbinding.view.RxView.clicks(submit).throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(new rx.functions.Action1() {
          @Override public void call(Object click) {
            onSubmitClick((Void) click);
          }
        });
    return view;
  }

  @Override public void showPhoneEmpty() {
    showToast(getString(R.string.msg_phone_empty));
    mobile.requestFocus();
  }

  /**
   * Called from LogupPresenterImpl's constructor; checkNotNull rejects a null presenter.
   */
  @Override public void onResult(LogupContract.LogupPresenter presenter) {
    this.presenter = checkNotNull(presenter);
  }

  /**
   * When the fragment is not added, both showing and hiding are skipped. Each true builds a new
   * non-cancelable, indeterminate dialog that the back key cannot close.
   */
  @Override public void showLoading(boolean show) {
    if (isAttached()) {
      if (show) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).widgetColorRes(R.color.brand_primary)
            .progress(true, 0)
            .cancelable(false)
            .content(R.string.net_loading);
        loadingDialog = builder.build();
        loadingDialog.show();
      } else if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    }
  }

  @Override public void showPhoneError() {
    showToast(getString(R.string.msg_phone_error));
    mobile.requestFocus();
  }

  @Override public void showCaptchaError() {
    captchaPointer.setBackgroundResource(R.drawable.ic_circle_red);
    captcha.requestFocus();
  }

  @Override public void showCaptchaValid() {
    captchaPointer.setBackgroundResource(R.drawable.ic_circle_green);
  }

  /**
   * Opens CommonActivity on the GENDER page, then backs out of the host activity so registration
   * is not returned to.
   */
  @Override public void navigateToNext() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("extra_tag", PageType.GENDER);
    Intent intent = new Intent(getContext(), CommonActivity.class);
    intent.putExtras(bundle);
    startActivity(intent);
    getActivity().onBackPressed();
  }

  @Override public void showMessage(String msg) {
    showToast(msg);
  }

  /**
   * The tag string must stay identical to the one passed in onPause() so the two calls pair up.
   */
  @Override public void onResume() {
    super.onResume();
    com.umeng.analytics.MobclickAgent.onPageStart("User_LogupFragment");
    // LogupPresenterImpl's onConfirm does nothing, so resuming starts no requests.
    presenter.onConfirm();
  }

  @Override public void onPause() {
    super.onPause();
    com.umeng.analytics.MobclickAgent.onPageEnd("User_LogupFragment");
    // Lets the presenter hide the dialog and drop live requests, so replies stop reaching a paused
    // view.
    presenter.onCancel();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // Stops onTick and onFinish from touching sendCaptcha once onDestroyView() has run.
    countDownTimer.cancel();
  }
}
