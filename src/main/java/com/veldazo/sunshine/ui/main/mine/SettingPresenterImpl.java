/*
 * Reads sound, vibrate and cache-size values from AppSettingsRouter and pushes them to the
 * settings view, writes switch changes back, and runs logout through UserRepositoryImpl. Every Rx
 * stream is added to one CompositeSubscription: onConfirm starts the loads and onCancel
 * unsubscribes them all. The logout results come back through the small consumer classes, which
 * reach the private handlers through the static dispatch methods.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.account.AppSettingsRouter;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.service.ServiceProvider;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

public class SettingPresenterImpl implements SettingContract.SettingPresenter {
    private final AppSettingsRouter repository;
    private final UserRepositoryImpl userRepository;
    private final SettingContract.SettingView view;
    private final ServiceProvider schedulerProvider;
    /**
     * onCancel uses clear rather than unsubscribe, so the composite stays usable and later loads
     * can still be added to it.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;


    public SettingPresenterImpl(SettingContract.SettingView view, AppSettingsRouter repository,
                                UserRepositoryImpl userRepository, ServiceProvider schedulerProvider) {
        this.view = checkNotNull(view, "Setting view can't be null");
        this.repository = checkNotNull(repository, "setting repository can't be null");
        this.userRepository = checkNotNull(userRepository, "userRepository cannot be null");
        this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider can't be null");

        subscriptions = new rx.subscriptions.CompositeSubscription();

        // Called only after every field is set, so the view can call back into this presenter at
        // once.
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
        // Each load subscribes on its own and updates its part of the view when its value arrives.
        // None of them waits for another.
        loadSoundSwitch();
        loadVibrateSwitch();
        loadContactPhone();
        loadHotline();
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        repository.setSoundEnabled(enabled);
    }

    @Override
    public void setVibrateEnabled(boolean enabled) {
        repository.setVibrateEnabled(enabled);
    }

    @Override
    public void onCancel() {
        subscriptions.clear();
    }

    @Override
    public void logout() {
        view.setLoading(true);

        // Errors go to MineErrorConsumer and are then replaced by an empty stream. A failed logout
        // therefore turns loading off, but neither the success consumer nor the complete consumer
        // runs.
        rx.Observable<ApiResponse> observable = userRepository.logout()
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(MineErrorConsumer.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // For each response, MineSuccessConsumer calls setLoading(false) and then
        // MineCompleteConsumer calls hideLoading. No onError handler is passed because errors are
        // already swallowed upstream.
        subscriptions.add(observable
                .doOnNext(MineSuccessConsumer.create(this))
                .subscribe(MineCompleteConsumer.create(this)));
    }

    public void loadSoundSwitch() {
        subscriptions.add(repository.isSoundEnabled()
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(SettingSoundConsumer.create(view)));
    }

    public void loadVibrateSwitch() {
        subscriptions.add(repository.isVibrateEnabled()
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(SettingVibrateConsumer.create(view)));
    }

    public void loadContactPhone() {
        // No schedulers are applied here, unlike in the switch loads, so setContactPhone runs on
        // whatever thread getCacheSize emits on.
        subscriptions.add(repository.getCacheSize()
                .subscribe(SettingPhoneConsumer.create(view)));
    }

    public void loadHotline() {
        // A fixed string, not a value read from the repository.
        view.showHotline("000-0000000");
    }

    private void onLogoutSuccess(ApiResponse response) {
        view.setLoading(false);
    }

    private void onLogoutComplete(ApiResponse response) {
        view.hideLoading();
    }

    private void onLogoutError(Throwable throwable) {
        view.setLoading(false);
    }

    // Entry points for the callback classes, which cannot reach the private handlers.
    static void dispatchLogoutSuccess(SettingPresenterImpl presenter, ApiResponse response) {
        presenter.onLogoutSuccess(response);
    }

    static void dispatchLogoutError(SettingPresenterImpl presenter, Throwable throwable) {
        presenter.onLogoutError(throwable);
    }

    static void dispatchLogoutComplete(SettingPresenterImpl presenter, ApiResponse response) {
        presenter.onLogoutComplete(response);
    }
}
