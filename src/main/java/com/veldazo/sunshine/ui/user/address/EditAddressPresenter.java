/*
 * Drives the edit-address screen. It holds the address being edited, or builds one from the user's
 * profile, tracks the chosen area, and sends add, update or delete requests through
 * UserRepositoryImpl. Each request runs on the host scheduler and delivers on the cache scheduler.
 * Errors go to doOnError callbacks and are then swallowed, and each shared result is split into a
 * success subscription and a failure subscription. Every subscription goes into one
 * CompositeSubscription, which onCancel clears.
 */
package com.veldazo.sunshine.ui.user.address;

import android.text.TextUtils;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.AddressListChangedEvent;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.ui.widgets.area.Area;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class EditAddressPresenter implements AddressContract2.EditAddressPresenter {
  private final AddressContract2.EditAddressView view;

  private final UserRepositoryImpl userRepository;

  private final ServiceProvider schedulerProvider;

  /**
   * Null until it is passed in or built by showUserAddress. onConfirm, saveAddress and
   * deleteAddress all branch on it.
   */
  private AddressInfo address;

  /**
   * Never null after construction. setArea and showUserAddress write names into it, while
   * saveAddress reads its province and city codes.
   */
  private Area areaSelection;

  private CompositeSubscription subscriptions;

  public EditAddressPresenter(AddressContract2.EditAddressView view, UserRepositoryImpl userRepository, ServiceProvider schedulerProvider, AddressInfo address) {
    this.view = Preconditions.checkNotNull(view, "addressView cannot be null");
    this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
    this.address = address;
    this.subscriptions = new CompositeSubscription();
    // Hands this presenter to the view through its ValueCallback.
    view.onResult(this);
    // Editing starts from the given address's area; a new address starts from an empty Area.
    if (this.address != null) {
      this.areaSelection = new Area(address.getProvinceName(), address.getCityName());
    } else {
      this.areaSelection = new Area();
    }
  }

  public void onStart() {

  }

  @Override
  public void onConfirm() {
    onStart();
    // With no address, the user's profile is loaded so a new address can be prefilled.
    if (this.address == null) {
      loadUser();
    } else {
      view.showAddress(this.address);
    }
  }

  private void loadUser() {
    // Only successful results reach LoadUserAction. A failed response is dropped silently, and
    // only a thrown error shows the network error.
    subscriptions.add(userRepository.loadUserInfo()
        .subscribeOn(schedulerProvider.getHostService())
        .filter(ApiResultPredicates.getSuccessFilter())
        .observeOn(schedulerProvider.getCacheService())
        .subscribe(LoadUserAction.of(this), new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            showNetError(throwable);
          }
        }));
  }

  void showUserAddress(UserInfo user) {
    // No id or street is set here, so a later save goes down the add branch, because an empty
    // street selects addAddress.
    this.address = new AddressInfo();
    this.address.setContactsName(user.getNickname());
    this.address.setContactsPhone(user.getMobile());
    this.address.setProvinceName(user.getProvinceName());
    this.address.setCityName(user.getCityName());
    // Keeps areaSelection in step with the profile's area, so pickArea later shows the same
    // area.
    this.areaSelection.setProvinceName(user.getProvinceName());
    this.areaSelection.setCityName(user.getCityName());
    view.showAddress(this.address);
  }

  @Override
  public void setArea(String provinceName, String cityName) {
    this.areaSelection.setProvinceName(provinceName);
    this.areaSelection.setCityName(cityName);
    // Stores the names first so pickArea reopens on them, then echoes the choice to the view.
    view.selectArea(provinceName, cityName);
  }

  @Override
  public void saveAddress(String name, String mobile, String address, boolean checked) {
    view.showLoading(true);
    Observable action;
    // Without a street the address is added as new, otherwise the existing one is updated.
    if (this.address == null || TextUtils.isEmpty(this.address.getStreet())) {
      // On error, both doOnError callbacks run in order, then onErrorResumeNext(empty) turns the
      // failure into a plain completion, so neither subscription below sees onError. share lets
      // both subscriptions use one request.
      action = userRepository.addAddress(name,
          mobile,
          areaSelection.getProvinceCode(),
          areaSelection.getCityCode(),
          address,
          checked)
          .subscribeOn(schedulerProvider.getHostService())
          .observeOn(schedulerProvider.getCacheService())
          .doOnError(AddressErrorCallback2.create(this))
          .doOnError(ErrorAction.create(this))
          .onErrorResumeNext(Observable.empty())
          .share();
    } else {
      // The update keeps the stored address id; province and city codes come from areaSelection,
      // not from the form.
      action = userRepository.saveAddress(this.address.getAddressId(),
          name,
          mobile,
          areaSelection.getProvinceCode(),
          areaSelection.getCityCode(),
          address,
          checked)
          .subscribeOn(schedulerProvider.getHostService())
          .observeOn(schedulerProvider.getCacheService())
          .doOnError(ListErrorAction.create(this))
          .doOnError(LoadErrorAction.create(this))
          .onErrorResumeNext(Observable.empty())
          .share();
    }
    // Success responses take this branch and every other response takes the negated one below, so
    // each response reaches exactly one branch.
    subscriptions.add(action.filter(ApiResultPredicates.getSuccessFilter())
        .observeOn(schedulerProvider.getCacheService())
        .doOnNext(AddressResultAction.create(this))
        .doOnNext(AddressResultSingleton.get())
        .subscribe(AddressHandleAction.create(this)));
    // Failed responses end in LoadErrorAction2, which shows the response's msg.
    subscriptions.add(action.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
        .observeOn(schedulerProvider.getCacheService())
        .doOnNext(AddressFailAction.create(this))
        .subscribe(LoadErrorAction2.of(this)));
  }

  @Override
  public void deleteAddress() {
    // Nothing to delete until an address was passed in or loaded.
    if (this.address == null) {
      return;
    }
    view.showLoading(true);
    // An error first dismisses the loading dialog, then shows the network error, and is then
    // swallowed as in saveAddress.
    Observable action = userRepository.deleteAddress(this.address.getAddressId())
        .subscribeOn(schedulerProvider.getHostService())
        .observeOn(schedulerProvider.getCacheService())
        .doOnError(ShowLoadErrorAction.of(this))
        .doOnError(ShowSaveErrorAction.of(this))
        .onErrorResumeNext(Observable.empty())
        .share();
    // On success, SaveResponseAction dismisses the loading dialog before the other callbacks run.
    subscriptions.add(action
        .filter(ApiResultPredicates.getSuccessFilter())
        .observeOn(schedulerProvider.getCacheService())
        .doOnNext(SaveResponseAction.of(this))
        .doOnNext(AddressResultSingleton.get())
        .subscribe(AddressDataCallbackW.create(this)));
    subscriptions.add(action
        .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
        .observeOn(schedulerProvider.getCacheService())
        .doOnNext(AddressDataCallbackX.create(this))
        .subscribe(AddressDataCallbackY.create(this)));
  }

  @Override
  public void pickArea() {
    // Passes the same Area instance this presenter keeps updating, not a copy.
    view.showArea(areaSelection);
  }

  @Override
  public void onCancel() {
    // clear unsubscribes every running request but leaves the composite usable, so later calls can
    // still add subscriptions.
    subscriptions.clear();
  }

  /**
   * The Throwable is ignored; any request error only shows the network error.
   */
  void showNetError(Throwable throwable) {
    view.showNetError();
  }

  void showMessage(ApiResponse response) {
    view.showMessage(response.msg);
  }

  /**
   * The error argument is unused; only the view's loading dialog is dismissed.
   */
  void hideLoadingOnDeleteError(Throwable throwable) {
    view.showLoading(false);
  }

  void showNetErrorOnAdd(Throwable throwable) {
    view.showNetError();
  }

  void hideLoadingOnDeleteFailure(ApiResponse response) {
    view.showLoading(false);
  }

  void showWarning(ApiResponse response) {
    view.showWarning(response.msg);
  }

  void hideLoadingOnAddError(Throwable throwable) {
    view.showLoading(false);
  }

  void hideLoadingOnDeleteSuccess(ApiResponse response) {
    view.showLoading(false);
  }

  void showNetErrorOnUpdate(Throwable throwable) {
    view.showNetError();
  }

  final void hideLoadingOnSaveSuccess(ApiResponse it) {
    view.showLoading(false);
  }

  /**
   * Static: posts a new AddressListChangedEvent on the shared bus, which AddressSelectPresenter
   * receives through RefreshEventAction.
   */
  static void notifyAddressChanged(ApiResponse it) {
    RxBus.getInstance().post(new AddressListChangedEvent());
  }

  /**
   * Reached through LoadErrorAction2 when a save returns a failed response.
   */
  void showLoadMessage(ApiResponse it) {
    view.showMessage(it.msg);
  }

  void hideLoadingOnUpdateError(Throwable throwable) {
    view.showLoading(false);
  }

  final void hideLoadingOnSaveFailure(ApiResponse it) {
    view.showLoading(false);
  }

  final void showResponseWarning(ApiResponse it) {
    view.showWarning(it.msg);
  }
}
