/*
 * Drives the order-detail screen for one order id: it loads the order when started, confirms
 * receipt, and opens express tracking. Each request follows the same pattern. It shows loading,
 * runs the repository call on the provider's schedulers, reports errors through doOnError and then
 * swallows them. It shares the result so that one branch handles successful responses and another
 * handles failed ones. All subscriptions live in one CompositeSubscription, which onCancel clears,
 * and the small helper methods are the targets of this package's Action1 classes.
 */
package com.veldazo.sunshine.ui.wishList.order;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.goods.GoodsRepository;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {

    private final ServiceProvider schedulerProvider;
    private final GoodsRepository goodsRepository;
    private final OrderDetailContract.View2 view;
    /**
     * Cleared rather than unsubscribed in onCancel, so that later loads can still add to it.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * Fixed at construction and used for every request and for opening express details.
     */
    private long orderId;

    public OrderDetailPresenter(OrderDetailContract.View2 orderDetailView,
                                GoodsRepository goodsRepository,
                                ServiceProvider schedulerProvider,
                                long orderId){
        this.view = Preconditions.checkNotNull(orderDetailView, "orderDetailView cannot be null");
        this.goodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        subscriptions = new rx.subscriptions.CompositeSubscription();
        this.orderId = orderId;

        // Hands itself to the view only after every field is assigned.
        orderDetailView.onResult(this);
    }

    @Override public void onConfirm() {
        // Runs on every view resume, so each start issues a fresh order request.
        loadOrderDetail();
    }

    @Override public void onCancel() {
        // clear() unsubscribes every running request but keeps the composite usable for the next
        // onConfirm. After unsubscribe(), any later add would be unsubscribed at once.
        subscriptions.clear();
    }

    @Override public void confirmReceipt() {
        // On a failed response, the branch below hides this loading dialog again through
        // ResponseHideLoadingAction.
        view.showLoading(true);

        // Shared so that successful and failed responses are handled by separate subscriptions.
        rx.Observable observable = goodsRepository.confirmReceipt(orderId)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(OrderLoadErrorCallback.of(this))
                .doOnError(OrderRefreshErrorCallback.of(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // Responses that pass the success filter go to OrderResponseCallback and then
        // OrderReloadCallback, both built from this presenter.
        subscriptions.add(
                observable.filter(ApiResultPredicates.getSuccessFilter())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(OrderResponseCallback.of(this))
                        .subscribe(OrderReloadCallback.of(this))
        );

        // Every other response counts as a failure: loading is hidden first, then the response's
        // msg is shown as a toast.
        subscriptions.add(
                observable
                        .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(ResponseHideLoadingAction.create(this))
                        .subscribe(ResponseMessageAction.create(this))
        );
    }

    @Override public void openExpressDetail() {
        // Passes the stored id, and the view builds the page arguments.
        view.openExpressDetail(orderId);
    }

    void hideLoadingOnErrorThrowable(Throwable throwable) {
        view.showLoading(false);
    }

    void hideLoadingOnResponse(ApiResponse apiResponse) {
        view.showLoading(false);
    }

    /**
     * Target of ResponseMessageAction. The response must be non-null, because its msg is read
     * directly.
     */
    void showErrorMessage(ApiResponse apiResponse) {
        view.showToast(apiResponse.msg);
    }

    void dismissMessageOnFailure(Throwable throwable) {
        view.dismissMessage();
    }

    void hideLoadingOnOrderLoaded(OrderInfo orderInfo) {
        view.showLoading(false);
    }

    void hideLoadingOnResponseFailure(ApiResponse apiResponse) {
        view.showLoading(false);
    }

    void showTipsMessage(ApiResponse apiResponse) {
        view.showTips(apiResponse.msg);
    }

    void dismissMessageOnError(Throwable throwable) {
        view.dismissMessage();
    }

    void hideLoadingOnFailure(Throwable throwable) {
        view.showLoading(false);
    }

    void hideLoadingOnOrder(OrderInfo orderInfo) {
        view.showLoading(false);
    }

    /**
     * share() lets both filtered branches run off one upstream subscription. onErrorResumeNext
     * turns an error into a plain completion, so the two subscribe calls without error handlers
     * never receive onError.
     */
    public void loadOrderDetail(){
        view.showLoading(true);

        // Shared so that successful and failed responses are handled by separate subscriptions.
        rx.Observable observable = goodsRepository.getOrderDetail(orderId)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(ErrorHideLoadingAction.create(this))
                .doOnError(ErrorDismissAction.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // Successful items are treated as OrderInfo: OrderHideLoadingAction casts them before
        // OrderDetailCallback, built around the view, receives them.
        subscriptions.add(
                observable
                        .filter(ApiResultPredicates.getSuccessFilter())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(OrderHideLoadingAction.create(this))
                        .subscribe(OrderDetailCallback.of(view))
        );

        // Failed responses go through OrderInfoLoadCallback, and then ResponseMessageAction toasts
        // their msg.
        subscriptions.add(
                observable
                        .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(OrderInfoLoadCallback.of(this))
                        .subscribe(ResponseMessageAction.create(this))
        );
    }
}
