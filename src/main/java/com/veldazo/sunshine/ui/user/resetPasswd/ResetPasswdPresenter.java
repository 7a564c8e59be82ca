/*
 * Drives the reset-password screen: it validates the phone, captcha and password, runs repository
 * requests on the provider's schedulers and routes each outcome to the view. Each request is
 * shared and split into two filtered branches, success and the rest, each wired back into this
 * presenter through the small Action1 classes. A captcha response supplies the verify token that a
 * later reset sends; until one succeeds, resets send a null token. All subscriptions live in one
 * composite that onCancel clears.
 */
package com.veldazo.sunshine.ui.user.resetPasswd;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.util.PhoneValidator;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;

public class ResetPasswdPresenter implements ResetPasswdContract.Presenter {

    private final ResetPasswdContract.View2 view;

    private final UserRepositoryImpl userRepository;

    private final ServiceProvider schedulerProvider;

    /**
     * Collects every request's subscriptions so onCancel can end them together. It is cleared
     * rather than unsubscribed, so later requests can still be added.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * 1 selects the login password flow and 2 the pay password flow. Any other value shows neither
     * mode and makes submit stop after its captcha check.
     */
    private int mode;

    /**
     * Null until onCaptchaSent stores the server's verify value; both reset calls pass whatever it
     * holds at that moment.
     */
    private String verifyCode;

    public ResetPasswdPresenter(ResetPasswdContract.View2 view, UserRepositoryImpl userRepository, ServiceProvider schedulerProvider, int mode) {
        this.view = Preconditions.checkNotNull(view, "payPasswdView cannot be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        // Hands this presenter to the view before mode is assigned. ResetPasswdFragment's onResult
        // only stores it, so the order does not matter there.
        this.view.onResult(this);
        this.mode = mode;
    }

    void showResponseMessage(final ApiResponse response) {
        view.showMessage(response.msg);
    }

    /**
     * These one-line handlers are reached only through the Action1 adapters and ignore their
     * argument, except for response.msg. Each one hides the loading dialog, shows success, shows
     * the network error or toasts the message.
     */
    void hideLoadingOnError(final Throwable e) {
        view.setLoading(false);
    }

    void hideLoadingOnFault(final Throwable e) {
        view.setLoading(false);
    }

    void hideLoadingOnResult(final ApiResponse response) {
        view.setLoading(false);
    }

    void hideLoadingOnPasswdError(final Throwable e) {
        view.setLoading(false);
    }

    void onResetSuccess(final ApiResponse response) {
        view.showResetSuccess();
    }

    void showNetworkError(final Throwable e) {
        view.showNetworkError();
    }

    void hideLoadingOnFailure(final ApiResponse response) {
        view.setLoading(false);
    }

    void hideLoadingOnNetError(final Throwable e) {
        view.setLoading(false);
    }

    void showErrorMessage(final ApiResponse response) {
        view.showMessage(response.msg);
    }

    void hideLoadingOnDone(final ApiResponse response) {
        view.setLoading(false);
    }

    void onResetDone(final ApiResponse response) {
        view.showResetSuccess();
    }

    void hideLoadingOnResponse(final ApiResponse response) {
        view.setLoading(false);
    }

    void showServerMessage(final ApiResponse response) {
        view.showMessage(response.msg);
    }

    /**
     * Reached only from sendCaptcha's success branch. It hides the dialog, starts the 60 s
     * countdown, toasts, then parses response.data as JSON and keeps its verify field; a missing
     * field leaves verifyCode null.
     */
    void onCaptchaSent(final ApiResponse response) {
        view.setLoading(false);
        view.startCountdown();
        view.showCaptchaSent();
        // Token the server expects back with the reset request
        verifyCode = JSON.parseObject(response.data).getString("verify");
    }

    @Override
    public void onConfirm() {
        loadUserPhone();
        // The phone loads asynchronously, so the title and input mode below are set before any
        // phone arrives.
        if (mode == 1) {
            view.showLoginPasswdMode();
        } else if (mode == 2) {
            view.showPayPasswdMode();
        }
    }

    @Override
    public void requestCaptcha(String phone) {
        // Stops at the first failed check, in order: empty, then the PhoneValidator format check.
        // Only a valid phone shows loading and sends the request.
        if (phone.isEmpty()) {
            view.showPhoneEmpty();
        } else if (!PhoneValidator.isValid(phone)) {
            view.showPhoneError();
        } else {
            // The loading dialog shown here is hidden by whichever branch of sendCaptcha fires, or
            // by its error hook.
            view.setLoading(true);
            sendCaptcha(phone);
        }
    }

    @Override
    public void submit(String phone, String captcha, String passwd) {
        // Validation runs in order (phone empty, phone format, captcha empty), and only then does
        // mode choose the request. The password itself is not checked for the login flow.
        if (phone.isEmpty()) {
            view.showPhoneEmpty();
        } else if (!PhoneValidator.isValid(phone)) {
            view.showPhoneError();
        } else if (captcha.isEmpty()) {
            view.showCaptchaEmpty();
        } else if (mode == 1) {
            resetLoginPasswd(phone, captcha, passwd);
        } else if (mode == 2) {
            // Pay passwords longer than 6 characters are refused: "1234567" has length 7 and shows
            // the error. "123456", and even an empty string, go on to the request.
            if (passwd.length() > 6) {
                view.showPayPasswdError();
            } else {
                resetPayPasswd(phone, captcha, passwd);
            }
        }
    }

    @Override
    public void onCancel() {
        // The dialog is dismissed only when the composite holds subscriptions. clear then
        // unsubscribes them all and leaves the composite ready for new requests.
        if (subscriptions.hasSubscriptions()) {
            view.setLoading(false);
        }
        subscriptions.clear();
    }

    public void loadUserPhone() {
        // A failed user load becomes an empty stream, so no error reaches the onNext-only
        // subscribe and the phone field stays editable. A loaded user's mobile fills and locks the
        // field.
        subscriptions.add(
                userRepository.loadUserInfo()
                        .subscribeOn(schedulerProvider.getHostService())
                        .observeOn(schedulerProvider.getCacheService())
                        .onErrorResumeNext(rx.Observable.empty())
                        .map(MobileExtractor.getInstance())
                        .subscribe(FillPhoneAction.create(view))
        );
    }

    /**
     * Requests a code for the phone, with the repository's second argument fixed at 1. Errors
     * first hide the dialog and toast a network error; then onErrorResumeNext turns them into
     * completion, since both subscribers pass only an onNext action and RxJava would otherwise
     * raise OnErrorNotImplementedException.
     */
    private void sendCaptcha(String phone) {
        // One shared request, split into a success and a failure stream
        rx.Observable network = userRepository.sendCode(phone, 1)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(HideLoadingOnNetErrorAction.create(this))
                .doOnError(NetworkErrorAction.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // Success branch: onCaptchaSent hides the dialog, starts the countdown, toasts and stores
        // the verify token.
        subscriptions.add(
                network
                        .filter(ApiResultPredicates.getSuccessFilter())
                        .observeOn(schedulerProvider.getCacheService())
                        .subscribe(CaptchaSentAction.create(this))
        );
        // Every other response: the dialog is hidden first, then the server's msg is toasted.
        subscriptions.add(
                network.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(HideLoadingAction.create(this))
                        .subscribe(ResultCallback.create(this))
        );
    }

    /**
     * Login reset: shows loading and sends the phone, captcha, stored verifyCode and passwd.
     * Errors hide the dialog and then become completion; no network-error toast is shown on this
     * path.
     */
    private void resetLoginPasswd(String phone, String captcha, String passwd) {
        view.setLoading(true);
        rx.Observable network = userRepository.resetPassword(phone, captcha, verifyCode, passwd)
                .subscribeOn(schedulerProvider.getHostService())
                .doOnError(FailureCallback.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // Success: the dialog is hidden, then the success toast is shown and the screen goes back.
        subscriptions.add(
                network.filter(ApiResultPredicates.getSuccessFilter())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(SuccessCallback.create(this))
                        .subscribe(ResetDoneAction.create(this))
        );
        // Failure: the dialog is hidden, then the server's msg is toasted.
        subscriptions.add(
                network
                        .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(HideLoadingAction.create(this))
                        .subscribe(ErrorMessageAction.create(this))
        );
    }

    /**
     * Pay reset: same shape as the login reset, but through submitFeedback with the same four
     * values. Errors only hide the dialog before becoming completion.
     */
    private void resetPayPasswd(String phone, String captcha, String passwd) {
        view.setLoading(true);
        rx.Observable network = userRepository.submitFeedback(phone, captcha, verifyCode, passwd)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(HideLoadingOnErrorAction.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // Success: hideLoadingOnFailure hides the dialog, then onResetSuccess shows the toast and
        // goes back.
        subscriptions.add(
                network.filter(ApiResultPredicates.getSuccessFilter())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(HideLoadingOnFailureAction.create(this))
                        .subscribe(ResetSuccessAction.create(this))
        );
        // Failure: the dialog is hidden, then showResponseMessage toasts the server's msg.
        subscriptions.add(
                network.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(HideLoadingOnResultAction.create(this))
                        .subscribe(ResponseMessageAction.create(this))
        );
    }

}
