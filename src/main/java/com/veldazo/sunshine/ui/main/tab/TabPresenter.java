/*
 * Drives a tab view: onConfirm subscribes to page events, then builds the tabs, directly with one
 * page for most types, or for WISHWALL after asking the settings repository whether the wishbottle
 * module is shown. All Rx subscriptions share one composite that onCancel clears, so
 * subscribeToEvents must run again after a cancel. Bus events switch only a WISHLIST view between
 * its first and second page.
 */
package com.veldazo.sunshine.ui.main.tab;

import com.alibaba.fastjson.JSON;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.ShowMyWishPageEvent;
import com.veldazo.sunshine.bus.event.ShowSelectPageEvent;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.account.AppSettingsRouter;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

/**
 * Indicator presenter
 */

public class TabPresenter implements TabContract.Presenter{

    /**
     * Holds both the bus and the network subscriptions; clear() unsubscribes them but keeps the
     * composite usable for later add calls.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    private final TabContract.View2 view;
    private final AppSettingsRouter settingRepository;
    private final ServiceProvider schedulerProvider;
    private TabType tabType;

    public TabPresenter(TabContract.View2 view, AppSettingsRouter settingRepository,
                        ServiceProvider schedulerProvider, TabType tabType) {
        this.view = Preconditions.checkNotNull(view, "Task tab view can't be null");
        this.tabType = Preconditions.checkNotNull(tabType, "tab type can't be null");
        this.settingRepository = Preconditions.checkNotNull(settingRepository, "settingRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        subscriptions = new rx.subscriptions.CompositeSubscription();
        // Hands itself to the view last, after every field is set, since the view calls back into
        // it.
        view.onResult(this);
    }

    private static Boolean parseShowFlag(ApiResponse response) {
        // fastjson's getBoolean returns null when "show" is absent, which onTabShowFlag then
        // treats as false.
        return JSON.parseObject(response.data).getBoolean("show");
    }

    private void onViewError(Throwable e) {
        view.showLoading(false);
    }

    @Override
    public void onConfirm() {
        // A new pair of bus subscriptions is added on every confirm; for WISHWALL the tabs appear
        // only after the request ends.
        subscribeToEvents();
        switch (tabType) {
            case WISHWALL:
                loadTab(tabType);
                break;
            default:
                view.showTabs(tabType, 1);
                break;
        }
    }

    public void loadTab(TabType type) {
        view.showLoading(true);
        switch (type) {
            // Every type takes this branch. On a request error, loading is hidden and one page is
            // shown, then the stream ends empty so neither subscription below receives a value;
            // share lets both subscriptions use the request while it is in flight.
            default:
                // the "show" flag decides whether the second wish wall page is shown
                rx.Observable<ApiResponse> resultSingle = settingRepository.showModule("wishbottle")
                        .subscribeOn(schedulerProvider.getHostService())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnError(this::onViewError)
                        .doOnError(e -> onTabError(type, e))
                        .onErrorResumeNext(rx.Observable.empty()).share();

                // Successful responses: loading is hidden in doOnNext before the flag picks the
                // page count, for example show=true gives 2 pages and false or missing gives 1.
                subscriptions.add(resultSingle
                        .filter(ApiResultPredicates.getSuccessFilter())
                        .map(TabPresenter::parseShowFlag)
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(this::onLoadingDone)
                        .subscribe(showFlag -> onTabShowFlag(type, showFlag)));
                // Any response that is not a success hides loading and shows the single help page.
                subscriptions.add(resultSingle
                        .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnError(this::onLoadError)
                        .subscribe(data -> onTabDataLoaded(type, data)));
                break;
        }
    }

    private void onTabDataLoaded(TabType type, ApiResponse data) {
        view.showLoading(false);
        view.showTabs(type, 1);
    }

    private void onTabShowFlag(TabType type, Boolean showFlag) {
        // Comparing through Boolean.TRUE also makes a null flag count as false.
        if (Boolean.TRUE.equals(showFlag)) {
            view.showTabs(type, 2);
        } else {
            view.showTabs(type, 1);
        }
    }

    /**
     * A failed request still gives the view its one help page, so the wall is not left without
     * tabs.
     */
    private void onTabError(TabType type, Throwable e) {
        view.showTabs(type, 1);
    }

    private void onLoadingDone(Boolean pagerEntity) {
        view.showLoading(false);
    }


    private void onLoadError(Throwable e) {
        view.showLoading(false);
    }

    /**
     * Index 1 is the select page in the WISHLIST layout.
     */
    private void onBottleEvent(ShowSelectPageEvent event) {
        view.setCurrentPage(1);
    }

    private void onTaskEvent(ShowMyWishPageEvent event) {
        view.setCurrentPage(0);
    }

    /**
     * The event itself is not read; only a WISHLIST presenter passes it on, so presenters of other
     * tabs ignore page events.
     */
    private Boolean isWishlistTab(ShowSelectPageEvent event) {
        return tabType == TabType.WISHLIST;
    }

    private Boolean isWishlistTab(ShowMyWishPageEvent event) {
        return tabType == TabType.WISHLIST;
    }

    @Override
    public void onCancel() {
        subscriptions.clear();
    }

    /**
     * Calling this twice without onCancel in between leaves two subscriptions per event type, and
     * each event then moves the page twice.
     */
    public void subscribeToEvents() {
        subscriptions.add(RxBus.getInstance()
                .toObservable(ShowMyWishPageEvent.class)
                .filter((ShowMyWishPageEvent event) -> isWishlistTab(event))
                .subscribe(this::onTaskEvent));
        subscriptions.add(RxBus.getInstance()
                .toObservable(ShowSelectPageEvent.class)
                .filter((ShowSelectPageEvent event) -> isWishlistTab(event))
                .subscribe(this::onBottleEvent));
    }
}
