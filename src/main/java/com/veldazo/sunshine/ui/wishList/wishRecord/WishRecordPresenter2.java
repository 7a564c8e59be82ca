package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.Deadline;
import com.veldazo.sunshine.bus.event.LongValue;
import com.veldazo.sunshine.bus.event.Tick;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.goods.GoodsRepository;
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
     * Last page requested: loadNextPage resets it to 1 and subscribeEvents raises it before
     * loading.
     */
    private int page;

    public WishRecordPresenter2(WishRecordContract2.View2 shoppingCartView,
                               GoodsRepository goodRepository, ServiceProvider schedulerProvider){
        this.view = checkNotNull(shoppingCartView, "cash record view can't be null");
        this.goodRepository = checkNotNull(goodRepository, "goodRepository cannot be null");
        this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new CompositeSubscription();
        shoppingCartView.setPresenter(this);
    }

    private void loadPage(int pageNumber) {
        view.setLoading(true);
        // The same request feeds the three subscriptions below, which are split by page number and
        // by the success filter.
        Observable<ItemList> request = goodRepository.getOrderList(pageNumber).b(schedulerProvider.getHostService())
                .a(schedulerProvider.getCacheService())
                .a(error -> onRefreshFailed())
                .a(error -> onLoadError())
                .c(Observable.empty())
                .g();

        // first page: successful result replaces the list
        subscriptions.a(
                request.b((ItemList itemList) -> isFirstPage(pageNumber, itemList))
                        .b(ApiResultPredicates.getSuccessFilter())
                        .d(itemList -> itemList.getItems())
                        .a(schedulerProvider.getCacheService())
                        .b((List cashRecords) -> onPageLoaded())
                        .b((List cashRecords) -> view.showOrders(cashRecords))
                        .b((List cashRecords) -> isEmptyList(cashRecords))
                        .c(goodsList -> onListLoaded(goodsList))
        );
        // later pages: successful result is appended
        subscriptions.a(
                request.b((ItemList itemList) -> isLaterPage(pageNumber, itemList))
                        .b(ApiResultPredicates.getSuccessFilter())
                        .d(itemList -> itemList.getItems())
                        .a(schedulerProvider.getCacheService())
                        .b((List cashRecords) -> onMoreLoaded(cashRecords))
                        .b((List goods) -> view.showShoppingCart(goods))
                        .b((List goods) -> hasNoItems(goods))
                        .c(goods -> onNoMoreData(goods))
        );
        // Results that fail the success filter come here for any page number, and their msg is
        // shown as the view title.
        subscriptions.a(
                request.b(Predicates.not(ApiResultPredicates.getSuccessFilter()))
                        .a(schedulerProvider.getCacheService())
                        .b((ItemList error) -> onLoadFailed(error))
                        .c(errorMessage -> onErrorMessage(errorMessage))
        );
    }
    @Override
    public void onConfirm() {
        loadNextPage();
    }

    /**
     * Sends cancelOrder for this id. On success the list reloads from page 1; on failure the
     * response msg is shown.
     */
    public void loadRecordById(long id) {
        view.setRefreshing(true);
        Observable<ApiResponse> request
                = goodRepository.cancelOrder(id)
                                                .b(schedulerProvider.getHostService())
                                                .a(schedulerProvider.getCacheService())
                                                .a(error -> onFailure(error))
                                                .a(item -> onError(item))
                                                .c(Observable.empty())
                                                .g();
        subscriptions.a(
                request.b(ApiResultPredicates.getSuccessFilter())
                        .a(schedulerProvider.getCacheService())
                        .b((ApiResponse CashRecords) -> onRequestCompleted(CashRecords))
                        .c(CashRecords -> onRetry(CashRecords))
        );
        subscriptions.a(
                request.b(Predicates.not(ApiResultPredicates.getSuccessFilter()))
                        .a(schedulerProvider.getCacheService())
                        .b((ApiResponse CashRecords) -> onRequestFailed(CashRecords))
                        .c(message -> onToastMessage(message))
        );
    }
    @Override
    public void onCancel() {
        subscriptions.a();
    }

    @Override
    public void loadFirstPage() {
        // LongValue events set the total count, Deadline events set the wish count, and each Tick
        // loads the page it carries.
        subscriptions.a(RxBus.getInstance()
                .toObservable(LongValue.class)
                .c(LongValue -> onStatusEvent(LongValue)));
        subscriptions.a(RxBus.getInstance()
                .toObservable(Deadline.class)
                .c(Deadline -> onMessageEvent(Deadline)));
        subscriptions.a(RxBus.getInstance().toObservable(Tick.class)
                .c(tick -> onPageEvent(tick)));
    }

    @Override
    public void loadNextPage() {
        // With page at 1, the next subscribeEvents call requests page 2.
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
     * The tick value is used directly as the page number, and page is left unchanged.
     */
    private void onPageEvent(Tick tick) {
        loadPage(tick.tick);
    }

    @Override
    public void subscribeEvents() {
        // Pre-increment: with page at 1 this requests page 2, and page keeps the new value even if
        // that load fails.
        loadPage(++page);
    }

    /**
     * The response is ignored. Page 1 and any lower number, including 0 or a negative, counts as
     * the first page.
     */
    private static Boolean isFirstPage(int pageNumber, ItemList response) {
        return pageNumber <= 1;
    }
    /**
     * This is the exact complement of isFirstPage, so each successful result reaches exactly one
     * of the two success pipelines.
     */
    private static Boolean isLaterPage(int pageNumber, ItemList response) {
        return pageNumber > 1;
    }

    void onPageLoaded(){
        view.setLoading(false);
    }

    void onListLoaded(List records){
        view.showEmptyView();
    }
    void onMoreLoaded(List cashRecords) {
        view.setLoading(false);
    }

    /**
     * A list with no items counts as empty; records must not be null, or size() throws.
     */
    static Boolean isEmptyList(List records){
        return records.size() <= 0;
    }
    void onLoadError() {
        view.showLoadingComplete();
    }

    private static Boolean hasNoItems(List records) {
        return records.size() <= 0;
    }

    private void onNoMoreData(List records) {
        view.showNoMoreData();
    }

    private void onErrorMessage(ItemList errorMessage) {
        view.showTitle(errorMessage.msg);
    }

    private void onToastMessage(ApiResponse message) {
        view.showErrorMessage(message.msg);
    }

    private void onRefreshFailed() {
        view.setRefreshing(false);
    }

    private void onLoadFailed(ItemList error) {
        view.setLoading(false);
    }
    private void onFailure(Throwable error) {
        view.setRefreshing(false);
    }

    private void onRetry(ApiResponse retry) {
        loadNextPage();
    }

    private void onError(Throwable error) {
        view.showLoadingComplete();
    }

    private void onRequestFailed(ApiResponse failure) {
        view.setRefreshing(false);
    }

    private void onRequestCompleted(ApiResponse completed) {
        view.setRefreshing(false);
    }

}
