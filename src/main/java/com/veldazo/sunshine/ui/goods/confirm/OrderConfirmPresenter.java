/*
 * Drives the order confirmation screen: it shows the goods and address, keeps the purchase count
 * between 1 and stock, and runs payment through the repositories. submitOrder stores the sku and
 * spec ids and caches the balance, then either asks for payment confirmation or starts password
 * setup. setPayPassword collects two matching entries before requestOrderData saves them, and
 * payWithPassword verifies the password and creates the order. Every subscription goes into
 * subscriptions, which onCancel clears.
 */
package com.veldazo.sunshine.ui.goods.confirm;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.goods.GoodsRepository;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.goods.model.OrderInfo;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.AccountInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.AddressHolder;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;

public class OrderConfirmPresenter implements OrderConfirmContract.Presenter {

    private final OrderConfirmContract.View2 view;
    private final UserRepositoryImpl userRepository;
    private final GoodsRepository goodsRepository;
    private final ServiceProvider schedulerProvider;

    // 设置支付密码时第一次输入的密码
    private String verifyCode;
    /**
     * Clearing it in onCancel unsubscribes every stream yet leaves the composite open for later
     * adds.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    private final GoodsInfo goods;
    private AddressInfo address;

    /**
     * Cached by updateBalance during submitOrder; both confirm dialogs read it, so it stays 0
     * until an account load in submitOrder has emitted.
     */
    private int balance;
    /**
     * skuId and specId are set by submitOrder and read by buildOrderRequest, so payWithPassword
     * relies on submitOrder having run first.
     */
    private String skuId;
    private String specId;

    public OrderConfirmPresenter(OrderConfirmContract.View2 orderConfirmView,
                                 UserRepositoryImpl userRepository,
                                 GoodsRepository goodsRepository,
                                 ServiceProvider schedulerProvider,
                                 GoodsInfo goods,
                                 AddressInfo address) {
        // Only the four collaborators are checked; goods and address are stored as given and
        // dereferenced later when shown or ordered.
        this.view = Preconditions.checkNotNull(orderConfirmView, "orderConfirmView cannot be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.goodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        this.subscriptions = new rx.subscriptions.CompositeSubscription();

        this.goods = goods;
        this.address = address;

        // The view receives the presenter last, after every field is assigned.
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
        view.showGoods(goods);
        view.showAddress(address);
        // Each onConfirm adds another address-event subscription to subscriptions.
        subscribeCartEvents();
    }

    /**
     * One shared verification request feeds two branches: success turns the response's verify
     * string into an order, and anything else toasts the server's message. A thrown error hides
     * loading and shows the network error, then the stream ends empty, so neither branch sees it.
     */
    @Override
    public void payWithPassword(String password) {
        // 验证支付密码，通过后进行订单交易
        rx.Observable<ApiResponse> verify = userRepository.checkNickname(password)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::hideLoadingOnFailure)
                .doOnError(this::handleOrderError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // 密码验证通过后取出校验串并创建订单
        subscriptions.add(verify
                .observeOn(schedulerProvider.getHostService())
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(OrderConfirmPresenter::parseVerifyCode)
                .flatMap(this::buildOrderRequest)
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingForOrder)
                .doOnError(this::hideLoadingOnFailure)
                .subscribe(this::showOrderMessage, this::handleOrderError));

        // 处理密码错误时返回的提示信息
        subscriptions.add(verify
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingForResponse)
                .subscribe(this::showResultMessage));
    }

    /**
     * Errors hide loading and show the network error before the shared load ends empty; each
     * successful branch hides loading itself.
     */
    @Override
    public void submitOrder(String skuId, String specId) {
        this.skuId = skuId;
        this.specId = specId;

        // The account load splits on isPayPasswordSetted: with a password the user sees the total and
        // balance to confirm; without one the password input opens.
        rx.Observable<AccountInfo> load = userRepository.loadAccount()
                .doOnNext(this::updateBalance)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::hideLoadingOnFailure)
                .doOnError(this::handleOrderError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // 获取账户信息，如果没有设置密码提示用户设置，如果设置了则跳转到密码验证界面
        subscriptions.add(load.filter(ApiResultPredicates.getSuccessFilter()).filter(AccountInfo::isPayPasswordSetted)
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingForSave)
                .subscribe(this::showTotalForAccount));

        // 根据当前判断用户是否需要设置密码
        subscriptions.add(load.filter(ApiResultPredicates.getSuccessFilter()).filter(Predicates.negate(AccountInfo::isPayPasswordSetted))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingForSave)
                .subscribe(this::resetOrder));
    }

    /**
     * Uses clear rather than unsubscribe, so later calls can still add new streams.
     */
    @Override
    public void onCancel() {
        subscriptions.clear();
    }

    /**
     * Two-step entry: the first call stores the password and asks for confirmation; a different
     * second entry, say 1234 then 1243, clears it and restarts input, while a match calls
     * requestOrderData. After a match verifyCode stays set until the server rejects it, so a
     * further call counts as a confirming entry.
     */
    @Override
    public void setPayPassword(String password) {
        if (verifyCode == null) {
            verifyCode = password;
            view.showConfirmPasswordInput();
        } else if (!verifyCode.equals(password)) {
            verifyCode = null;
            view.showPasswordMismatch();

            view.showPasswordInput();
        } else {
            requestOrderData();
        }
    }

    /**
     * Shows loading, then sends the confirmed password through changePassword; load is subscribed
     * only through the flatMap, so the account is fetched after a successful change. Rejection
     * clears verifyCode so the next entry starts over, hides loading and toasts the message.
     */
    private void requestOrderData() {
        view.showLoading(true);

        // Unlike the load in submitOrder, this one does not call updateBalance.
        rx.Observable<AccountInfo> load = userRepository.loadAccount()
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::hideLoadingOnError)
                .doOnError(this::handleLoadError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        rx.Observable<ApiResponse> request = userRepository.changePassword("", verifyCode)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::hideLoadingOnError)
                .doOnError(this::handleLoadError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // 密码设置成功后重新获取账户信息
        subscriptions.add(request
                .filter(ApiResultPredicates.getSuccessFilter())
                .flatMap(response -> load)
                .filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingForSave)
                .subscribe(this::showResultTotal));

        subscriptions.add(request
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(response -> verifyCode = null)
                .doOnNext(this::hideLoadingForResponse)
                .subscribe(this::showResultMessage));
    }

    /**
     * This hook and handleLoadError run in order before onErrorResumeNext swallows the error.
     */
    private void hideLoadingOnError(Throwable throwable) {
        view.showLoading(false);
    }

    void handleLoadError(Throwable throwable) {
        view.showNetworkError();
    }

    /**
     * Ignores the loaded account and shows the goods total with the balance cached by submitOrder.
     */
    void showResultTotal(AccountInfo accountInfo) {
        view.showPayConfirm(goods.getTotal(), this.balance);
    }

    /**
     * Caps the count at stock: with count 3 and stock 3 nothing changes, yet count and total are
     * pushed to the view either way.
     */
    @Override
    public void increaseCount() {
        if (goods.getCount() < goods.getStock()) {
            goods.setCount(goods.getCount() + 1);
        }

        view.showGoodsCount(goods.getCount());
        view.showGoodsTotal(goods.getTotal());
    }

    /**
     * Keeps at least one item: at count 1 the decrease is skipped but the view still refreshes.
     */
    @Override
    public void decreaseCount() {
        if (goods.getCount() > 1) {
            goods.setCount(goods.getCount() - 1);
        }

        view.showGoodsCount(goods.getCount());
        view.showGoodsTotal(goods.getTotal());
    }

    /**
     * Runs as a doOnNext in submitOrder before share, so the balance is stored before either
     * branch reads it.
     */
    final void updateBalance(AccountInfo accountInfo) {
        balance = accountInfo.getBalance();
    }

    /**
     * Reads the verify key from the JSON object in the response's data string; fastjson returns
     * null for a missing key.
     */
    private static String parseVerifyCode(ApiResponse response) {
        return JSON.parseObject(response.data).getString("verify");
    }

    /**
     * An address event updates the view and the address field, which buildOrderRequest
     * sends.
     */
    public void subscribeCartEvents() {
        subscriptions.add(RxBus.getInstance().toObservable(AddressHolder.class)
                .subscribe(this::onCartChanged));
    }

    /**
     * passwd receives the verify string from parseVerifyCode, not the typed password; the address
     * is read at call time, so the latest bus event wins.
     */
    private rx.Observable<OrderInfo> buildOrderRequest(String passwd) {
        return goodsRepository.createOrder(this.goods.getProductId(), this.goods.getCombo(), this.goods.getCount(), this.address.getAddressId(), skuId, specId, passwd);
    }

    /**
     * Stores the address before showing it, so an order placed afterwards uses it.
     */
    private void onCartChanged(AddressHolder remoteAddress) {
        this.address = remoteAddress.address;
        view.showAddress(remoteAddress.address);
    }

    void handleOrderError(Throwable throwable) {
        view.showNetworkError();
    }

    private void hideLoadingForOrder(OrderInfo orderInfo) {
        view.showLoading(false);
    }

    private void showOrderMessage(OrderInfo orderInfo) {
        view.showTips(orderInfo.msg);
    }

    void hideLoadingOnFailure(Throwable throwable) {
        view.showLoading(false);
    }

    void hideLoadingForResponse(ApiResponse apiResponse) {
        view.showLoading(false);
    }

    void showResultMessage(ApiResponse apiResponse) {
        view.showToast(apiResponse.msg);
    }

    /**
     * Called when the loaded account has no pay password, which starts the two-step setPayPassword
     * entry.
     */
    void resetOrder(AccountInfo accountInfo) {
        view.showPasswordInput();
    }

    void hideLoadingForSave(AccountInfo accountInfo) {
        view.showLoading(false);
    }

    /**
     * Same display as showResultTotal, used when the account already has a pay password.
     */
    void showTotalForAccount(AccountInfo accountInfo) {
        view.showPayConfirm(goods.getTotal(), this.balance);
    }
}
