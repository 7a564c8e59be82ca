/*
 * Loads, pages, removes and re-marks addresses for an AddressContract.View2 through
 * UserRepositoryImpl, and reacts to RxBus events. Each operation turns one repository observable
 * into a shared source and splits it into a branch for successful ApiResponse values and a branch
 * for the rest. The view's loading indicator is raised before the call and lowered by branch
 * callbacks. onConfirm starts the bus listeners and requests page 1, and bus events re-enter the
 * same operations, for example AddressListChangedEvent requests page 1 again.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.AddressRecord;
import com.veldazo.sunshine.bus.event.IndexedTime;
import com.veldazo.sunshine.bus.event.AddressListChangedEvent;
import com.veldazo.sunshine.bus.event.Snapshot;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.List;

/**
 * Drives a View2 page of addresses and caches the loaded list in addresses. All of its
 * subscriptions share one container, which onCancel clears.
 */
public class ManageAddressPresenter implements AddressContract.Presenter {

  private final com.veldazo.sunshine.data.user.UserRepositoryImpl userRepository;

  private final com.veldazo.sunshine.service.ServiceProvider schedulerProvider;

  private final AddressContract.View2 view;

  /**
   * Holds load, update and event-bus subscriptions alike, so onCancel cancels all of them
   * together.
   */
  private rx.subscriptions.CompositeSubscription subscriptions;

  /**
   * Null until storeAddresses assigns it; appendAddresses, checkAddressesResult and
   * removeAddressAt dereference it, so storeAddresses has to run before them.
   */
  private List<AddressInfo> addresses;

  /**
   * Creates a new manage address presenter.
   *
   * @param manageAddressView View associated with this presenter.
   * @param userRepository    The user repository.
   * @param schedulerProvider The scheduler provider.
   */
  public ManageAddressPresenter(AddressContract.View2 manageAddressView, UserRepositoryImpl userRepository,
                                ServiceProvider schedulerProvider) {
    // Each argument is checked here, so a null fails at construction instead of on first use.
    view = Preconditions.checkNotNull(manageAddressView, "manageAddressView cannot be null");
    this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

    subscriptions = new rx.subscriptions.CompositeSubscription();

    // Runs last, so the view receives a presenter whose fields are already set.
    view.onResult(this);
  }

  /**
   * Each call adds four bus subscriptions, so calling it twice without onCancel in between
   * delivers every event twice.
   */
  @Override
  public void onConfirm() {
    /*
     * Listens to events.
     */
    subscribeEvents();

    /*
     * Loads address from server.
     * First page only.
     */
    deleteAddress(1);
  }

  /**
   * Loads addresses of specified page.
   *
   * @param page The page.
   */
  public void deleteAddress(final int page) {
    // Lowered again by onAddressesReady, onAddressesLoaded or onFetchDone when a response reaches
    // one of the branches below.
    view.showLoading(true);

    // share() lets the three branches use one upstream subscription instead of each subscribing to
    // loadAddresses, and onErrorResumeNext turns an error into plain completion, because the
    // branches subscribe without an error handler.
    final rx.Observable source = userRepository.loadAddresses(page)
        .subscribeOn(schedulerProvider.getHostService())
        .observeOn(schedulerProvider.getCacheService())
        .doOnError(AddressLoadErrorCallback.create(this))
        .doOnError(AddressSyncErrorCallback.create(this))
        .onErrorResumeNext(rx.Observable.empty())
        .share();

    // First branch: successful responses that pass AddressPageFunction for this page end in
    // view.showAddresses.
    subscriptions.add(
        source.filter(ApiResultPredicates.getSuccessFilter())
            .filter(AddressPageFunction.create(page))
            .map(AddressDataUnwrapFunction.getInstance())
            .doOnNext(AddressListUpdatedCallback.create(this))
            .observeOn(schedulerProvider.getCacheService())
            .doOnNext(AddressesReadyCallback.create(this))
            .subscribe(ShowAddressesCallback.create(view))
    );

    // Second branch: passes only for page above 1 (isMultiple), so page 2 appends to the cache and
    // then to the view, while page 1 never reaches it.
    subscriptions.add(
        source.filter(ApiResultPredicates.getSuccessFilter())
            .filter(AddressNextPageFunction.create(page))
            .map(ItemListItemsFunction.getInstance())
            .doOnNext(AddressAppendCallback.create(this))
            .observeOn(schedulerProvider.getCacheService())
            .doOnNext(AddressesLoadedCallback.create(this))
            .subscribe(AddressListLoadedCallback.create(view))
    );

    // Third branch: unsuccessful responses show the server message first, then hide the loading
    // indicator.
    subscriptions.add(
        source.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
            .observeOn(schedulerProvider.getCacheService())
            .subscribe(new rx.functions.Action1<ApiResponse>() {
              @Override
              public void call(ApiResponse response) {
                showErrorMessage(response);
                onFetchDone(response);
              }
            })
    );
  }

  void onAddressesReady(List<AddressInfo> addresses) {
    view.showLoading(false);
  }

  void onAddressesLoaded(List<AddressInfo> addresses) {
    view.showLoading(false);
  }

  /**
   * The list argument is ignored; for example page 2 gives true, and page 1, 0 or a negative page
   * gives false.
   */
  static Boolean isMultiple(int page, ItemList itemList) {
    return page > 1;
  }

  /**
   * True only for exactly 1; the list argument is ignored.
   */
  static Boolean isSingle(int page, ItemList itemList) {
    return page == 1;
  }

  void appendAddresses(List<com.veldazo.sunshine.data.user.model.AddressInfo> addresses) {
    this.addresses.addAll(addresses);
  }

  void onLoadError(Throwable throwable) {
    view.close();
  }

  /**
   * Sets specified address as default one.
   *
   * @param address The address.
   */
  public void setDefaultAddress(long address) {
    // The same shared-source split as in deleteAddress, over the repository's setDefaultAddress
    // call for this id.
    view.showLoading(true);

    final rx.Observable source = userRepository.setDefaultAddress(address)
        .subscribeOn(schedulerProvider.getHostService())
        .observeOn(schedulerProvider.getCacheService())
        .doOnError(AddressSaveErrorCallback.create(this))
        .doOnError(AddressDeleteErrorCallback.create(this))
        .onErrorResumeNext(rx.Observable.empty())
        .share();

    subscriptions.add(
        source.filter(ApiResultPredicates.getSuccessFilter())
            .flatMap(AddressMappingFunction.create(this))
            .doOnNext(AddressSelectedCallback.getInstance())
            .filter(AddressByIdFunction.create(address))
            .doOnNext(AddressDeletedCallback.getInstance())
            .observeOn(schedulerProvider.getCacheService())
            .subscribe(AddressInfoUpdateCallback.create(this))
    );
    subscriptions.add(
        source.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
            .observeOn(schedulerProvider.getCacheService())
            .doOnNext(AddressCreatedCallback.create(this))
            .subscribe(AddressRemovedResultCallback.create(this))
    );
  }

  /**
   * Removes the specified address.
   *
   * @param address The address.
   * @param page    The position of the address in the list.
   */
  public void updateAddress(long address, int page) {
    // The same shared-source split, over the repository's deleteAddress; page is handed to the
    // success callbacks as the list position.
    view.showLoading(true);

    final rx.Observable source = userRepository.deleteAddress(address)
        .subscribeOn(schedulerProvider.getHostService())
        .observeOn(schedulerProvider.getCacheService())
        .doOnError(AddressErrorCallback.create(this))
        .doOnError(AddressFailureCallback.create(this))
        .onErrorResumeNext(rx.Observable.empty())
        .share();

    subscriptions.add(
        source.filter(ApiResultPredicates.getSuccessFilter())
            .doOnNext(AddressPageResultCallback.create(this, page))
            .observeOn(schedulerProvider.getCacheService())
            .doOnNext(AddressResultCallback.create(this))
            .subscribe(AddressPagedResultCallback.create(this, page))
    );
    subscriptions.add(
        source.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
            .observeOn(schedulerProvider.getCacheService())
            .doOnNext(AddressUpdateCallback.create(this))
            .subscribe(AddressSaveCallback.create(this))
    );
  }

  void showErrorMessage(ApiResponse response) {
    view.showMessage(response.msg);
  }

  /**
   * Removes the row at position from the view; the response is not read.
   */
  void onDeleteSuccess(int position, ApiResponse response) {
    view.removeAddressAt(position);
  }

  void onDeleteError(Throwable throwable) {
    view.close();
  }

  /**
   * Ignores the response and emits each cached address in list order, so it needs storeAddresses
   * to have run.
   */
  rx.Observable checkAddressesResult(ApiResponse response) {
    return rx.Observable.from(addresses);
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later addAll and remove calls change
   * that same list.
   */
  void storeAddresses(List<com.veldazo.sunshine.data.user.model.AddressInfo> addresses) {
    this.addresses = addresses;
  }

  void removeAddressAt(int position, ApiResponse response) {
    // Removes by index and shifts later items down; with three cached items, position 3 throws
    // IndexOutOfBoundsException.
    com.veldazo.sunshine.data.user.model.AddressInfo addressInfo = addresses.remove(position);
  }

  static void markDefault(AddressInfo addressInfo) {
    addressInfo.setDefault(true);
  }

  /**
   * Requests page 1 again, which raises the loading indicator once more.
   */
  void onDefaultChanged(AddressListChangedEvent event) {
    deleteAddress(1);
  }

  void showUpdateMessage(ApiResponse response) {
    view.showMessage(response.msg);
  }

  void onFetchError(Throwable throwable) {
    view.showLoading(false);
  }

  void onFetchDone(ApiResponse response) {
    view.showLoading(false);
  }

  void onAddressError(Throwable throwable) {
    view.close();
  }

  /**
   * The event's time field is passed as the address id.
   */
  void onAddressUpdated(IndexedTime indexedTime) {
    setDefaultAddress(indexedTime.time);
  }

  static void unmarkDefault(AddressInfo addressInfo) {
    addressInfo.setDefault(false);
  }

  void onDeleteDone(ApiResponse response) {
    view.showLoading(false);
  }

  void onStoreError(Throwable throwable) {
    view.showLoading(false);
  }

  void onDefaultError(Throwable throwable) {
    view.showLoading(false);
  }

  void onDefaultFailed(ApiResponse response) {
    view.showLoading(false);
  }

  void onDefaultDone(com.veldazo.sunshine.data.user.model.AddressInfo addressInfo) {
    view.showLoading(false);
  }

  /**
   * True when the address's id equals addressId.
   */
  static Boolean isSameAddress(long addressId, AddressInfo addressInfo) {
    return addressInfo.getAddressId() == addressId;
  }

  void onAddressDeleted(Snapshot snapshot) {
    // The snapshot's time is used as the address id and its count as the list position.
    updateAddress(snapshot.time, snapshot.count);
  }

  void onSelectionChanged(AddressRecord addressRecord) {
    view.addAddress(addressRecord.address);
  }

  /**
   * Cancels all subscriptions.
   */
  @Override
  public void onCancel() {
    // clear() unsubscribes everything but leaves the container usable, unlike unsubscribe(), so a
    // later onConfirm can add subscriptions again.
    subscriptions.clear();
  }

  /**
   * Subscribes events.
   */
  public void subscribeEvents() {
    // Four bus streams, each with one callback; AddressRecord events go to onSelectionChanged.
    subscriptions.add(RxBus.getInstance()
        .toObservable(AddressRecord.class)
        .subscribe(AddressRecordEventCallback.create(this)));

    subscriptions.add(RxBus.getInstance()
        .toObservable(Snapshot.class)
        .subscribe(AddressEventCallback.create(this)));

    subscriptions.add(RxBus.getInstance()
        .toObservable(IndexedTime.class)
        .subscribe(AddressChangeCallback.create(this)));

    subscriptions.add(RxBus.getInstance()
        .toObservable(AddressListChangedEvent.class)
        .subscribe(AddressGroupEventCallback.create(this)));
  }
}
