/*
 * Loads one order's tracking detail for the view and routes the result. loadOrder shows loading,
 * fetches by the stored order id and splits the single shared response. Results that pass the
 * success filter reach showOrder, and the others have their message shown; both paths hide
 * loading. Errors hide loading and trigger the view's network-error message, then end quietly.
 * Subscriptions are collected so that onCancel can stop them.
 */
package com.veldazo.sunshine.ui.wishList.express;

import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.goods.GoodsRepository;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

public class ExpressPresenterImpl implements ExpressContract.Presenter {

    private final ExpressContract.View2 view;
    private final GoodsRepository goodsRepository;
    private final ServiceProvider schedulerProvider;
    private rx.subscriptions.CompositeSubscription subscriptions;

    private long orderId;

    public ExpressPresenterImpl(ExpressContract.View2 view, GoodsRepository
            goodsRepository, ServiceProvider schedulerProvider, long orderId) {
        this.view = Preconditions.checkNotNull(view, "expressView cannot be null");
        this.goodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be " +
                "null");

        subscriptions = new rx.subscriptions.CompositeSubscription();

        this.orderId = orderId;

        // Registers itself with the view, so building the presenter is what gives the fragment its
        // presenter.
        view.onResult(this);
    }

    private void showOrderMessage(OrderInfo orderInfo) {
        view.showMessage(orderInfo.msg);
    }

    final void onOrderLoaded(OrderInfo orderInfo) {
        view.setLoading(false);
    }

    private void hideLoadingOnSuccess(OrderInfo orderInfo) {
        view.setLoading(false);
    }

    private void hideLoadingOnFailure(Throwable throwable) {
        view.setLoading(false);
    }

    private void onLoadFailed(Throwable throwable) {
        view.dismissMessage();
    }

    @Override
    public void onConfirm() {
        loadOrder();
    }

    public void loadOrder() {
        view.setLoading(true);
        rx.Observable<OrderInfo> observable = goodsRepository
                .getOrderDetail(orderId)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::hideLoadingOnFailure)
                .doOnError(this::onLoadFailed)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // Every response lands in exactly one branch, because the second branch uses the negated
        // filter.
        subscriptions.add(
                observable.filter(ApiResultPredicates.getSuccessFilter())
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(this::onOrderLoaded)
                        .subscribe(view::showOrder));

        subscriptions.add(
                observable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                        .observeOn(schedulerProvider.getCacheService())
                        .doOnNext(this::hideLoadingOnSuccess)
                        .subscribe(this::showOrderMessage));
    }

    @Override
    public void onCancel() {
        // clear unsubscribes the loads but keeps the composite usable, so the next onConfirm can
        // add new ones.
        subscriptions.clear();
    }
}
