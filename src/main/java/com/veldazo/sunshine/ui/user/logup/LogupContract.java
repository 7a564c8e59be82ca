/*
 * Defines the two sides of the registration screen. The view gets its presenter through
 * ValueCallback.onResult and offers one feedback hook per field, plus loading, countdown, messages
 * and navigation. The presenter turns raw form texts into those calls, and it extends
 * ConfirmListener so that the view can report becoming visible or hidden.
 */
package com.veldazo.sunshine.ui.user.logup;

import com.veldazo.sunshine.ValueCallback;
import com.veldazo.sunshine.ConfirmListener;

public interface LogupContract {

  interface LogupView extends ValueCallback<LogupPresenter> {
    /**
     * 显示密码验证错误
     */
    void showPasswordError();

    /**
     * 显示密码验证通过
     */
    void showPasswordValid();

    /**
     * 显示确认密码错误
     */
    void showConfirmError();

    /**
     * 显示确认密码通过
     */
    void showConfirmValid();

    /**
     * 开始进入验证码倒计时
     */
    void startCountdown();

    /**
     * 显示短信验证码已发
     */
    void showCaptchaSent();

    /**
     * 显示手机为空
     */
    void showPhoneEmpty();

    /**
     * 显示加载中
     *
     * @param show 是否显示
     */
    void showLoading(boolean show);

    /**
     * 显示手机号码不合法
     */
    void showPhoneError();

    /**
     * 显示验证码为空
     */
    void showCaptchaError();

    /**
     * 显示验证码合法
     */
    void showCaptchaValid();

    /**
     * 完成注册,导航到性别页面
     */
    void navigateToNext();

    /**
     * Shows free text, such as the msg field of a server reply.
     */
    void showMessage(String msg);
  }

  interface LogupPresenter extends ConfirmListener {
    /**
     * 发送短信验证码
     *
     * @param mobileNo 手机号
     */
    void requestCaptcha(String mobileNo);

    // 提交注册信息
    void submitRegistration(String mobileNo, String captchaText, String password, String cnfPwd);
  }
}
