/*
 * Drives the wish list screen with RxJava: it loads wish bill pages, the account balance,
 * addresses and goods detail from repositories, and reacts to events on RxBus. Each load builds
 * one shared Observable that runs on the host service scheduler, runs its error actions through
 * doOnError and then completes empty, and several subscriptions split its results into success and
 * non-success branches observed on the cache service scheduler. All subscriptions go into one
 * CompositeSubscription that onCancel clears. Page number, wish id, selected goods and selected
 * position are mutable state kept between calls and read by later actions such as deleteWish,
 * increaseCount and submitOrder.
 */
package com.veldazo.sunshine.ui.main.wishList;

import android.text.TextUtils;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.NamedFlag;
import com.veldazo.sunshine.bus.event.Revision;
import com.veldazo.sunshine.bus.event.WishEvent;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.goods.GoodsRepository;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.account.AppSettingsRouter;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.AccountInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.List;

public class WishListPresenterImpl2 implements WishListContract2.WishListPresenter {
    private final UserRepositoryImpl userRepository;
    private final GoodsRepository goodsRepository;
    private final AppSettingsRouter settingRepository;
    private final ServiceProvider schedulerProvider;
    private final WishListContract2.WishListView view;
    /**
     * Holds every subscription the presenter starts, so one clear in onCancel unsubscribes them
     * all.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Last requested page, starting at 1; loadMore increments it before loading and refresh sets
     * it back to 1.
     */
    private int page = 1;
    /**
     * Id of the wish that deleteWish removes; only setWishId writes it, so it stays 0 until a
     * WishEvent has been handled.
     */
    private long wishId;
    /**
     * Goods being edited; the count, combo, submit and address handlers dereference it, so
     * setGoods must have run before any of them.
     */
    private GoodsInfo selectedGoods;
    /**
     * Position taken from the latest WishEvent and shown by showCurrentPage.
     */
    private int selectedPosition;

    public WishListPresenterImpl2(WishListContract2.WishListView wishListView, UserRepositoryImpl userRepository, AppSettingsRouter settingRepository, ServiceProvider schedulerProvider, GoodsRepository goodsRepository) {
        this.view = Preconditions.checkNotNull(wishListView, "wishList view cannot be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.settingRepository = Preconditions.checkNotNull(settingRepository, "settingRepository cannot be null");
        this.goodsRepository = Preconditions.checkNotNull(goodsRepository, "goodRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        subscriptions = new rx.subscriptions.CompositeSubscription();
        // Hands the presenter to the view only after every field is assigned, so a view that calls
        // back at once finds the presenter ready.
        view.onResult(this);
    }

    /**
     * Reads the flag's selected field; extractRefreshing below reads the same field.
     */
    static Boolean extractLoading(NamedFlag flag) {
        return flag.selected;
    }

    /**
     * hasItems and isItemListEmpty are exact complements over getItems().size(): three items give
     * true and false, no items give false and true.
     */
    static Boolean hasItems(ItemList list) {
        return list.getItems().size() > 0;
    }

    static Boolean isItemListEmpty(ItemList list) {
        return list.getItems().size() == 0;
    }

    // Takes the first address passing the filter, otherwise the first address of the list.
    static AddressInfo extractAddress(ItemList list) {
        // Items passing DefaultAddressPredicate are gathered first. If none pass, the first address in the
        // list is used.
        List selected = (List) com.annimon.stream.Stream.of(list.getItems()).filter(DefaultAddressPredicate.instance()).collect(com.annimon.stream.Collectors.toList());
        // The null check covers the collected result; an empty match list falls through to the
        // fallback below.
        if (selected != null && selected.size() != 0) {
            return (AddressInfo) selected.get(0);
        }
        // With an empty item list this get(0) throws IndexOutOfBoundsException, so callers must
        // pass a list holding at least one address.
        return (AddressInfo) list.getItems().get(0);
    }

    /**
     * The error handlers here only change a view indicator or show the load error; the Throwable
     * itself is not inspected.
     */
    void onLoadError(Throwable e) {
        view.setRefreshing(false);
    }

    void onApplyError(Throwable e) {
        view.setLoading(false);
    }

    void onDeleteError(Throwable e) {
        view.showLoadError();
    }

    /**
     * Unwraps the revision number carried by a Revision event, boxed as Long.
     */
    static Long extractId(Revision revision) {
        return revision.revision;
    }

    /**
     * isFirstPage and hasMorePages decide from currentPage alone: for page 1 isFirstPage is true
     * and hasMorePages false, for page 3 the reverse.
     */
    static Boolean isFirstPage(int currentPage, List list) {
        return currentPage <= 1;
    }

    static Boolean hasMorePages(int currentPage, List list) {
        return currentPage > 1;
    }

    /**
     * hasNoItems and isListEmpty give the same answer; since size is never negative, size() <= 0
     * holds only for an empty list.
     */
    static Boolean hasNoItems(List list) {
        return list.size() <= 0;
    }

    static Boolean isListEmpty(List list) {
        return list.size() <= 0;
    }

    static Boolean extractRefreshing(NamedFlag flag) {
        return flag.selected;
    }

    /**
     * Loads one page: the account balance stream feeds the balance display, and one shared wish
     * bill request feeds two success branches and one failure branch, with the page number handed
     * to FilterByIndexFunction and IndexedListFunc.
     */
    private void loadGoods(int current) {
        view.setLoading(true);
        // Account errors end this stream as a plain completion, so the balance subscriber never
        // receives onError.
        rx.Observable<AccountInfo> accountAction = userRepository.loadAccount().subscribeOn(schedulerProvider.getHostService()).onErrorResumeNext(rx.Observable.empty()).share();

        // Only successful account results reach AccountAction.
        subscriptions.add(accountAction.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(AccountAction.create(this)));

        // The three subscriptions below draw on this one getWishBill request through share; both
        // error actions run in order before onErrorResumeNext turns a failure into completion.
        rx.Observable listAction = goodsRepository.getWishBill(current)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(FetchErrorAction.create(this))
                .doOnError(ShowErrorAction.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // First success branch: maps the response to its items, runs the display side effects, and
        // only an empty list gets past ListEmptyFunc to WishListAction.
        subscriptions.add(listAction.filter(ApiResultPredicates.getSuccessFilter())
                .map(ExtractItemFunction.instance())
                .filter(FilterByIndexFunction.create(current))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(ShowListAction.create(this))
                .doOnNext(NotifyListAction.create(view))
                .filter(ListEmptyFunc.getInstance())
                .subscribe(WishListAction.create(this)));

        // Second success branch reaches ListRefreshAction only for lists that pass IndexedListFunc
        // and ListConvertFunc.
        subscriptions.add(listAction.filter(ApiResultPredicates.getSuccessFilter())
                .map(ResponseDataFunc.getInstance())
                .filter(IndexedListFunc.create(current))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(ListSyncAction.create(this))
                .doOnNext(PresenterListAction.create(view))
                .filter(ListConvertFunc.getInstance())
                .subscribe(ListRefreshAction.create(this)));

        // Failure branch: every non-success response goes to ItemHandleAction, and only those also
        // matching the unauthorized filter reach ItemDismissAction.
        subscriptions.add(listAction.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(ItemHandleAction.create(this))
                .filter(ApiResultPredicates.getUnauthorizedFilter())
                .subscribe(ItemDismissAction.create(this)));
    }

    /**
     * Requests addresses through loadAddresses(1) and splits the shared result the same way as
     * loadGoods: two success branches chosen by ExtractDataFunction and ExtractResultFunction, and
     * one failure branch.
     */
    private void loadAddress() {
        view.setLoading(true);
        rx.Observable addressAction = userRepository.loadAddresses(1).subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(CancelErrorAction.create(this))
                .doOnError(AddErrorAction.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        subscriptions.add(addressAction.filter(ApiResultPredicates.getSuccessFilter())
                .filter(ExtractDataFunction.instance())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(ShowDataAction.create(this))
                .subscribe(StoreDataAction.create(this)));

        subscriptions.add(addressAction.filter(ApiResultPredicates.getSuccessFilter())
                .filter(ExtractResultFunction.instance())
                .map(ExtractFunction.instance())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(ShowDefaultAddressAction.create(this))
                .subscribe(ApplyAddressAction.create(this)));

        subscriptions.add(addressAction.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(SyncDataAction.create(this))
                .subscribe(ApplyDataAction.create(this)));
    }

    /**
     * Callbacks from here on are the targets of the stream actions; each only changes an
     * indicator, shows a message or updates presenter state, so the order of doOnNext steps
     * decides the order of these view calls.
     */
    void onListLoaded(List list) {
        view.setLoading(false);
    }

    void onRefreshDone(ApiResponse response) {
        view.setRefreshing(false);
    }

    void onListEmpty(List list) {
        view.setLoading(false);
    }

    void onDeleteDone(ItemList list) {
        view.setLoading(false);
    }

    void onGoodsRemoved(GoodsInfo goodsInfo) {
        view.setRefreshing(false);
    }

    void onRefreshError(Throwable throwable) {
        view.setRefreshing(false);
    }

    void onRemoveError(Throwable throwable) {
        view.showLoadError();
    }

    void onGoodsLoaded(GoodsInfo goodsInfo) {
        view.setRefreshing(false);
    }

    void onAddressLoaded(AddressInfo addressInfo) {
        view.setLoading(false);
    }

    void onAddressError(Throwable throwable) {
        view.setLoading(false);
    }

    void hideRefreshing(ApiResponse response) {
        view.setRefreshing(false);
    }

    /**
     * Stores the goods that the count, combo, submit and address handlers act on.
     */
    void setGoods(GoodsInfo goodsInfo) {
        selectedGoods = goodsInfo;
    }

    /**
     * Shows the position stored by setSelectedPosition, not a value from the response.
     */
    void showCurrentPage(ApiResponse response) {
        view.showPage(selectedPosition);
    }

    void showResultError(ApiResponse response) {
        view.showMessage(response.msg);
    }

    /**
     * An empty string clears the combo in the view; selectedGoods keeps its combo until
     * clearGoodsCombo runs.
     */
    void clearCombo(NamedFlag flag) {
        view.showCombo("");
    }

    /**
     * Copies the flag's name into the selected goods, where submitOrder later checks it for
     * emptiness.
     */
    void applyCombo(NamedFlag flag) {
        selectedGoods.setCombo(flag.name);
    }

    void clearGoodsCombo(NamedFlag selectedCombo) {
        selectedGoods.setCombo(null);
    }

    void showFlagCombo(NamedFlag flag) {
        view.showCombo(flag.name);
    }

    /**
     * setWishId and setSelectedPosition read the same WishEvent; deleteWish later uses the id
     * stored here.
     */
    void setWishId(WishEvent wishEvent) {
        wishId = wishEvent.getWishId();
    }

    void setSelectedPosition(WishEvent wishEvent) {
        selectedPosition = wishEvent.getPosition();
    }

    void onWishEvent(WishEvent event) {
        view.showEditSuccess();
    }

    void showDeleteError(Throwable throwable) {
        view.showLoadError();
    }

    void showRemoveSuccess(Boolean flag) {
        view.showRemoveSuccess();
    }

    void showDeleteSuccess(ItemList itemList) {
        view.showDeleteSuccess();
    }

    /**
     * Pairs the goods stored by setGoods with the address, so setGoods must have run before an
     * address arrives.
     */
    void showAddress(AddressInfo addressInfo) {
        view.showGoodsWithAddress(selectedGoods, addressInfo);
    }

    void showEmptyList(List list) {
        view.showEmptyList();
    }

    void onNoMoreItems(List list) {
        view.showNoMore();
    }

    void showCombinedMessage(ItemList itemList) {
        view.showMessage(itemList.msg);
    }

    void showGoodsMessage(GoodsInfo goodsInfo) {
        view.showMessage(goodsInfo.msg);
    }

    final void onResultReceived(ItemList itemList) {
        view.setLoading(false);
    }

    final void onResultLoaded(ItemList itemList) {
        view.setLoading(false);
    }

    final void showResultMessage(ItemList itemList) {
        view.showMessage(itemList.msg);
    }

    void showAddressError(Throwable throwable) {
        view.showLoadError();
    }

    /**
     * Shows the balance delivered by the account stream that loadGoods starts.
     */
    void showBalance(AccountInfo accountInfo) {
        view.showBalance(accountInfo.getBalance());
    }

    /**
     * Fetches one goods detail with the refreshing indicator on; successful responses pass
     * UpdateGoodsAction before the second observeOn and RemoveGoodsAction after it, while other
     * responses go to the message branch.
     */
    public void loadWishDetail(long goodsInfoId) {
        view.setRefreshing(true);
        rx.Observable goodsAction = goodsRepository.getGoodsDetail(goodsInfoId)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(LoadErrorAction.create(this))
                .doOnError(DeleteErrorAction.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        subscriptions.add(goodsAction.filter(ApiResultPredicates.getSuccessFilter())
                .doOnNext(UpdateGoodsAction.create(this))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(RemoveGoodsAction.create(this))
                .subscribe(NotifyGoodsAction.create(view)));

        subscriptions.add(goodsAction.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(ShowGoodsAction.create(this))
                .subscribe(ShowGoodsListAction.create(this)));
    }

    @Override
    public void onConfirm() {
        // Loads page 1 and opens the RxBus and settings subscriptions; each call adds another full
        // set of subscriptions to the composite.
        loadGoods(1);
        subscribeEvents();
        subscribeSettings();
    }

    private void subscribeSettings() {
        // BooleanUnboxFunc is the predicate here, so FlagAction runs only when the guide setting
        // emits true.
        subscriptions.add(settingRepository.isWishListGuideEnabled()
                .subscribeOn(schedulerProvider.getHostService())
                .filter(BooleanUnboxFunc.getInstance())
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(FlagAction.create(this)));
    }

    @Override
    public void onCancel() {
        // clear, unlike unsubscribe, leaves the composite open, so a later onConfirm can add new
        // subscriptions to it.
        subscriptions.clear();
    }

    @Override
    public void refresh() {
        // Loads page 1, then resets page, so the next loadMore asks for page 2.
        loadGoods(1);
        page = 1;
    }

    @Override
    public void loadMore() {
        // Increments before loading: from page 1 this requests page 2, and the counter stays
        // advanced whatever the request returns.
        page++;
        loadGoods(page);
    }

    @Override
    public void increaseCount() {
        // Capped at stock: with count 5 and stock 5 the count stays 5, yet the view is still told
        // the count.
        if (selectedGoods.getCount() < selectedGoods.getStock())
            selectedGoods.setCount(selectedGoods.getCount() + 1);
        view.showCount(selectedGoods.getCount());
    }

    @Override
    public void decreaseCount() {
        // Floor of 1: a count of 1 stays 1; showCount runs either way, so the view shows the
        // current value.
        if (selectedGoods.getCount() > 1)
            selectedGoods.setCount(selectedGoods.getCount() - 1);
        view.showCount(selectedGoods.getCount());
    }

    @Override
    public void submitOrder() {
        // TextUtils.isEmpty treats null and an empty string alike, so goods with no combo prompt
        // for one instead of loading addresses.
        if (TextUtils.isEmpty(selectedGoods.getCombo())) {
            view.showSelectCombo();
        } else {
            loadAddress();
        }
    }

    @Override
    public void deleteWish() {
        // Removes the wish whose id setWishId stored; as with the other loads, both error actions
        // run and the failure then becomes a plain completion.
        view.setRefreshing(true);
        rx.Observable deleteAction = goodsRepository.removeFromWishBill(wishId)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(RefreshErrorAction.create(this))
                .doOnError(SaveErrorAction.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // Successful removals go through ShowAddressAction to ShowAddressesAction.
        subscriptions.add(deleteAction.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(ShowAddressAction.create(this))
                .subscribe(ShowAddressesAction.create(this)));

        // Non-success responses go through UpdateAddressAction to RemoveAddressAction.
        subscriptions.add(deleteAction.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(UpdateAddressAction.create(this))
                .subscribe(RemoveAddressAction.create(this)));
    }

    /**
     * Listens on RxBus for three event types with no subscribeOn or observeOn applied here. The
     * two NamedFlag subscriptions use different predicates, ModelMapFunc and the negation of
     * ModelKeyFunc, so one flag may reach both, either or neither; Revision events are mapped and
     * passed to IdAction, and each WishEvent runs two side effects before ShowResultAction.
     */
    public void subscribeEvents() {
        subscriptions.add(RxBus.getInstance().toObservable(NamedFlag.class)
                .filter(ModelMapFunc.getInstance())
                .doOnNext(ModelAction.create(this))
                .subscribe(ModelUpdateAction.create(this)));

        subscriptions.add(RxBus.getInstance().toObservable(NamedFlag.class)
                .filter(Predicates.negate(ModelKeyFunc.getInstance()))
                .doOnNext(ModelDeleteAction.create(this))
                .subscribe(ModelApplyAction.create(this)));

        subscriptions.add(RxBus.getInstance().toObservable(Revision.class)
                .map(ResultMapFunc.getInstance())
                .subscribe(IdAction.create(this)));

        subscriptions.add(RxBus.getInstance().toObservable(WishEvent.class)
                .doOnNext(ResponseAction.create(this))
                .doOnNext(ResponseHandleAction.create(this))
                .subscribe(ShowResultAction.create(this)));
    }
}
