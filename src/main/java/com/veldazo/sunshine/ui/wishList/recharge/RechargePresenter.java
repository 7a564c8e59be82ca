/*
 * Drives the recharge screen. It checks the typed amount, requests an order summary for the chosen
 * pay type, and sends the reply to one of three view actions based on success and pay type. After
 * payment it reloads the account and passes the balance to the view. Order and account requests
 * are tracked in one CompositeSubscription that onCancel clears, while the pay-event subscription
 * sits in a static field shared by every instance and is only made by onConfirm.
 */
package com.veldazo.sunshine.ui.wishList.recharge;

import android.text.TextUtils;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.PayEvent;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.goods.GoodsRepository;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.AccountInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class RechargePresenter implements RechargeContract.RechargePresenter {

    private final RechargeContract.RechargeView view;
    private final UserRepositoryImpl userRepository;
    private final GoodsRepository goodsRepository;
    private final ServiceProvider schedulerProvider;
    private CompositeSubscription subscriptions;
    /**
     * Pay type code; onPayTypeChanged switches only between 3 and 2, and the same codes pick which
     * success branch of startRecharge handles an order.
     */
    private int payType = 3;
    /**
     * Last parsed amount; onPayEvent reads it later, and it stays 0 until a parse succeeds.
     */
    private int amount;
    /**
     * Static, so it outlives a single presenter; it starts unsubscribed so the first unsubscribe
     * in subscribePayEvent does nothing.
     */
    private static Subscription payEvents = Subscriptions.unsubscribed();

    public RechargePresenter(RechargeContract.RechargeView payView,
                             UserRepositoryImpl userRepository,
                             GoodsRepository goodsRepository,
                             ServiceProvider schedulerProvider) {
        this.view = Preconditions.checkNotNull(payView, "pay view can't be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.goodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new CompositeSubscription();

        // Passes this presenter to the view only after every field is set.
        view.onResult(this);
    }

    @Override
    public void onConfirm() {
        // Pushes the current pay type first, so the view shows the default 3 on the first confirm.
        view.updatePayType(payType);
        subscribePayEvent();
    }

    @Override
    public void startRecharge(String amountString) {
        // TextUtils.isEmpty is true for null as well as "", so neither sends a request.
        if (TextUtils.isEmpty(amountString)) {
            view.showMoneyEmptyMessage();
        } else {
            // Non-numeric text, or text outside int range, is reported like an empty amount.
            try {
                // Example: "50" gives 50 and "+50" also parses, while "5.0" throws and goes to the
                // catch.
                amount = Integer.valueOf(amountString);
            } catch (NumberFormatException e) {
                view.showMoneyEmptyMessage();
                return;
            }
            // Loading is shown only after parsing succeeds; the branches and error callbacks below
            // hide it again.
            view.setLoadingVisible(true);

            // Errors are handled by the callbacks above and then swallowed; the branches below share one request.
            Observable<OrderInfo> orderSummary = goodsRepository.getOrderSummary(amount, payType)
                    .subscribeOn(schedulerProvider.getHostService())
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnError(throwable -> endLoadingOnError(throwable))
                    .doOnError(throwable -> dismissOnFailure(throwable))
                    .onErrorResumeNext(Observable.empty())
                    .share();

            // A successful order with pay type 3 hands its order string to requestPayment.
            subscriptions.add(orderSummary
                    .filter(ApiResultPredicates.getSuccessFilter())
                    .filter(RechargePresenter::isAliPayOrder)
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(orderInfo -> hideOrderLoading(orderInfo))
                    .subscribe(orderInfo -> showOrderString(orderInfo)));

            // A successful order with pay type 2 hands its order info to payWithWechat; a
            // successful order of any other type matches neither branch.
            subscriptions.add(orderSummary
                    .filter(ApiResultPredicates.getSuccessFilter())
                    .filter(RechargePresenter::isWxPayOrder)
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(orderInfo -> hideWxOrderLoading(orderInfo))
                    .subscribe(orderInfo -> showWxOrder(orderInfo)));

            // A rejected order hides loading and then shows the server message.
            subscriptions.add(orderSummary
                    .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(orderInfo -> resetOrderLoading(orderInfo))
                    .subscribe(orderInfo -> view.showToast(orderInfo.msg)));
        }
    }

    @Override
    public void onCancel() {
        // clear ends the order and account requests but keeps the set usable for later ones, and
        // leaves the static pay-event subscription running.
        subscriptions.clear();
    }

    @Override
    public void onPayTypeChanged() {
        // Example: 3 becomes 2 and 2 becomes 3; any other value stays as it is but is still pushed
        // to the view.
        if (payType == 3) {
            payType = 2;
        } else if (payType == 2) {
            payType = 3;
        }
        view.updatePayType(payType);
    }

    @Override
    public void onPaymentFinished() {
        view.setLoadingVisible(true);
        // Same pattern as startRecharge: one shared account load is split into a success branch
        // and a failure branch.
        Observable<AccountInfo> accountInfo = userRepository.loadAccount()
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(throwable -> stopLoadingOnError(throwable))
                .doOnError(throwable -> dismissOnError(throwable))
                .onErrorResumeNext(Observable.empty())
                .share();
        // A successful load passes the account balance to navigateToResult.
        subscriptions.add(accountInfo
                .filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(accountInfo1 -> stopAccountLoading(accountInfo1))
                .subscribe(accountInfo1 -> showBalance(accountInfo1)));
        // A rejected load hides loading and shows the server message.
        subscriptions.add(accountInfo
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(accountInfo1 -> stopLoadingForAccount(accountInfo1))
                .subscribe(accountInfo1 -> showAccountError(accountInfo1)));

    }

    final void showWxOrder(OrderInfo orderInfo) {
        view.payWithWechat(orderInfo.getWxOrderInfo());
    }

    final void hideWxOrderLoading(OrderInfo orderInfo) {
        view.setLoadingVisible(false);
    }

    /**
     * Returns a boxed Boolean so it can be used as a filter method reference; code 2 selects the
     * payWithWechat branch.
     */
    static Boolean isWxPayOrder(OrderInfo orderInfo) {
        return orderInfo.getPayType() == 2;
    }

    final void showOrderString(OrderInfo orderInfo) {
        view.requestPayment(orderInfo.getOrderStr());
    }

    final void hideOrderLoading(OrderInfo orderInfo) {
        view.setLoadingVisible(false);
    }

    /**
     * Code 3 selects the requestPayment branch.
     */
    static Boolean isAliPayOrder(OrderInfo orderInfo) {
        return orderInfo.getPayType() == 3;
    }

    void resetOrderLoading(OrderInfo orderInfo) {
        view.setLoadingVisible(false);
    }

    private void refreshBalance(OrderInfo orderInfo) {
        onPaymentFinished();
    }

    private void stopLoadingOnError(Throwable throwable) {
        view.setLoadingVisible(false);
    }

    private void dismissOnError(Throwable throwable) {
        view.hideLoading();
    }

    private void stopLoadingForAccount(AccountInfo accountInfo1) {
        view.setLoadingVisible(false);
    }

    private void showBalance(AccountInfo accountInfo) {
        view.navigateToResult(accountInfo.getBalance());
    }

    private void endLoadingOnError(Throwable throwable) {
        view.setLoadingVisible(false);
    }

    private void dismissOnFailure(Throwable throwable) {
        view.hideLoading();
    }

    private void stopAccountLoading(AccountInfo accountInfo1) {
        view.setLoadingVisible(false);
    }

    private void showAccountError(AccountInfo accountInfo1) {
        view.showToast(accountInfo1.msg);
    }

    /**
     * The subscription is not added to subscriptions, so onCancel does not end it: WeChat answers
     * while the page is paused. The page shown last ends the one before, so one event navigates once.
     */
    public void subscribePayEvent() {
        // Ends the subscription left in the static field by the previous call, whether from this
        // presenter or another one.
        payEvents.unsubscribe();
        payEvents = RxBus.getInstance().toObservable(PayEvent.class)
                .subscribe(this::onPayEvent);
    }

    private void onPayEvent(PayEvent event) {
        // Navigates with the amount stored by the latest startRecharge, not with a balance loaded
        // from the account.
        view.navigateToResult(amount);
    }
}
