/*
 * Presenter for a goods detail screen. It loads one goods record, toggles its collected and
 * favourite state, moves a purchase count between 1 and the stock, loads addresses when a combo is
 * chosen, and reacts to bus events and a settings flag. Each network call follows the same
 * pattern: set the view busy, build one shared request whose errors end in an empty completion,
 * then split its responses into success and non-success branches. The goodsInfo field is assigned
 * only by a successful loadGoods, and the click handlers read it without a null check. Every
 * subscription is held in one composite that onCancel clears.
 */
package com.veldazo.sunshine.ui.goods.detail;

import android.text.TextUtils;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.NamedFlag;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.account.AppSettingsRouter;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.goods.GoodsRepository;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class GoodsDetailPresenter implements GoodsDetailContract.Presenter {
    private final GoodsDetailContract.View view;
    private final GoodsRepository goodsRepository;
    private final UserRepositoryImpl userRepository;
    private final AppSettingsRouter settingRepository;
    private final ServiceProvider schedulerProvider;
    /**
     * Holds every pipeline created below. clear() in onCancel unsubscribes them all but leaves the
     * composite usable, so a later onConfirm can add new subscriptions.
     */
    private CompositeSubscription subscriptions;
    /**
     * Fixed at construction and used by onConfirm, onCollectClick and onWishClick; calling
     * loadGoods with another id does not change it.
     */
    private long goodsId;
    /**
     * Stays null until the first successful goods response reaches setGoodsInfo.
     */
    private GoodsInfo goodsInfo;

    public GoodsDetailPresenter(GoodsDetailContract.View view, GoodsRepository goodsRepository,
                                UserRepositoryImpl userRepository, AppSettingsRouter settingRepository,
                                ServiceProvider schedulerProvider,
                                long goodsId) {
        this.view = Preconditions.checkNotNull(view, "good detail view can't be null");
        this.goodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.settingRepository = Preconditions.checkNotNull(settingRepository, "settingRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new CompositeSubscription();
        this.goodsId = goodsId;
        // Runs after every field is assigned, so the view receives a fully built presenter.
        this.view.onResult(this);
    }

    private void subscribeToSettings() {
        // The filter drops false values, so the chained action runs only when the guide flag is
        // true.
        subscriptions.add(settingRepository.isGoodsGuideEnabled()
                .subscribeOn(schedulerProvider.getHostService())
                .filter(aBoolean -> aBoolean)
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(BooleanResultAction.create(this)));
    }

    private void loadAddresses() {
        view.setCollected(true);
        // share() lets the three branches below reuse one upstream request instead of starting a
        // call per subscriber. The two doOnError actions run first, then onErrorResumeNext turns
        // the error into a plain completion, so no branch ever receives onError.
        final Observable<ItemList> result = userRepository.loadAddresses(1)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(RefreshErrorAction.create(this))
                .doOnError(GoodsDetailErrorConsumer.create(this))
                .onErrorResumeNext(Observable.empty()).share();
        // This and the next subscription both take only successful lists, but each narrows them
        // with a different filter before reaching its own consumers.
        subscriptions.add(result.filter(ApiResultPredicates.getSuccessFilter())
                .filter(GoodsDetailInfoMapper.getInstance())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(GoodsDetailDataConsumer.create(this))
                .subscribe(GoodsDetailInfoConsumer.create(this)));
        subscriptions.add(result.filter(ApiResultPredicates.getSuccessFilter())
                .filter(GoodsDetailCountMapper.getInstance())
                .map(GoodsDetailResponseMapper.getInstance())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(AddressConsumer.create(this))
                .subscribe(AddressUpdateConsumer.create(this)));
        // Receives the responses that fail the success predicate, which is the exact complement of
        // the filter used above.
        subscriptions.add(result.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(GoodsDetailResultConsumer.create(this))
                .subscribe(GoodsDetailReloadConsumer.create(this)));
    }

    @Override
    public void onConfirm() {
        // Order: the goods request starts first, then the bus and settings subscriptions are
        // attached. All three go into the same composite.
        loadGoods(goodsId);
        subscribeEvents();
        subscribeToSettings();
    }

    public void loadGoods(long goodsId) {
        view.setCollected(true);
        // The casts in the lambdas below are needed because the stream is used as a raw type
        // inside them.
        final Observable<GoodsInfo> result = goodsRepository.getGoodsDetail(goodsId)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(GoodsDetailLoadErrorConsumer.create(this))
                .doOnError(throwable -> showCartFailure((Throwable) throwable))
                .onErrorResumeNext(Observable.empty()).share();
        // goodsInfo is stored before the view is updated, so later click handlers see the same
        // object that is on screen.
        subscriptions.add(result.filter(ApiResultPredicates.getSuccessFilter())
                .doOnNext(info -> setGoodsInfo((GoodsInfo) info))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(info -> stopLoadingAfterCollect((GoodsInfo) info))
                .subscribe(info -> view.showGoodsInfo((GoodsInfo) info)));
        // A non-success response ends the busy state and shows the server message as the title;
        // goodsInfo keeps its old value.
        subscriptions.add(result.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(info -> stopLoadingForGoods((GoodsInfo) info))
                .subscribe(info -> showGoodsError((GoodsInfo) info)));
    }

    private void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    private void showCartFailure(Throwable throwable) {
        view.showGoodsContent();
    }

    private void showGoodsError(GoodsInfo info) {
        view.showTitle(info.msg);
    }

    private void stopLoadingAfterCollect(GoodsInfo goodsInfo) {
        view.setCollected(false);
    }

    private void stopLoadingForGoods(GoodsInfo goodsInfo) {
        view.setCollected(false);
    }

    @Override
    public void onCancel() {
        subscriptions.clear();
    }

    @Override
    public void onCollectClick() {
        view.setCollected(true);
        // Same shared request and error swallowing as loadGoods, applied to adding goodsId to the
        // wish list.
        Observable<ApiResponse> result = goodsRepository.addToWishBill(goodsId)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(throwable -> stopLoadingAfterToggle(throwable))
                .doOnError(throwable -> showErrorView(throwable))
                .onErrorResumeNext(Observable.empty()).share();
        subscriptions.add(result.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(GoodsDataAction.create(this))
                .doOnNext(GoodsListAction.create(this))
                .subscribe(GoodsStatusAction.create(this)));
        subscriptions.add(result.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(OrderResultAction.create(this))
                .subscribe(CartResultAction.create(this)));
    }

    /**
     * Flips only the local flag and makes no request. It needs goodsInfo to be loaded, otherwise
     * it throws.
     */
    void toggleCollected(ApiResponse response) {
        goodsInfo.setCollected(!(goodsInfo.isCollected()));
    }

    private void showErrorView(Throwable throwable) {
        view.showGoodsContent();
    }

    void stopLoadingAfterToggle(Throwable throwable) {
        view.setCollected(false);
    }

    @Override
    public void onWishClick() {
        view.setCollected(true);
        // Requests the opposite of the current local state. For example, if isCollected() is true,
        // false is sent. This reads goodsInfo before any request, so it throws if the goods load
        // has not succeeded.
        Observable<ApiResponse> result = goodsRepository.setGoodsFavorite(goodsId, !(goodsInfo.isCollected()))
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(LoadErrorAction.create(this))
                .doOnError(SubmitErrorAction.create(this))
                .onErrorResumeNext(Observable.empty()).share();
        // AddressResultAction runs before the observeOn hop, and the remaining actions run after
        // it on the cache scheduler.
        subscriptions.add(result.filter(ApiResultPredicates.getSuccessFilter())
                .doOnNext(AddressResultAction.create(this))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(CollectResultAction.create(this))
                .doOnNext(WishResultAction.create(this))
                .subscribe(StockResultAction.create(this)));
        subscriptions.add(result.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(ComboResultAction.create(this))
                .subscribe(ExchangeResultAction.create(this)));
    }

    void showWarning(ApiResponse response) {
        view.loadDetailPage(response.msg);
    }

    void showErrorMessage(ApiResponse response) {
        view.showTitle(response.msg);
    }

    void showFailure(Throwable throwable) {
        view.showGoodsContent();
    }

    @Override
    public void onBuyClick() {
        // Passes the current goodsInfo, including any count and combo the user has changed, to the
        // view.
        view.showGoodsCost(goodsInfo);
    }

    void stopLoadingAfterFailure(Throwable throwable) {
        view.setCollected(false);
    }

    @Override
    public void onAddressClick() {
        // Increments only while the count is below stock. For example, count 3 with stock 5
        // becomes 4, while count 5 with stock 5 stays 5. The view is refreshed either way.
        if (goodsInfo.getCount() < goodsInfo.getStock()) {
            goodsInfo.setCount(goodsInfo.getCount() + 1);
        }
        view.setSelectedCombo(goodsInfo.getCount());
    }

    void showMessage(ApiResponse response) {
        view.showTitle(response.msg);
    }

    @Override
    public void onComboClick() {
        // Decrements with a floor of 1. For example, count 4 becomes 3, while count 1 stays 1.
        if (goodsInfo.getCount() > 1) {
            goodsInfo.setCount(goodsInfo.getCount() - 1);
        }
        view.setSelectedCombo(goodsInfo.getCount());
    }

    void stopLoadingForAddress(AddressInfo info) {
        view.setCollected(false);
    }

    @Override
    public void onRecordNowClick() {
        // TextUtils.isEmpty treats null as empty, so a combo cleared by clearCombo also takes this
        // branch instead of loading addresses.
        if (TextUtils.isEmpty(goodsInfo.getCombo())) {
            view.hideLoading();
        } else {
            loadAddresses();
        }
    }

    void showSuccessMessage(ApiResponse response) {
        view.loadDetailPage(response.msg);
    }

    void stopCartLoading(ApiResponse response) {
        view.setCollected(false);
    }

    @Override
    public void onReloadClick() {
        // Only turns off the guide setting and starts no reload. The settings stream subscribed in
        // onConfirm only passes true values, so it will not call showGuide for this change.
        settingRepository.disableGoodsGuide();
    }

    final void finishSettingsUpdateResult(ApiResponse response) {
        view.setCollected(false);
    }

    private void stopLoadingAfterSubmit(Throwable throwable) {
        view.setCollected(false);
    }

    void stopLoadingOnError(Throwable throwable) {
        view.setCollected(false);
    }

    void showGuide(Boolean enabled) {
        view.showNetworkError();
    }

    void showAddressError(ItemList list) {
        view.showTitle(list.msg);
    }

    void stopAddressLoading(ItemList list) {
        view.setCollected(false);
    }

    void showEmptyAddresses(ItemList list) {
        view.showNoData();
    }

    void finishSettingsUpdate(ApiResponse response) {
        view.setCollected(false);
    }

    void setSelectedAddress(AddressInfo defaultAddress) {
        view.showGoodsAndAddress(goodsInfo, defaultAddress);
    }

    void resetCombo(NamedFlag result) {
        view.showMessage("");
    }

    void showGoodsContent(Throwable throwable) {
        view.showGoodsContent();
    }

    static AddressInfo getDefaultAddress(ItemList list) {
        // Assumes a non-empty list and throws IndexOutOfBoundsException on an empty one, so
        // callers must check hasAddresses or isAddressListEmpty first.
        return (AddressInfo) list.getItems().get(0);
    }

    void stopLoadingForAddressList(ItemList list) {
        view.setCollected(false);
    }

    static Boolean isAddressListEmpty(ItemList list) {
        // Exact complement of hasAddresses below: an empty list gives true here and false there.
        return list.getItems().size() == 0;
    }

    void stopLoadingForResult(ApiResponse result) {
        view.setCollected(false);
    }

    void showSubmitted(ApiResponse response) {
        view.setLoading(true);
    }

    static Boolean hasAddresses(ItemList list) {
        return (list.getItems().size() > 0);
    }

    static Boolean readCollectFlag(NamedFlag result) {
        // Returns the same field as readLoadingFlag. Unboxing a null result would throw when a
        // filter consumes it.
        return result.selected;
    }

    static Boolean readLoadingFlag(NamedFlag result) {
        return result.selected;
    }

    void setComboData(NamedFlag result) {
        // Stores the event name as the chosen combo, which onRecordNowClick later checks to decide
        // whether addresses are loaded.
        goodsInfo.setCombo(result.name);
    }

    void showCollected(ApiResponse response) {
        // Shows the local flag, so it reflects toggleCollected only if that ran earlier in the
        // same chain.
        view.setWished(goodsInfo.isCollected());
    }

    void showCombo(NamedFlag result) {
        view.showMessage(result.name);
    }

    void clearCombo(NamedFlag result) {
        goodsInfo.setCombo(null);
    }

    public void subscribeEvents() {
        // Each NamedFlag posted on the bus reaches both subscriptions independently. No schedulers
        // are applied, so consumers run on whatever thread the bus emits on.
        subscriptions.add(RxBus.getInstance().toObservable(NamedFlag.class)
                .filter(ComboItemMapper.create())
                .doOnNext(GoodsDetailEventConsumer.create(this))
                .subscribe(GoodsDetailStateConsumer.create(this)));
        subscriptions.add(RxBus.getInstance().toObservable(NamedFlag.class)
                .filter(Predicates.negate(GoodsDetailStateMapper.getInstance()))
                .doOnNext(GoodsDetailMessageConsumer.create(this))
                .subscribe(GoodsDetailRefreshConsumer.create(this)));
    }
}
