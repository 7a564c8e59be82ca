/*
 * Runs the two login flows for the login screen and reports back to its View2. Password login goes
 * straight to the user repository. WeChat login exchanges an auth code for an access token,
 * fetches the WeChat profile, then logs in through the repository with it. Each flow shares one
 * request among branches split by the success filter and, for WeChat, by whether the user has a
 * mobile number. Each branch hides the loading dialog before telling the view to finish, open
 * binding or show a failure. loggingIn blocks a second WeChat login while one is running, and
 * onCancel clears all request subscriptions.
 */
package com.veldazo.sunshine.ui.user.login;

import android.text.TextUtils;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.LoginFinishEvent;
import com.veldazo.sunshine.bus.event.StringHolder;
import com.veldazo.sunshine.data.api.ApiClient;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.data.user.model.WeChatUser;
import com.veldazo.sunshine.util.ConfigProperties;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;

public class LoginPresenterImpl implements LoginContract.Presenter {

    private final LoginContract.View2 view;
    private final UserRepositoryImpl userRepository;
    private final ServiceProvider schedulerProvider;
    private rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * True from the start of a WeChat login until its first result, an error, or onCancel;
     * password login does not use it.
     */
    private boolean loggingIn;

    public LoginPresenterImpl(LoginContract.View2 userView,
                              UserRepositoryImpl repository,
                              ServiceProvider schedulerProvider) {
        this.view = Preconditions.checkNotNull(userView, "login fragment can't be null");
        this.userRepository = Preconditions.checkNotNull(repository, "userRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider can't be null");
        subscriptions = new rx.subscriptions.CompositeSubscription();
        // Runs last, so the view only receives the presenter after every field is set.
        this.view.onResult(this);
    }

    /**
     * Reads access_token and openid from the token response JSON and requests the profile with
     * them.
     */
    static rx.Observable<WeChatUser> fetchUserInfo(String result) {
        String access_token = JSON.parseObject(result).getString("access_token");
        String openid = JSON.parseObject(result).getString("openid");
        return ApiClient.getUserApi().getUserInfo(access_token, openid);
    }

    /**
     * hasMobile and lacksMobile are exact opposites, so each successful WeChat result goes to
     * exactly one of the two success branches.
     */
    static Boolean hasMobile(UserInfo u){
        return !TextUtils.isEmpty(u.getMobile());
    }

    static Boolean lacksMobile(UserInfo u){
        return TextUtils.isEmpty(u.getMobile());
    }

    void onUserChanged(LoginFinishEvent model) {
        view.finishActivity();
    }

    /**
     * Only hides the dialog; onErrorResumeNext swallows the error itself after this hook runs.
     */
    private void onLoginError(Throwable throwable) {
        view.showLoading(false);
    }

    @Override
    public void onConfirm() {
        subscribeEvents();
    }

    /**
     * The success branch finishes the screen and the failure branch shows the response's msg. A
     * thrown error ends both branches with no emission, after only hiding the dialog.
     */
    @Override
    public void login(String mobile, String passwd) {
        view.showLoading(true);
        final rx.Observable<UserInfo> loginOb = userRepository
                .loginByPassword(mobile, passwd)
                .subscribeOn(schedulerProvider.getHostService())
                .doOnError(this::onLoginError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        //登录成功处理
        subscriptions.add(loginOb
                .filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingOnHandler)
                .subscribe(this::finishAfterLogin));

        //登录失败处理
        subscriptions.add(loginOb
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingOnFailure)
                .subscribe(this::showUserMessage));
    }

    @Override
    public void onCancel() {
        // clear unsubscribes every pending request but keeps the composite usable for the next
        // login; resetting loggingIn lets a later code start a fresh WeChat login.
        subscriptions.clear();
        loggingIn = false;
    }

    public void subscribeEvents() {
        // These two bus subscriptions are not added to subscriptions, so onCancel does not end
        // them.
        RxBus.getInstance().toObservable(LoginFinishEvent.class).subscribe(this::onUserChanged);
        RxBus.getInstance().toObservable(StringHolder.class)
                .map(StringHolder::getText)
                .subscribe(this::loginWithWeChat);
    }


    final void loginWithWeChat(String code){
        // A code arriving while loggingIn is true is dropped; for example, a second event during
        // the token request does nothing.
        if (!loggingIn) {
            loggingIn = true;
            view.showLoading(true);
            final String appId = ConfigProperties.getWeixin();
            final String secret = ConfigProperties.getWeSecret();
            // The "authorization_code" grant exchanges the code for a token, whose fields then
            // feed fetchUserInfo. resetLoggingIn sits before onErrorResumeNext, so the first
            // result clears the flag; on failure, the two doOnError hooks clear the flag and hide
            // the dialog.
            final rx.Observable<UserInfo> loginOb = ApiClient.getUserApi().getAccessToken(appId, secret, code, "authorization_code")
                    .flatMap(LoginPresenterImpl::fetchUserInfo)
                    .flatMap(userRepository::loginWithWeChat)
                    .doOnNext(this::resetLoggingIn)
                    .subscribeOn(schedulerProvider.getHostService())
                    .doOnError(t -> loggingIn = false)
                    .doOnError(this::onLoginError)
                    .onErrorResumeNext(rx.Observable.empty())
                    .share();

            //登录成功处理
            subscriptions.add(loginOb
                    .filter(ApiResultPredicates.getSuccessFilter())
                    .filter(LoginPresenterImpl::hasMobile)
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(this::hideLoadingOnStage)
                    .subscribe(this::finishLogin));

            //未绑定手机，打开绑定页面
            subscriptions.add(loginOb
                    .filter(ApiResultPredicates.getSuccessFilter())
                    .filter(LoginPresenterImpl::lacksMobile)
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(this::hideLoadingOnComplete)
                    .subscribe(this::openBinding));

            //授权没通过
            subscriptions.add(loginOb
                    .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(this::hideLoadingOnAccess)
                    .subscribe(this::showLoginFailed));
        }
    }

    /**
     * openBinding, finishAfterLogin, finishLogin and showLoginFailed ignore the user info and only
     * forward to the view.
     */
    final void openBinding(UserInfo userInfo){
        view.openBinding();
    }

    final void finishAfterLogin(UserInfo userInfo){
        view.finishActivity();
    }


    final void finishLogin(UserInfo userInfo){
        view.finishActivity();
    }

    final void showLoginFailed(UserInfo resp){
        view.showLoginFailed();
    }


    final void resetLoggingIn(UserInfo userInfo){
        loggingIn = false;
    }


    /**
     * Each hideLoadingOn method ignores its argument and only hides the dialog; they differ only
     * in which branch calls them.
     */
    final void hideLoadingOnFailure(UserInfo userInfo){
        view.showLoading(false);
    }

    final void hideLoadingOnStage(UserInfo userInfo){
        view.showLoading(false);
    }

    final void hideLoadingOnComplete(UserInfo userInfo){
        view.showLoading(false);
    }

    final void hideLoadingOnAccess(UserInfo userInfo){
        view.showLoading(false);
    }

    final void hideLoadingOnHandler(UserInfo userInfo) {
        view.showLoading(false);
    }


    /**
     * Shows the msg carried by the failed password-login response.
     */
    void showUserMessage(UserInfo resp) {
        view.showToast(resp.msg);
    }
}
