/*
 * Drives the cash record list view. It fetches order pages and sends confirm-receipt requests
 * through GoodsRepository, and it listens on RxBus for counts, page requests and confirm events.
 * Each request runs on the host service and is shared by several subscriptions. Each of those
 * filters the result into one case (first page, later page, or failed response) and updates the
 * view from the cache service. Every subscription goes into one CompositeSubscription, and the
 * page field counts pages for subscribeEvents.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.Deadline;
import com.veldazo.sunshine.bus.event.LongAmount;
import com.veldazo.sunshine.bus.event.LongValue;
import com.veldazo.sunshine.bus.event.Tick;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.goods.GoodsRepository;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.List;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

public class WishRecordPresenter2  implements WishRecordContract2.Presenter{


    private final WishRecordContract2.View2 view;
    private final GoodsRepository goodRepository;
    private final ServiceProvider schedulerProvider;
    private CompositeSubscription subscriptions;
    /**
     * Set to 1 by loadNextPage and moved on by one in subscribeEvents; pages loaded from Tick
     * events leave it unchanged.
     */
    private int page;

    public WishRecordPresenter2(WishRecordContract2.View2 shoppingCartView,
                               GoodsRepository goodRepository, ServiceProvider schedulerProvider){
        this.view = checkNotNull(shoppingCartView, "cash record view can't be null");
        this.goodRepository = checkNotNull(goodRepository, "goodRepository cannot be null");
        this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new CompositeSubscription();
        // Hands the presenter to the view only after every field is set, so a view that calls back
        // at once finds it ready.
        shoppingCartView.onResult(this);
    }

    /**
     * Splits one shared request into three branches. For a success response, exactly one of the
     * first-page and later-page filters passes, since both test pageNumber alone. A failed
     * response reaches only the third branch.
     */
    private void loadPage(int pageNumber) {
        view.setLoading(true);
        // A thrown error runs both doOnError handlers and then turns into an empty completion, so
        // the subscribe calls below, which pass no error handler, never get onError. share() lets
        // the branches use one getOrderList call while they are subscribed together.
        Observable<ItemList<OrderInfo>> request = goodRepository.getOrderList(pageNumber).subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(error -> onRefreshFailed())
                .doOnError(error -> onLoadError())
                .onErrorResumeNext(Observable.empty())
                .share();

        // first page: successful result replaces the list
        subscriptions.add(
                request.filter((ItemList itemList) -> isFirstPage(pageNumber, itemList))
                        .filter(ApiResultPredicates.getSuccessFilter())
                        .map(itemList -> itemList.getItems())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext((List cashRecords) -> onPageLoaded())
                        .doOnNext((List cashRecords) -> view.showOrders(cashRecords))
                        .filter((List cashRecords) -> isEmptyList(cashRecords))
                        .subscribe(goodsList -> onListLoaded(goodsList))
        );
        // later pages: successful result is appended
        subscriptions.add(
                request.filter((ItemList itemList) -> isLaterPage(pageNumber, itemList))
                        .filter(ApiResultPredicates.getSuccessFilter())
                        .map(itemList -> itemList.getItems())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext((List cashRecords) -> onMoreLoaded(cashRecords))
                        .doOnNext((List goods) -> view.appendOrders(goods))
                        .filter((List goods) -> hasNoItems(goods))
                        .subscribe(goods -> onNoMoreData(goods))
        );
        // For a failed response, the loading indicator is stopped and the response msg goes to
        // showTitle.
        subscriptions.add(
                request.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext((ItemList error) -> onLoadFailed(error))
                        .subscribe(errorMessage -> onErrorMessage(errorMessage))
        );
    }
    @Override
    public void onConfirm() {
        loadNextPage();
        // The rows' bus events, cleared by onCancel, are subscribed again each time the page starts.
        loadFirstPage();
    }

    /**
     * Sends confirmReceipt for this id. On success the list reloads from page 1; on failure the
     * response msg is shown.
     */
    public void loadRecordById(long id) {
        // Refreshing is switched on here and switched off again by whichever path ends the
        // request: success, failed response or thrown error.
        view.setRefreshing(true);
        // A thrown error also triggers showLoadingComplete and is then swallowed into an empty
        // completion, as in loadPage.
        Observable<ApiResponse> request
                = goodRepository.confirmReceipt(id)
                                                .subscribeOn(schedulerProvider.getHostService())
                                                .observeOn(schedulerProvider.getCacheService())
                                                .doOnError(error -> onFailure(error))
                                                .doOnError(item -> onError(item))
                                                .onErrorResumeNext(Observable.empty())
                                                .share();
        subscriptions.add(
                request.filter(ApiResultPredicates.getSuccessFilter())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext((ApiResponse CashRecords) -> onRequestCompleted(CashRecords))
                        .subscribe(CashRecords -> onRetry(CashRecords))
        );
        subscriptions.add(
                request.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext((ApiResponse CashRecords) -> onRequestFailed(CashRecords))
                        .subscribe(message -> onToastMessage(message))
        );
    }
    @Override
    public void onCancel() {
        // clear unsubscribes every request branch and bus listener but keeps the composite usable,
        // so later loads and loadFirstPage can add to it again.
        subscriptions.clear();
    }

    /**
     * Each call adds four more bus subscriptions, so calling it twice without onCancel in between
     * handles every event twice.
     */
    @Override
    public void loadFirstPage() {
        // LongValue events set the total count, Deadline events set the wish count, and each Tick
        // loads the page it carries.
        // Each LongAmount (a row's confirm receipt) sends its order id to loadRecordById.
        subscriptions.add(RxBus.getInstance()
                .toObservable(LongValue.class)
                .subscribe(LongValue -> onStatusEvent(LongValue)));
        subscriptions.add(RxBus.getInstance()
                .toObservable(Deadline.class)
                .subscribe(Deadline -> onMessageEvent(Deadline)));
        subscriptions.add(RxBus.getInstance().toObservable(Tick.class)
                .subscribe(tick -> onPageEvent(tick)));
        subscriptions.add(RxBus.getInstance().toObservable(LongAmount.class)
                .subscribe(longAmount -> loadRecordById(longAmount.amount)));
    }

    @Override
    public void loadNextPage() {
        // Resetting the counter here means the next subscribeEvents call loads page 2.
        page = 1;
        loadPage(1);
    }

    private void onStatusEvent(LongValue longValue) {
        view.setTotalCount(longValue.value);
    }

    private void onMessageEvent(Deadline deadline) {
        view.setWishCount(deadline.deadline);
    }

    /**
     * Loads the page the Tick carries, cast to int, without touching page; with page at 3, a Tick
     * of 7 loads page 7 and the next subscribeEvents still loads page 4.
     */
    void onPageEvent(Tick tick) {
        loadPage((int) tick.tick);
    }

    @Override
    public void subscribeEvents() {
        // Pre-increment: after loadNextPage sets page to 1, successive calls load pages 2, 3 and
        // 4.
        loadPage(++page);
    }

    /**
     * Zero and negative page numbers also count as the first page; the response argument is never
     * read.
     */
    private static Boolean isFirstPage(int pageNumber, ItemList response) {
        return pageNumber <= 1;
    }
    private static Boolean isLaterPage(int pageNumber, ItemList response) {
        return pageNumber > 1;
    }

    void onPageLoaded(){
        view.setLoading(false);
    }

    /**
     * Reached only when the first page's list has no items, so the empty view is shown only in
     * that case.
     */
    void onListLoaded(List records){
        view.showEmptyView();
    }
    void onMoreLoaded(List cashRecords) {
        view.setLoading(false);
    }

    static Boolean isEmptyList(List records){
        return records.size() <= 0;
    }
    void onLoadError() {
        view.showLoadingComplete();
    }

    private static Boolean hasNoItems(List records) {
        return records.size() <= 0;
    }

    /**
     * Reached only when a later page comes back with no items.
     */
    private void onNoMoreData(List records) {
        view.hideEmptyView();
    }

    void onErrorMessage(ApiResponse errorMessage) {
        view.showTitle(errorMessage.msg);
    }

    void onToastMessage(ApiResponse message) {
        view.showErrorMessage(message.msg);
    }

    private void onRefreshFailed() {
        view.setRefreshing(false);
    }

    void onLoadFailed(ApiResponse error) {
        view.setLoading(false);
    }
    void onFailure(Throwable error) {
        view.setRefreshing(false);
    }

    void onRetry(ApiResponse retry) {
        loadNextPage();
    }

    void onError(Throwable error) {
        view.showLoadingComplete();
    }

    void onRequestFailed(ApiResponse failure) {
        view.setRefreshing(false);
    }

    void onRequestCompleted(ApiResponse completed) {
        view.setRefreshing(false);
    }

}
