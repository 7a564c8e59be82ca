/*
 * Drives the phone-change screen. It validates the phone, then sends either a captcha request or a
 * change request through the user repository and reports each outcome to the view. Each request
 * splits one shared upstream into a success branch and a failure branch, and request errors become
 * completion after loading is hidden and hideMessage is called. Both subscriptions go into one
 * CompositeSubscription that onCancel clears, which the fragment calls on each pause.
 */
package com.veldazo.sunshine.ui.user.phone;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.util.PhoneValidator;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class PhonePresenterImpl implements PhoneContract.PhonePresenter {
    private final UserRepositoryImpl userRepository;

    private final PhoneContract.PhoneView view;

    /**
     * Null until a captcha request succeeds; onCaptchaSent sets it and changePhone passes it as
     * is.
     */
    private String verifyToken;

    private CompositeSubscription subscriptions;

    private final ServiceProvider schedulerProvider;


    public PhonePresenterImpl(PhoneContract.PhoneView phoneView, UserRepositoryImpl userRepository, ServiceProvider scheduler) {
        this.view = Preconditions.checkNotNull(phoneView, "phoneView cannot be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(scheduler, "schedulerProvider cannot be null");
        this.subscriptions = new CompositeSubscription();
        // Hands itself to the view through onResult; the fragment needs this before its onResume,
        // which calls the presenter.
        view.onResult(this);
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        // Subscriptions still held mean a dialog may be up, so it is hidden before clear
        // unsubscribes them. clear keeps the composite usable for later requests.
        if (subscriptions.hasSubscriptions()) {
            view.showLoading(false);
        }
        subscriptions.clear();
    }


    @Override
    public void sendCaptcha(String phone) {
        if (validatePhone(phone)) {
            view.showLoading(true);
            // The doOnError hooks run in order, hiding loading and then calling hideMessage.
            // onErrorResumeNext turns the error into completion so neither branch sees onError,
            // and share gives both branches one subscription to the repository observable.
            Observable connectionObservable = userRepository.sendCode(phone, 0)
                    .subscribeOn(schedulerProvider.getHostService())
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnError(SendCaptchaErrorAction.create(this))
                    .doOnError(SendCaptchaErrorDismissAction.create(this))
                    .onErrorResumeNext(Observable.empty())
                    .share();
            // Success branch: onCaptchaSent hides loading itself, starts the countdown and saves
            // the verify token, so no hide hook is chained here.
            subscriptions.add(connectionObservable.filter(ApiResultPredicates.getSuccessFilter())
                    .observeOn(schedulerProvider.getCacheService())
                    .subscribe(SendCaptchaSuccessAction.create(this))
            );
            // Failure branch: a response rejected by the success filter hides loading, then its
            // msg is toasted.
            subscriptions.add(connectionObservable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(SendCaptchaHideLoadingAction.create(this))
                    .subscribe(SendCaptchaMessageAction.create(this)));
        }
    }

    @Override
    public void changePhone(String password, String phone, String captcha) {
        // Only the phone is validated; password and captcha go to the repository as typed, along
        // with verifyToken.
        if (validatePhone(phone)) {
            view.showLoading(true);
            Observable connectionObservable = userRepository.updateMobile(password, phone, captcha, verifyToken)
                    .subscribeOn(schedulerProvider.getHostService()).observeOn(schedulerProvider.getCacheService())
                    .doOnError(ChangeErrorHideLoadingAction.create(this))
                    .doOnError(ChangeErrorDismissAction.create(this))
                    .onErrorResumeNext(Observable.empty())
                    .share();
            // Success branch hides loading before showChangeSuccess closes the page.
            subscriptions.add(connectionObservable.filter(ApiResultPredicates.getSuccessFilter())
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(ChangePhoneHideLoadingAction.create(this))
                    .subscribe(ChangePhoneSuccessAction.create(this))
            );
            subscriptions.add(connectionObservable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(ChangeCodeHideLoadingAction.create(this))
                    .subscribe(ChangeErrorMessageAction.create(this))
            );
        }
    }


    void showServerMessage(ApiResponse response) {
        view.showMessage(response.msg);
    }

    void dismissMessageOnError(Throwable error) {
        view.hideMessage();
    }

    void hideLoadingOnChangeResponse(ApiResponse response) {
        view.showLoading(false);
    }

    void dismissMessageOnChangeError(Throwable error) {
        view.hideMessage();
    }

    /**
     * Returns true only for a non-empty phone that PhoneValidator accepts. Empty or null input
     * shows the empty error, any other rejected input shows the format error, and both return
     * false so no request is sent.
     */
    boolean validatePhone(String phone) {
        boolean result = false;
        if (TextUtils.isEmpty(phone)) {
            view.showPhoneEmptyError();
        } else {
            if (PhoneValidator.isValid(phone)) {
                result = true;
            } else {
                view.showPhoneError();
            }
        }
        return result;
    }

    void onChangePhoneSuccess(ApiResponse response) {
        view.showChangeSuccess();
    }

    void hideLoadingOnChangeError(Throwable error) {
        view.showLoading(false);
    }

    void hideLoadingOnCaptchaResponse(ApiResponse response) {
        view.showLoading(false);
    }

    void hideLoadingOnCaptchaError(Throwable error) {
        view.showLoading(false);
    }

    final void showMessageFromResponse(ApiResponse response) {
        view.showMessage(response.msg);
    }

    final void hideLoadingAfterCaptcha(ApiResponse response) {
        view.showLoading(false);
    }

    final void onCaptchaSent(ApiResponse response) {
        view.showLoading(false);
        view.startCountdown();
        view.showCaptchaSent();
        // kept to be sent along with the phone change request
        verifyToken = JSON.parseObject(response.data).getString("verify");
    }
}
