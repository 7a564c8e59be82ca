/*
 * Drives a wish-wall list from square data. showSuccess and showFailure fetch a page of squares
 * and the theme list on the host scheduler, observe them on the cache scheduler, and push
 * CodedLabel rows holding JSON to the view. onConfirm loads the first page and subscribes to RxBus
 * events, which start a like request or a countdown. onCancel drops every subscription, since all
 * of them are held in one CompositeSubscription. pageIndex is the only paging state shared by the
 * two paging entry points.
 */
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

public class WishWallPresenter implements WishWallContract.WishWallDetailView {

    private final WishWallContract.WishWallListView view;
    private final SquareServiceProxy repository;
    private final ServiceProvider schedulers;
    /**
     * The last requested page number. showSuccess sets it to 1, and showFailure increments it
     * before each load.
     */
    private int pageIndex;
    private CompositeSubscription subscriptions;

    public WishWallPresenter(WishWallContract.WishWallListView view,
                         SquareServiceProxy squareRepository,
                         ServiceProvider schedulerProvider) {
        this.view = checkNotNull(view, "square view can't be null");
        this.repository = checkNotNull(squareRepository, "squareRepository cannot be null");
        this.schedulers = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new CompositeSubscription();

        // The presenter hands itself to the view only after every field has been set.
        view.onResult(this);
    }


    // The first page replaces the list (themes header plus squares), later pages are appended,
    // and failed responses are reported to the view.
    private void loadPage(int page) {

        // This is set to true before any request. The success, failure and error paths below each
        // call it again with false.
        view.showEmptyState(true);

        // share() lets the three subscriptions below use a single request, since they attach while
        // it is still running. An error calls showEmptyState(false) and finishLoadMore, then ends
        // the stream with no items.
        Observable<ItemList<SquareInfo>> squareList = repository.getSquareList(0L, page)
                .subscribeOn(schedulers.getHostService())
                .observeOn(schedulers.getCacheService())
                .doOnError(e -> onSubmitError(e))
                .doOnError(e -> onLoadMoreError(e))
                .onErrorResumeNext(Observable.empty())
                .share();

        // Themes are requested for every page, but their result is used only when page is 1 or
        // less.
        Observable<ItemList<SquareThemeInfo>> themeList = repository.getSquareThemes()
                .subscribeOn(schedulers.getHostService())
                .observeOn(schedulers.getCacheService())
                .doOnError(e -> onRefreshError(e))
                .doOnError(e -> handleLoadError(e))
                .onErrorResumeNext(Observable.empty())
                .share();

        // Only successful square and theme responses are combined, and the result is shown only
        // for a first-page request.
        subscriptions.add(Observable.zip(squareList.filter(ApiResultPredicates.getSuccessFilter()),
                themeList.filter(ApiResultPredicates.getSuccessFilter()),
                (s, t) -> combineSquareData(s, t))
                .filter(s -> page <= 1)
                .subscribeOn(schedulers.getHostService())
                .observeOn(schedulers.getCacheService())
                .onErrorResumeNext(Observable.empty())
                .doOnNext(s -> onRefreshComplete(s))
                .doOnNext(s -> view.showWishes(s))
                .filter(s -> isEmptyResult(s))
                .subscribe(s -> hideEmptyState(s))
        );

        // Only when the requested page is above 1 are its items converted and handed to
        // appendWishes.
        subscriptions.add(squareList.filter(page1 -> page > 1)
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(s -> s.getItems())
                .map(s -> copyList(s))
                .observeOn(schedulers.getCacheService())
                .doOnNext(s -> onDataLoaded(s))
                .doOnNext(s -> view.appendWishes(s))
                .filter(s -> isEmptyList(s))
                .subscribe(s -> showEmptyState(s))
        );

        // Any failed square response clears the empty state, on any page. Its msg reaches the view
        // only when the unauthorized filter accepts it.
        subscriptions.add(squareList.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulers.getCacheService())
                .doOnNext(l -> onRefreshLoaded(l))
                .filter(ApiResultPredicates.getUnauthorizedFilter())
                .subscribe(l -> showResponseError(l))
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

    /**
     * The response msg is shown whatever its status, because loadWishes applies no success filter.
     */
    private void showServerError(ApiResponse squareInfoItemListApiResult) {
        view.showMessage(squareInfoItemListApiResult.msg);
    }

    private void showResponseError(ItemList<SquareInfo> squareInfoItemListApiResult) {

        view.showMessage(squareInfoItemListApiResult.msg);
    }

    private void handleLoadError(Throwable e) {
        view.finishLoadMore();
    }

    private static List<CodedLabel> combineSquareData(ItemList<SquareInfo> squareInfoItemList,
                                                      ItemList<SquareThemeInfo> themeInfoItemList) {
        final List<CodedLabel> list = new ArrayList<>();
        // The theme header always comes first with code 1, so a list of size 1 means the server
        // returned no squares.
        list.add(new CodedLabel(1, JSON.toJSONString(themeInfoItemList.getItems())));
        list.addAll((Collection<CodedLabel>) com.annimon.stream.Stream.of(squareInfoItemList.getItems())
                .map(WishWallPresenter::squareInfoToMessage)
                .collect(com.annimon.stream.Collectors.toList()));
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
     * Only the next-page pipeline calls this, when a page brings no items. It stops the refresh
     * indicator.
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

    /**
     * Each square becomes a code-3 row holding its JSON, in the same order. An empty page yields
     * an empty list.
     */
    static List<CodedLabel> copyList(List<SquareInfo> s) {
        return (List<CodedLabel>) com.annimon.stream.Stream.of(s)
                .map(WishWallPresenter::squareToMessage)
                .collect(com.annimon.stream.Collectors.toList());
    }

    void hideEmptyState(List<CodedLabel> s) {
        view.hideLoading();
    }

    /**
     * Size 1 means only the theme header is present. For example, zero squares give [header], so
     * the size is 1 and the result is true. Three squares give size 4, so the result is false.
     */
    static Boolean isEmptyResult(List<CodedLabel> l) {
        return l.size() <= 1;
    }

    void onRefreshComplete(List<CodedLabel> s) {
        view.showEmptyState(false);
    }

    Boolean isFirstPage(List<CodedLabel> l) {
        return pageIndex <= 1;
    }

    /**
     * Every call reloads page 1 and adds another pair of bus subscriptions. Calling onCancel
     * between calls keeps one handler per event type.
     */
    @Override
    public void onConfirm() {

        this.showSuccess();
        this.subscribeEvents();

    }

    /**
     * An error ends the loading-more state and is then swallowed, so no message is shown for it.
     */
    public void loadWishes(long sunShineId, boolean isSuccess) {

        subscriptions.add(repository.likeSquare(sunShineId, isSuccess)
                .subscribeOn(schedulers.getHostService())
                .observeOn(schedulers.getCacheService())
                .doOnError(e -> onLoadMoreError(e))
                .onErrorResumeNext(Observable.empty())
                .subscribe(s -> showServerError(s))
        );
    }

    @Override
    public void onCancel() {
        // clear() unsubscribes everything, bus listeners included. Unlike unsubscribe(), it leaves
        // the composite open, so later onConfirm calls can still add subscriptions.
        this.subscriptions.clear();
    }

    @Override
    public void showSuccess() {
        // pageIndex is reset before loadPage(1), so every pipeline step sees the first-page index.
        pageIndex = 1;
        loadPage(1);
    }

    @Override
    public void showFailure() {
        // The pre-increment loads the page after the current one, so pageIndex 1 loads page 2. The
        // index stays advanced even if that request fails.
        loadPage(++pageIndex);
    }

    public void subscribeEvents() {
        subscriptions.add(RxBus.getInstance()
                .toObservable(FlaggedTime.class)
                .subscribe(f -> onLoadEvent(f)));

        subscriptions.add(RxBus.getInstance()
                .toObservable(Moment.class)
                .subscribe(m -> onToggleEvent(m)));
    }

}
