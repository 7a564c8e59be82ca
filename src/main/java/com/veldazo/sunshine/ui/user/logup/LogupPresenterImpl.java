/*
 * Drives registration: validates form texts, requests an SMS captcha and submits the account, then
 * turns each reply into view calls. Both requests share one pattern. A repository Observable runs
 * on the host scheduler, doOnError reports failures, which onErrorResumeNext(empty) then swallows,
 * and share() lets a success subscription and a non-success subscription split one call. The
 * captcha reply supplies the verify token that registration sends, so without a successful captcha
 * first, verifyToken goes as null. All subscriptions live in one CompositeSubscription that
 * onCancel clears.
 */
package com.veldazo.sunshine.ui.user.logup;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.LoginFinishEvent;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.util.PhoneValidator;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;

public class LogupPresenterImpl implements LogupContract.LogupPresenter {

  private final UserRepositoryImpl userRepository;
  private final ServiceProvider schedulerProvider;
  private final LogupContract.LogupView view;
  /**
   * Null until a captcha reply succeeds; each later success overwrites it.
   */
  private String verifyToken;
  /**
   * clear() rather than unsubscribe() is used on it, so requests made after onCancel can still be
   * added.
   */
  private rx.subscriptions.CompositeSubscription disposables;

  public LogupPresenterImpl(LogupContract.LogupView fragment, UserRepositoryImpl userRepository,
                            ServiceProvider schedulerProvider) {
    this.view = checkNotNull(fragment, "logup fragment can't be null");
    this.userRepository = checkNotNull(userRepository, "userRepository can't be null");
    this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider can't be null");

    disposables = new rx.subscriptions.CompositeSubscription();

    // Runs last, so every field is assigned before the view can call back.
    view.onResult(this);
  }

  /**
   * 注册请求出错的处理事件
   */
  void onRegisterError(Throwable error) {
    // Only hides loading; onErrorResumeNext then ends the stream quietly, so no message is shown.
    view.showLoading(false);
  }

  /**
   * 显示用户信息中的提示消息
   *
   * @param userInfo response
   */
  void onUserInfo(UserInfo userInfo) {
    view.showMessage(userInfo.msg);
  }

  /**
   * 请求验证码失败的处理事件
   *
   * @param response 服务端响应
   */
  void onRegisterFailure(ApiResponse response) {
    view.showLoading(false);
    view.showMessage(response.msg);
  }

  /**
   * 注册成功后,发送用户变更事件
   */
  static void onAdRequest(UserInfo userInfo) {
    // The userInfo argument is unused; only the bus event matters to listeners.
    RxBus.getInstance().post(new LoginFinishEvent());
  }

  final void onLoginSuccess(UserInfo userInfo) {
    view.showLoading(false);
  }

  /**
   * 注册成功后导航
   */
  final void onNavigate(UserInfo userInfo) {
    view.navigateToNext();
  }

  final void onLoginFailure(UserInfo userInfo) {
    view.showLoading(false);
  }

  /**
   * 请求验证码成功的处理事件
   */
  void onRegisterSuccess(ApiResponse apiResponse) {
    view.showLoading(false);
    view.startCountdown();
    view.showCaptchaSent();
    // Reads the verify key from the JSON object in data; submitRegistration later passes it to
    // registerUser.
    verifyToken = JSON.parseObject(apiResponse.data).getString("verify");
  }

  /**
   * 请求验证码出错的处理事件
   */
  void onRequestError(Throwable throwable) {
    view.showLoading(false);
  }

  private void requestCaptchaCode(String phoneNo) {
    // share() makes both filtered subscriptions below reuse one upstream request; without it each
    // would send its own SMS.
    final rx.Observable observable = userRepository.sendCode(phoneNo, 2)
        .subscribeOn(schedulerProvider.getHostService())
        .doOnError(new rx.functions.Action1() {
          @Override public void call(Object throwable) {
            onRequestError((Throwable) throwable);
          }
        })
        .onErrorResumeNext(rx.Observable.empty())
        .share();
    // 成功与失败的响应分别订阅
    disposables.add(observable.filter(ApiResultPredicates.getSuccessFilter())
        .observeOn(schedulerProvider.getCacheService())
        .subscribe(new rx.functions.Action1() {
          @Override public void call(Object response) {
            onRegisterSuccess((ApiResponse) response);
          }
        })
    );
    // Negating the success filter means every reply reaches exactly one of the two subscribers.
    disposables.add(observable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
        .observeOn(schedulerProvider.getCacheService())
        .subscribe(new rx.functions.Action1() {
          @Override public void call(Object response) {
            onRegisterFailure((ApiResponse) response);
          }
        })
    );
  }

  @Override
  public void onConfirm() {

  }

  @Override
  public void requestCaptcha(String mobileNo) {
    // The empty check runs first so empty input gets its own message rather than the
    // invalid-number one.
    if (mobileNo.isEmpty()) {
      view.showPhoneEmpty();
    } else if (!PhoneValidator.isValid(mobileNo)) {
      view.showPhoneError();
    } else {
      view.showLoading(true);
      requestCaptchaCode(mobileNo);
    }
  }

  @Override
  public void submitRegistration(String mobileNo, String captchaText, String password, String cnfPwd) {
    // Every field is checked even after one fails, so all markers update together. For example,
    // phone empty, captcha 1234, password a and confirm b give showPhoneEmpty, two valid markers
    // and showConfirmError, and nothing is sent.
    boolean isValid = true;

    if (mobileNo.isEmpty()) {
      isValid = false;
      view.showPhoneEmpty();
    } else if (!PhoneValidator.isValid(mobileNo)) {
      isValid = false;
      view.showPhoneError();
    }

    if (captchaText.isEmpty()) {
      isValid = false;
      view.showCaptchaError();
    } else {
      view.showCaptchaValid();
    }

    if (password.isEmpty()) {
      isValid = false;
      view.showPasswordError();
    } else {
      view.showPasswordValid();
    }

    // An empty confirm fails even when the password is also empty, so two blanks never count as a
    // match.
    if (cnfPwd.isEmpty() || !cnfPwd.equals(password)) {
      isValid = false;
      view.showConfirmError();
    } else {
      view.showConfirmValid();
    }

    if (isValid) {
      view.showLoading(true);
      final rx.Observable observable = userRepository.registerUser(mobileNo, password, captchaText, verifyToken)
          .subscribeOn(schedulerProvider.getHostService())
          .doOnError(new rx.functions.Action1() {
            @Override public void call(Object error) {
              onRegisterError((Throwable) error);
            }
          })
          .onErrorResumeNext(rx.Observable.empty())
          .share();

      // 成功与失败的响应分别订阅
      disposables.add(observable.filter(ApiResultPredicates.getSuccessFilter())
          .observeOn(schedulerProvider.getCacheService())
          .doOnNext(new rx.functions.Action1() {
            // After observeOn these run on the cache scheduler in order: post LoginFinishEvent,
            // hide loading, then navigate.
            @Override public void call(Object userInfo) {
              onAdRequest((UserInfo) userInfo);
            }
          })
          .doOnNext(new rx.functions.Action1() {
            @Override public void call(Object userInfo) {
              onLoginSuccess((UserInfo) userInfo);
            }
          })
          .subscribe(new rx.functions.Action1() {
            @Override public void call(Object userInfo) {
              onNavigate((UserInfo) userInfo);
            }
          })
      );
      // Non-success replies hide loading and then show the reply's msg text.
      disposables.add(observable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
          .observeOn(schedulerProvider.getCacheService())
          .doOnNext(new rx.functions.Action1() {
            @Override public void call(Object userInfo) {
              onLoginFailure((UserInfo) userInfo);
            }
          })
          .subscribe(new rx.functions.Action1() {
            @Override public void call(Object userInfo) {
              onUserInfo((UserInfo) userInfo);
            }
          })
      );
    }
  }

  @Override
  public void onCancel() {
    // Finished subscriptions stay in the composite until clear, so this is true whenever any
    // request ran since the last clear.
    if (disposables.hasSubscriptions()) {
      view.showLoading(false);
    }
    disposables.clear();
  }
}
