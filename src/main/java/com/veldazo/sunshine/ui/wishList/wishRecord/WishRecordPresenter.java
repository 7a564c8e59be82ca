package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.GoodsRecord;
import com.veldazo.sunshine.bus.event.Serial;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.goods.GoodsRepository;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.List;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

/**
 * Presenter for the wish record list. It loads pages from the goods repository and passes bus
 * events about goods and the wish count to the view.
 */
public class WishRecordPresenter implements WishRecordContract.WishRecordPresenter {

    private final WishRecordContract.WishRecordView view;
    private final GoodsRepository goodsRepository;
    private final ServiceProvider schedulerProvider;

    private rx.subscriptions.CompositeSubscription subscriptions;
    private int page;

    /**
     * All three collaborators must be non-null. The presenter passes itself to view.onResult only
     * after every field is set, so the view never gets a half-built presenter.
     */
    WishRecordPresenter(WishRecordContract.WishRecordView view, GoodsRepository goodsRepository, ServiceProvider schedulerProvider) {
        this.view = checkNotNull(view, "collect good view can't be null");
        this.goodsRepository = checkNotNull(goodsRepository, "goodsRepository cannot be null");
        this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        subscriptions = new rx.subscriptions.CompositeSubscription();
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
        onRefresh();
    }

    @Override
    public void onCancel() {
        subscriptions.clear();
    }

    @Override
    public void onRefresh() {
        // The page field is reset after loadPage(1) has started, so the next onLoadMore requests
        // page 2.
        loadPage(1);

        //reset the page number
        page = 1;
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: the field goes up first and the new value is requested, so from page 1
        // this requests page 2.
        loadPage(++page);
    }

    /**
     * This page argument shadows the field, and the filters below test the argument. Page 1 or
     * lower goes to the first chain; page 2 and up goes to the second. The third chain takes any
     * response that fails the success filter, on any page.
     */
    private void loadPage(int page) {
        // Every outcome below has a step that turns this back off: the first-page, following-page,
        // failed-response and throwable paths.
        view.setRefreshing(true);
        //get the request sequence
        rx.Observable onSubscribe = goodsRepository.getCollectedGoods(page)
            //set the request worker
            .subscribeOn(schedulerProvider.getHostService())
            //stop the refresh loading flag
            .doOnError(ThrowableStopAction.create(this))
            //on loading failed
            .doOnError(ErrorCompleteAction.create(this))
            .onErrorResumeNext(rx.Observable.empty())
            .share();

        //request the first page
        subscriptions.add(onSubscribe
            //check if it is the first page
            .filter(FirstPageFunc.create(page))
            //check if the request is succeed
            .filter(ApiResultPredicates.getSuccessFilter())
            //receive the request data
            .map(ResponseFieldFunc.instance())
            //set the cache worker
            .observeOn(schedulerProvider.getCacheService())
            //stop the refresh loading
            .doOnNext(EmptyStateAction.create(this))
            //display the first page items
            .doOnNext(ShowOrdersAction.create(view))
            //check the empty list
            .filter(EmptyListFunc.instance())
            //on empty item checked action
            .subscribe(ListFooterAction.create(this)));

        //request the following pages
        subscriptions.add(onSubscribe
            //check if it is not the first page
            .filter(PageHasMoreFunc.create(page))
            //check if the request is succeed
            .filter(ApiResultPredicates.getSuccessFilter())
            //unwrapped the request data
            .map(ResponseDataFunc.instance())
            //set the cache worker
            .observeOn(schedulerProvider.getCacheService())
            //on list request completed,
            //hide the pagination loading view
            .doOnNext(ListEmptyAction.create(this))
            //display the list items
            .doOnNext(AppendOrdersAction.create(view))
            //check if the list is empty
            .filter(EmptyListCheckFunc.instance())
            //on emptyList check action
            .subscribe(ListResultAction.create(this)));

        //if the request is failed,
        //show the response message
        subscriptions.add(onSubscribe
            //check if the request is failed
            .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
            //set the cache worker
            .observeOn(schedulerProvider.getCacheService())
            //stop loading the list
            .doOnNext(ResponseHideAction.create(this))
            //display the request failed message
            .subscribe(ResponseMessageAction.create(this)));
    }

    /**
     * GoodsRecord events update the collect and wish checked states. Serial events update the
     * total count.
     */
    @Override
    public void onCashRecordTab() {
        //收藏状态
        subscriptions.add(RxBus.getInstance()
            .toObservable(GoodsRecord.class)
            .map(EventToGoodsInfoFunc.instance())
            .doOnNext(CollectedStateAction.create(this))
            .subscribe(WishbillStateAction.create(this)));
        //心愿数
        subscriptions.add(RxBus.getInstance().toObservable(Serial.class)
            .subscribe(WishChangeAction.create(this))
        );
    }

   void onWishChanged(Serial serial){
       view.setTotalCount(serial.serial);
   }

   void showError(ItemList response){
       view.showMessage(response.msg);
   }

    /**
     * The throwable is not shown or logged. Only the refreshing indicator stops.
     */
    void stopLoadingOnError(Throwable e){
        view.setRefreshing(false);
    }
    void updateWishbillState(GoodsInfo goodsInfo){
        view.setWishChecked(goodsInfo.isInWishbill());
    }
    static GoodsInfo extractGoods(GoodsRecord record){
        return record.goods;
    }
    void updateCollectedState(GoodsInfo info){
        view.setCollectChecked(info.isCollected());
    }
    /**
     * The items are ignored; this always shows the empty view.
     */
    final void onListLoaded(List items){
        view.showEmptyView();
    }
    /**
     * A list size is never negative, so this is true only for size 0. A null list throws
     * NullPointerException.
     */
    static  Boolean isEmptyOrders(List items){
        return items.size() <= 0;
    }
    void stopLoading(ItemList response){
        view.setRefreshing(false);
    }
    void onLoadError(Throwable e){
        view.hideLoading();
    }
    /**
     * The result depends only on page and the response is unused: 1 gives false, 2 gives true.
     */
    static Boolean hasMorePages(int page,ItemList response){
        return page>1;
    }
    final void onPageLoaded(List items){
        view.setRefreshing(false);
    }
    static Boolean isEmptyResult(List items){
        return items.size() <= 0;
    }
    final void onFirstPageLoaded(List items){
        view.showLoading();
    }
    /**
     * True for page 1, 0 or negative. For the same page it is always the opposite of hasMorePages.
     */
    static Boolean isFirstPage(int page, ItemList response){
        return page<=1;
    }
    final void onEmptyLoaded(List items){
        view.setRefreshing(false);
    }
}
