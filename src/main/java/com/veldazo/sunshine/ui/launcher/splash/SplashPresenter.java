/*
 * Decides where the splash goes, using reads made on a background scheduler. checkAppSettings
 * reads the first-open flag once and shares it between two subscriptions: true clears the flag and
 * shows the guide, and false moves on to checkLoginState. That method loads the saved token. A
 * non-empty token becomes the session id, and the user info that follows chooses main or the bind
 * dialog; an empty token goes straight to main. onCancel clears every subscription at once.
 */
package com.veldazo.sunshine.ui.launcher.splash;

import android.text.TextUtils;

import com.veldazo.sunshine.data.account.AppSettingsRouter;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.concurrent.TimeUnit;

/**
 * Listens to user actions from the UI {@link SplashFragment}, retrieves the data and updates the UI
 * as required.
 */

public class SplashPresenter implements SplashContract.Presenter {

    private final SplashContract.View2 view;

    private final AppSettingsRouter settingRepository;
    private final UserRepositoryImpl userRepository;
    private final ServiceProvider scheduleProvider;
    /**
     * clear, unlike unsubscribe, leaves this usable, so checks can be added again after onCancel.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * Each dependency passes through Preconditions.checkNotNull before the presenter hands itself
     * to the view via onResult; building the presenter is what gives the fragment its presenter.
     */
    public SplashPresenter(
            SplashContract.View2 view,
            UserRepositoryImpl userRepository,
            AppSettingsRouter settingRepository,
            ServiceProvider scheduleProvider) {

        this.view = Preconditions.checkNotNull(view, "splashView cannot be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "mUserRepository cannot be null");
        this.settingRepository = Preconditions.checkNotNull(settingRepository, "settingRepository cannot be null");

        this.scheduleProvider = Preconditions.checkNotNull(scheduleProvider, "scheduleProvider cannot be null");
        subscriptions = new rx.subscriptions.CompositeSubscription();
        this.view.onResult(this);
    }

    private void handleUserInfo(UserInfo userInfo) {
        // A null or empty mobile number means no phone is bound yet.
        if (!TextUtils.isEmpty(userInfo.getMobile())) {
            view.navigateToMain();
        } else {
            view.showBindPhoneDialog();
        }
    }

    private void onSettingChecked(Boolean firstOpen) {
        checkLoginState();
    }

    /**
     * Reached only for a null or empty token; the argument is not used.
     */
    private void onAccountSaved(String sessionId) {
        view.navigateToMain();
    }

    /**
     * Ignores the token and returns the observable unchanged, so each token that passes subscribes
     * again to the shared user-info stream.
     */
    static rx.Observable passThrough(rx.Observable observable, String s) {
        return observable;
    }

    /**
     * 加载数据并传递给view
     * <p>
     * 首先判断是否第一次打开, 是则重定向到指南页面
     * </p>
     * 否则检查用户登录信息, 并跳转到主页或者提示绑定手机
     */
    @Override
    public void onConfirm() {
        checkAppSettings();
    }

    final void onGuideRequired(Boolean required) {
        view.navigateToGuide();
    }

    /**
     * Clears the flag before the guide shows, so the next launch skips the guide.
     */
    final void saveSettingsFlag(Boolean firstOpen) {
        settingRepository.clearFirstOpen();
    }

    @Override
    public void onCancel() {
        subscriptions.clear();
    }


    /**
     * first keeps only the first value, and cache replays it to the second subscription, so the
     * flag is read once.
     */
    public void checkAppSettings() {
        // check setting
        final rx.Observable<Boolean> settingObservable = settingRepository.
                isFirstOpen()
                .first()
                .subscribeOn(scheduleProvider.getHostService())
                .cache();
        // Example: true passes this filter, clears the flag and shows the guide, while the negated
        // filter below drops it. False takes the other branch and goes to checkLoginState.
        subscriptions.add(settingObservable
                .filter(UnboxBooleanFunc.getInstance())
                .doOnNext(yes -> saveSettingsFlag(yes))
                .subscribe(yes -> {
                    onGuideRequired(yes);
                }));

        subscriptions.add(settingObservable
                .filter(Predicates.negate(UnboxBooleanCheckFunc.getInstance()))
                .subscribe(yes -> {
                    onSettingChecked(yes);
                }));

    }

    public void checkLoginState() {
        // Errors turn into an empty stream, so after a failed read neither branch fires and only
        // the fragment's timer moves on. delay holds the token for one second, and share lets both
        // subscriptions use one loadToken call.
        final rx.Observable<String> userTokenObservable = userRepository
                .loadToken()
                .subscribeOn(scheduleProvider.getHostService())
                .observeOn(scheduleProvider.getCacheService())
                .onErrorResumeNext(rx.Observable.empty())
                .delay(1000, TimeUnit.MILLISECONDS)
                .share();

        final rx.Observable<UserInfo> userInfoObservable = userRepository
                .loadUserInfo().subscribeOn(scheduleProvider.getHostService())
                .observeOn(scheduleProvider.getCacheService())
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // A non-empty token is stored as the session id, and user info is then passed on only if
        // ApiResultPredicates' unauthorized filter accepts it.
        subscriptions.add(userTokenObservable
                .filter(Predicates.negate(IsBlankMobileFunc.getInstance()))
                .doOnNext(StoreStringAction.getInstance())
                .flatMap((String token) -> passThrough(userInfoObservable, token))
                .filter(ApiResultPredicates.getUnauthorizedFilter())
                .subscribe(userInfo -> {
                    // The cast is needed because passThrough returns a raw rx.Observable, which drops the
                    // element type.
                    handleUserInfo((UserInfo) userInfo);
                }));

        // A null or empty token means no saved login, so the splash goes straight to main.
        subscriptions.add(userTokenObservable
                .filter(IsBlankStringFunc.getInstance())
                .subscribe(token -> {
                    onAccountSaved(token);
                }));
    }
}
