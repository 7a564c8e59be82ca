/*
 * Validates the three password fields and then, depending on passwdType, sends either a
 * login-password or a pay-password change through the user repository. The constructor hands
 * itself to the view through onResult. Each request is shared between two subscriptions. One
 * handles responses that pass the success filter: it hides loading and reports the change. The
 * other handles the remaining responses: it hides loading and shows the response msg. Errors
 * notify the view and then end the stream empty, and onCancel clears every pending subscription.
 */
package com.veldazo.sunshine.ui.user.passwd;

import android.text.TextUtils;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class PasswdPresenterImpl implements PasswdContract.PasswdPresenter {

  private final PasswdContract.PasswdView2 view;
  private final UserRepositoryImpl userRepository;
  /**
   * The request subscribes on getHostService, and results are observed on getCacheService.
   */
  private final ServiceProvider schedulerProvider;
  // 1 = login password, 2 = pay password
  private int passwdType;

  /**
   * Holds both subscriptions of every request. clear() in onCancel unsubscribes them and leaves
   * the container usable for the next submit.
   */
  private CompositeSubscription compositeDisposable;

  /**
   * With a type other than 1 or 2, onConfirm changes nothing and submitPasswd only validates.
   */
  public PasswdPresenterImpl(PasswdContract.PasswdView2 view,
      UserRepositoryImpl userRepository,
      ServiceProvider schedulerProvider, int passwdType) {

    this.view = Preconditions.checkNotNull(view, "passwd view cannot be null");
    this.userRepository =
        Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    this.schedulerProvider =
        Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
    compositeDisposable = new CompositeSubscription();
    this.passwdType = passwdType;
    // This is the last statement, so every field is assigned before the view can call back into
    // this presenter.
    this.view.onResult(this);
  }

  private void showResultMessage(ApiResponse response) {
    view.showMessage(response.msg);
  }

  private void changeLoginPasswd(String oldPasswd, String newPasswd) {
    view.showLoading(true);

    // An error runs both doOnError handlers, then onErrorResumeNext turns it into plain
    // completion, so the onNext-only subscribers below never get onError. share() lets both
    // subscribers take the one response.
    Observable<ApiResponse> userRequest =
        userRepository.updateLoginPassword(oldPasswd, newPasswd)
            .subscribeOn(schedulerProvider.getHostService())
            .observeOn(schedulerProvider.getCacheService())
            .doOnError(this::onLoginFailure)
            .doOnError(this::onChangeError)
            .onErrorResumeNext(Observable.empty())
            .share();

    // A response that passes the success filter closes the dialog and then reports the change,
    // which leaves the screen.
    compositeDisposable.add(userRequest.filter(ApiResultPredicates.getSuccessFilter())
        .observeOn(
            schedulerProvider.getCacheService())
        .doOnNext(this::dismissChangeLoading)
        .subscribe(this::finishPayChange));

    // Every other response closes the dialog and toasts the server message.
    compositeDisposable.add(userRequest.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
        .observeOn(
            schedulerProvider.getCacheService())
        .doOnNext(this::dismissPayLoading)
        .subscribe(this::showPayMessage));
  }

  private void changePayPasswd(String oldPasswd, String newPasswd) {
    view.showLoading(true);

    // Uses the same error handling and sharing as the login request, but with the repository's
    // changePassword call.
    Observable<ApiResponse> userRequest =
        userRepository.changePassword(oldPasswd, newPasswd)
            .subscribeOn(schedulerProvider.getHostService())
            .observeOn(schedulerProvider.getCacheService())
            .doOnError(this::onPayError)
            .doOnError(this::onLoginError)
            .onErrorResumeNext(Observable.empty())
            .share();

    compositeDisposable.add(userRequest.filter(ApiResultPredicates.getSuccessFilter())
        .observeOn(
            schedulerProvider.getCacheService())
        .doOnNext(this::onLoginResult)
        .subscribe(this::onChangeSuccess));

    compositeDisposable.add(userRequest.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
        .observeOn(
            schedulerProvider.getCacheService())
        .doOnNext(this::onPayResult)
        .subscribe(this::showResultMessage));
  }

  private void onChangeError(Throwable throwable) {
    view.hideLoading();
  }

  private void onChangeSuccess(ApiResponse response) {
    view.onPasswdChanged();
  }

  private void onLoginError(Throwable throwable) {
    view.hideLoading();
  }

  private void onPayError(Throwable throwable) {
    view.showLoading(false);
  }

  private void onLoginResult(ApiResponse response) {
    view.showLoading(false);
  }

  private void onPayResult(ApiResponse response) {
    view.showLoading(false);
  }

  private void onLoginFailure(Throwable throwable) {
    view.showLoading(false);
  }

  @Override
  public void onConfirm() {
    if (passwdType == 1) {
      view.showLoginPasswdMode();
    } else if (passwdType == 2) {
      view.showPayPasswdMode();
    }
  }

  @Override
  public void submitPasswd(String oldPasswd, String newPasswd, String confirmPasswd) {

    if (validateInput(oldPasswd, newPasswd, confirmPasswd)) {
      if (passwdType == 1) {
        changeLoginPasswd(oldPasswd, newPasswd);
      } else if (passwdType == 2) {
        changePayPasswd(oldPasswd, newPasswd);
      }
    }
  }

  /**
   * The checks run in order, and only the first failure is reported. For example, with type 2, old
   * "1" and new and confirm both "1234567", the empty and equality checks pass, then length 7 > 6
   * triggers showPayPasswdError. With new "123" and confirm "124", it stops at
   * showConfirmMismatch.
   */
  private boolean validateInput(String oldPasswd, String newPasswd, String confirmPasswd) {

    if (TextUtils.isEmpty(oldPasswd)) {
      view.showOldPasswdEmpty();
      return false;
    } else if (TextUtils.isEmpty(newPasswd)) {
      view.showNewPasswdEmpty();
      return false;
    } else if (TextUtils.isEmpty(confirmPasswd)) {
      view.showConfirmEmpty();
      return false;
    } else if (!newPasswd.equals(confirmPasswd)) {
      view.showConfirmMismatch();
      return false;
    }
    else if(passwdType == 2 && (newPasswd.length() > 6 || confirmPasswd.length() > 6))
    {
      view.showPayPasswdError();
      return false;
    }

    return true;
  }

  @Override
  public void onCancel() {
    compositeDisposable.clear();
  }

  /**
   * Success handler of the login-password request.
   */
  final void finishPayChange(ApiResponse response) {
    view.onPasswdChanged();
  }

  final void dismissChangeLoading(ApiResponse response) {
    view.showLoading(false);
  }

  final void showPayMessage(ApiResponse response) {
    view.showMessage(response.msg);
  }

  final void dismissPayLoading(ApiResponse response) {
    view.showLoading(false);
  }
}
