/*
 * Validates the forgot-password form and runs the two network calls behind it: send a captcha,
 * then reset the password. Each call is an Rx stream shared by two subscriptions, one for
 * responses that pass the success filter and one for the rest. Both subscriptions are kept in a
 * CompositeSubscription that onCancel clears. A successful captcha response stores the server's
 * verify value in verifyCode, which the later reset request sends along with the user's code.
 * Loading is shown before each request and hidden on a success response, a failure response or an
 * error.
 */
package com.veldazo.sunshine.ui.user.forget;

import com.alibaba.fastjson.JSON;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.util.PhoneValidator;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

public class ForgetPresenter implements ForgetContract.Presenter {
    private final ForgetContract.View2 view;
    private final UserRepositoryImpl userRepository;
    private final ServiceProvider schedulerProvider;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Stays null until a captcha response succeeds; each later success overwrites it, and doReset
     * sends whatever is stored at that moment.
     */
    private String verifyCode;

    public ForgetPresenter(ForgetContract.View2 view, UserRepositoryImpl userRepository, ServiceProvider schedulerProvider) {
        this.view = Preconditions.checkNotNull(view, "forget password view can't be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        // Registers itself with the view, which stores it through onResult; the fragment's clicks
        // and lifecycle calls go through that reference.
        view.onResult(this);
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void requestCaptcha(String phone) {
        // Empty is checked first, so a blank number gets the empty message rather than the format
        // error; no request starts unless both checks pass.
        if (phone.isEmpty()) {
            view.showMobileEmpty();
        } else if (!PhoneValidator.isValid(phone)) {
            view.showMobileError();
        } else {
            view.showLoading(true);
            sendCaptchaRequest(phone);
        }
    }

    @Override
    public void submit(String account, String checkCode, String passwd, String confirmPwd) {
        // Every field is checked without an early return, so each pointer icon is updated in one
        // pass. Example: valid phone, empty code, password "abc", confirm "abd" give a red
        // captcha, a green password and a red confirm; focus ends on confirm and no request is
        // sent.
        boolean isAllValid = true;
        if (account.isEmpty()) {
            view.showMobileEmpty();
            isAllValid = false;
        } else {
            if (!PhoneValidator.isValid(account)) {
                view.showMobileError();
                isAllValid = false;
            }
        }
        if (checkCode.isEmpty()) {
            view.showCaptchaError();
            isAllValid = false;
        } else {
            view.showCaptchaValid();
        }
        if (passwd.isEmpty()) {
            view.showPasswordError();
            isAllValid = false;
        } else {
            view.showPasswordValid();
        }
        // Confirm fails when it is empty even if the password is also empty, so an empty password
        // and an empty confirm give two errors.
        if (confirmPwd.isEmpty() || !confirmPwd.equals(passwd)) {
            view.showConfirmError();
            isAllValid = false;
        } else {
            view.showConfirmValid();
        }
        if (isAllValid) {
            view.showLoading(true);
            doReset(account, checkCode, passwd);
        }
    }

    private void doReset(String account, String checkCode, String passwd) {
        // Errors hide the loading dialog and are then swallowed by the empty stream, so a network
        // failure ends both subscriptions with no toast. share lets the two filtered subscriptions
        // use a single upstream request.
        rx.Observable<ApiResponse> result = userRepository.resetPassword(account, checkCode, verifyCode, passwd)
                .subscribeOn(schedulerProvider.getHostService())
                .doOnError(new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoadingOnSubmitError(throwable);
                    }
                })
                .onErrorResumeNext(rx.Observable.empty())
                .share();   // shared by the success and failure subscriptions below
        // Loading is hidden before onResetSuccess, so the dialog is gone when the view leaves the
        // screen.
        this.subscriptions.add(result.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(new rx.functions.Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        hideLoadingOnSubmit(apiResponse);
                    }
                })
                .subscribe(new rx.functions.Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        onResetSuccess(apiResponse);
                    }
                }));
        // Any response that fails the success filter is shown as a toast of its msg.
        this.subscriptions.add(result.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(new rx.functions.Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        hideLoadingOnResponse(apiResponse);
                    }
                })
                .subscribe(new rx.functions.Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        showSubmitMessage(apiResponse);
                    }
                }));
    }

    private void showSubmitMessage(ApiResponse apiResponse) {
        view.showToast(apiResponse.msg);
    }

    private void hideLoadingOnSubmitError(Throwable throwable) {
        view.showLoading(false);
    }

    private void onResetSuccess(ApiResponse apiResponse) {
        view.onResetSuccess();
    }

    /**
     * Has the same shape as doReset: errors hide loading and are swallowed, and success and
     * failure are split on the shared stream.
     */
    private void sendCaptchaRequest(String phone) {
        // 发送验证码
        rx.Observable<ApiResponse> result = userRepository.sendCode(phone, 1)
                .subscribeOn(schedulerProvider.getHostService())
                .doOnError(new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoadingOnResetError(throwable);
                    }
                })
                .onErrorResumeNext(rx.Observable.empty())
                .share();   // shared by the success and failure subscriptions below
        // Unlike the reset path, there is no separate doOnNext here, because onCaptchaSent hides
        // the loading itself.
        this.subscriptions.add(result.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(new rx.functions.Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        onCaptchaSent(apiResponse);
                    }
                }));
        this.subscriptions.add(result.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(new rx.functions.Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        hideLoadingOnResponse(apiResponse);
                    }
                })
                .subscribe(new rx.functions.Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        showCaptchaMessage(apiResponse);
                    }
                }));
    }

    private void hideLoadingOnCaptchaError(Throwable throwable) {
        view.showLoading(false);
    }

    private void hideLoadingOnResponse(ApiResponse apiResponse) {
        view.showLoading(false);
    }

    private void hideLoadingOnResetError(Throwable throwable) {
        view.showLoading(false);
    }

    final void hideLoadingOnSubmit(ApiResponse apiResponse) {
        view.showLoading(false);
    }

    final void showCaptchaMessage(ApiResponse apiResponse) {
        view.showToast(apiResponse.msg);
    }

    /**
     * Hides loading, starts the resend countdown and shows the sent toast, then reads "verify"
     * from the JSON in data for the later reset request.
     */
    final void onCaptchaSent(ApiResponse apiResponse) {
        view.showLoading(false);
        view.startCountdown();
        view.showCaptchaSent();
        this.verifyCode = JSON.parseObject(apiResponse.data).getString("verify");
    }

    @Override
    public void onCancel() {
        // hasSubscriptions is true when anything was added since the last clear, which is when a
        // dialog may be up. clear unsubscribes every entry but, unlike unsubscribe, leaves the
        // composite usable for requests made after the next resume.
        if (subscriptions.hasSubscriptions()) {
            view.showLoading(false);
        }
        subscriptions.clear();
    }
}
