package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.FlaggedTime;
import com.veldazo.sunshine.bus.event.Moment;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.data.square.model.SquareInfo;
import com.veldazo.sunshine.data.square.model.SquareThemeInfo;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

/**
 * Presenter for the wish wall list. pageIndex holds the last page requested, and every
 * subscription goes into one CompositeSubscription.
 */
public class WishWallPresenter implements WishWallContract.WishWallDetailView {

    private final WishWallContract.WishWallListView view;
    private final SquareServiceProxy repository;
    private final ServiceProvider schedulers;
    private int pageIndex;
    private CompositeSubscription subscriptions;

    public WishWallPresenter(WishWallContract.WishWallListView view,
                         SquareServiceProxy squareRepository,
                         ServiceProvider schedulerProvider) {
        this.view = checkNotNull(view, "square view can't be null");
        this.repository = checkNotNull(squareRepository, "squareRepository cannot be null");
        this.schedulers = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new CompositeSubscription();

        // Runs after all fields are assigned, so a view that calls back into this presenter at
        // once sees them set.
        view.onResult(this);
    }


    // The first page replaces the list (themes header plus squares), later pages are appended,
    // and failed responses are reported to the view.
    private void loadPage(int page) {

        // The empty state is turned on before any request starts. The success, failure and error
        // paths below each call showEmptyState(false) or finishLoadMore.
        view.showEmptyState(true);

        // squareList feeds three pipelines below: the combined first-page render, appends for
        // later pages, and the failure message.
        Observable<ItemList<SquareInfo>> squareList = repository.getSquareList(0L, page)
                .b(schedulers.getHostService())
                .a(schedulers.getCacheService())
                .a(e -> onSubmitError(e))
                .a(e -> onLoadMoreError(e))
                .c(Observable.empty())
                .g();

        Observable<ItemList<SquareThemeInfo>> themeList = repository.getSquareThemes()
                .b(schedulers.getHostService())
                .a(schedulers.getCacheService())
                .a(e -> onRefreshError(e))
                .a(e -> handleLoadError(e))
                .c(Observable.empty())
                .g();

        // Only successful square and theme responses are combined, and the result is shown only
        // while isFirstPage holds.
        subscriptions.a(Observable.a(squareList.b(ApiResultPredicates.getSuccessFilter()),
                themeList.b(ApiResultPredicates.getSuccessFilter()),
                (s, t) -> combineSquareData(s, t))
                .b(s -> isFirstPage(s))
                .b(schedulers.getHostService())
                .a(schedulers.getCacheService())
                .c(Observable.empty())
                .b(s -> onRefreshComplete(s))
                .b(s -> view.showWishes(s))
                .b(s -> isEmptyResult(s))
                .c(s -> hideEmptyState(s))
        );

        // Only when pageIndex is above 1 are the page's items converted and handed to
        // appendWishes.
        subscriptions.a(squareList.b(page1 -> hasMorePages(page1))
                .b(ApiResultPredicates.getSuccessFilter())
                .d(s -> s.getItems())
                .d(s -> copyList(s))
                .a(schedulers.getCacheService())
                .b(s -> onDataLoaded(s))
                .b(s -> view.appendWishes(s))
                .b(s -> isEmptyList(s))
                .c(s -> showEmptyState(s))
        );

        // Failed square responses go here. Only those matching the unauthorized filter show their
        // msg.
        subscriptions.a(squareList.b(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .a(schedulers.getCacheService())
                .b(l -> onRefreshLoaded(l))
                .b(ApiResultPredicates.getUnauthorizedFilter())
                .c(l -> showResponseError(l))
        );
    }

    /**
     * The event's time is passed as the square id and its enabled flag as the like flag.
     */
    private void onLoadEvent(FlaggedTime flaggedTime) {

        loadWishes(flaggedTime.time, flaggedTime.enabled);

    }

    private void onToggleEvent(Moment moment) {
        view.showCountdown(moment.moment);
    }

    private void showServerError(ApiResponse squareInfoItemListApiResult) {
        view.showMessage(squareInfoItemListApiResult.msg);
    }

    private void showResponseError(ItemList<SquareInfo> squareInfoItemListApiResult) {

        view.showMessage(squareInfoItemListApiResult.msg);
    }

    private void handleLoadError(Throwable e) {
        view.finishLoadMore();
    }

    /**
     * Element 0 is always the themes entry (code 1, the theme items as JSON), followed by one
     * code-3 entry per square. For 4 squares the list has 5 entries.
     */
    private static List<CodedLabel> combineSquareData(ItemList<SquareInfo> squareInfoItemList,
                                                      ItemList<SquareThemeInfo> themeInfoItemList) {
        final List<CodedLabel> list = new ArrayList<>();
        list.add(new CodedLabel(1, JSON.toJSONString(themeInfoItemList.getItems())));
        list.addAll((Collection<CodedLabel>) com.annimon.stream.Stream.of(squareInfoItemList.getItems())
                .a(WishWallPresenter::squareInfoToMessage)
                .a(com.annimon.stream.Collectors.toList()));
        return list;
    }

    private void onRefreshLoaded(ItemList<SquareInfo> l) {
        view.showEmptyState(false);
    }

    private void onRefreshError(Throwable e) {
        view.showEmptyState(false);
    }

    private static CodedLabel squareToMessage(SquareInfo s) {
        return new CodedLabel(3, JSON.toJSONString(s));
    }

    /**
     * This ignores its argument and depends only on pageIndex.
     */
    private Boolean hasMorePages(ItemList<SquareInfo> page) {
        return pageIndex > 1;
    }

    private void onLoadMoreError(Throwable e) {
        view.finishLoadMore();
    }

    private static CodedLabel squareInfoToMessage(SquareInfo s) {
        return new CodedLabel(3, JSON.toJSONString(s));
    }


    private void onSubmitError(Throwable e) {
        view.showEmptyState(false);
    }

    /**
     * Called from the append pipeline after the isEmptyList check, and it only ends the view's
     * refresh.
     */
    private void showEmptyState(List<CodedLabel> s) {
        view.stopRefresh();
    }

    private static Boolean isEmptyList(List<CodedLabel> squareInfoItemList) {
        return squareInfoItemList.size() <= 0;
    }


    void onDataLoaded(List<CodedLabel> l) {
        view.showEmptyState(false);
    }

    static List<CodedLabel> copyList(List<SquareInfo> s) {
        return (List<CodedLabel>) com.annimon.stream.Stream.of(s)
                .a(WishWallPresenter::squareToMessage)
                .a(com.annimon.stream.Collectors.toList());
    }

    void hideEmptyState(List<CodedLabel> s) {
        view.hideLoading();
    }

    static Boolean isEmptyResult(List<CodedLabel> l) {
        return l.size() <= 0;
    }

    void onRefreshComplete(List<CodedLabel> s) {
        view.showEmptyState(false);
    }

    Boolean isFirstPage(List<CodedLabel> l) {
        return pageIndex <= 1;
    }

    @Override
    public void onConfirm() {

        this.showSuccess();
        this.subscribeEvents();

    }

    /**
     * Calls likeSquare with the id and flag, then shows the response's msg through
     * showServerError.
     */
    public void loadWishes(long sunShineId, boolean isSuccess) {

        subscriptions.a(repository.likeSquare(sunShineId, isSuccess)
                .b(ApiResultPredicates.getSuccessFilter())
                .b(schedulers.getHostService())
                .a(schedulers.getCacheService())
                .c(Observable.empty())
                .c(s -> showServerError(s))
        );
    }

    @Override
    public void onCancel() {
        this.subscriptions.a();
    }

    @Override
    public void showSuccess() {
        // loadPage(1) runs before pageIndex is reset, so any pipeline step that runs within this
        // call still sees the old index.
        loadPage(1);
        pageIndex = 1;
    }

    @Override
    public void showFailure() {
        // The increment happens before loading: with pageIndex at 1, this requests page 2.
        loadPage(++pageIndex);
    }

    public void subscribeEvents() {
        subscriptions.a(RxBus.getInstance()
                .toObservable(FlaggedTime.class)
                .c(f -> onLoadEvent(f)));

        subscriptions.a(RxBus.getInstance()
                .toObservable(Moment.class)
                .c(m -> onToggleEvent(m)));
    }

}
