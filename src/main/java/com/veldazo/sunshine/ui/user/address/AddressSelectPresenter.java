/*
 * Loads the user's addresses page by page and pushes them to a SelectAddressView. The constructor
 * hands the presenter to the view through onResult. onConfirm then subscribes to bus events and
 * requests page 1, and onCancel drops every subscription. loadPage splits one repository request
 * into three branches: a successful first page replaces the stored list, a successful later page
 * is appended to it, and an unsuccessful response shows the empty state. Bus events either ask the
 * view to refresh or reload page 1.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.AddressHolder;
import com.veldazo.sunshine.bus.event.AddressListChangedEvent;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.List;

public class AddressSelectPresenter implements SelectAddressContract.SelectAddressPresenter {

    private final SelectAddressContract.SelectAddressView view;
    private final UserRepositoryImpl userRepository;
    private final ServiceProvider schedulerProvider;
    /**
     * Collects every subscription made by loadPage and subscribeEvents so that onCancel can drop
     * all of them in one call.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    /**
     * Null until a successful first page arrives; later pages are appended to whatever list that
     * page supplied.
     */
    private List<AddressInfo> addresses;

    public AddressSelectPresenter(SelectAddressContract.SelectAddressView view,
                                  UserRepositoryImpl userRepository,
                                  ServiceProvider schedulerProvider) {
        this.view = Preconditions.checkNotNull(view, "selectAddressView cannot be null");
        this.userRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");

        disposables = new rx.subscriptions.CompositeSubscription();

        // Runs last, after every field is set, so a view that calls back at once finds the
        // presenter fully built.
        this.view.onResult(this);
    }

    private void onAddressChanged(AddressHolder holder) {
        this.view.refresh();
    }

    /**
     * Any change to the address list reloads from page 1, which replaces the stored list rather
     * than appending to it.
     */
    void onAddressEvent(AddressListChangedEvent event) {

        loadPage(1);
    }

    void onLoadError(Throwable throwable) {
        view.showEmpty();
    }

    private void onAddressesLoaded(List addresses) {

        view.setLoading(false);
    }

    /**
     * The throwable is ignored, which is why the unsuccessful-response branch can call this with
     * null.
     */
    void onRequestFailed(Throwable throwable) {

        view.setLoading(false);
    }

    /**
     * Precondition: a first page must already have set addresses, since addAll on a null list
     * throws NullPointerException.
     */
    private void appendAddresses(List addresses) {
        this.addresses.addAll(addresses);
    }

    final void onAddressesSaved(List<AddressInfo> addresses) {
        view.setLoading(false);

    }

    /**
     * Keeps the page's own list object, so a later appendAddresses adds into that same list.
     */
    final void setAddresses(List<AddressInfo> addresses) {
        this.addresses = addresses;

    }

    /**
     * Only page is tested; itemList is unused. Page 3 gives true here and false from isFirstPage,
     * page 1 gives the reverse, and page 0 or below fails both.
     */
    static Boolean isPageAfterFirst(int page, ItemList itemList) {

        return page > 1;
    }

    static Boolean isFirstPage(int page, ItemList itemList) {

        return page == 1;
    }

    @Override
    public void onConfirm() {
        // Each call adds another pair of bus subscriptions, so calling this twice without onCancel
        // in between delivers every bus event twice.
        subscribeEvents();
        loadPage(1);
    }

    public void loadPage(final int page) {
        // Loading is cleared by whichever branch handles the result; for page 0 or below, a
        // successful response passes neither success branch, so loading stays on.
        view.setLoading(true);
        // One shared request feeds the first-page, next-page and failure branches below.
        final rx.Observable request = userRepository.loadAddresses(page)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(new rx.functions.Action1() {
                    @Override
                    public void call(Object throwable) {
                        // Runs first on error and ends loading. The next doOnError then shows the
                        // empty state, and onErrorResumeNext turns the error into a plain
                        // completion.
                        onRequestFailed((Throwable) throwable);
                    }
                })
                .doOnError(new rx.functions.Action1() {
                    @Override
                    public void call(Object throwable) {
                        // Without onErrorResumeNext below, the error would reach the three
                        // subscribe calls, which pass no error handler, and RxJava 1 would throw
                        // OnErrorNotImplementedException.
                        onLoadError((Throwable) throwable);
                    }
                })
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // The first page replaces the stored list.
        disposables.add(request
                .filter(ApiResultPredicates.getSuccessFilter())
                .filter(new rx.functions.Func1() {
                    @Override
                    public Object call(Object responseData) {
                        return isFirstPage(page, (ItemList) responseData);
                    }
                })
                .map(new rx.functions.Func1() {
                    @Override
                    public Object call(Object responseData) {
                        return ((ItemList) responseData).getItems();
                    }
                })
                .doOnNext(new rx.functions.Action1() {
                    @Override
                    public void call(Object addresses) {
                        // Stores the list before the view sees it, so a later page added through
                        // appendAddresses lands in this same list.
                        setAddresses((List) addresses);
                    }
                })
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(new rx.functions.Action1() {
                    @Override
                    public void call(Object addresses) {
                        // Loading is switched off just before showAddresses, so the view receives
                        // the list with loading already off.
                        onAddressesSaved((List) addresses);
                    }
                })
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object addresses) {
                        view.showAddresses((List) addresses);
                    }
                }));

        // Later pages are appended to the stored list.
        disposables.add(request
                .filter(ApiResultPredicates.getSuccessFilter())
                .filter(new rx.functions.Func1() {
                    @Override
                    public Object call(Object itemList) {
                        return isPageAfterFirst(page, (ItemList) itemList);
                    }
                })
                .map(new rx.functions.Func1() {
                    @Override
                    public Object call(Object responseData) {
                        return ((ItemList) responseData).getItems();
                    }
                })
                .doOnNext(new rx.functions.Action1() {
                    @Override
                    public void call(Object addresses) {
                        appendAddresses((List) addresses);
                    }
                })
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(new rx.functions.Action1() {
                    @Override
                    public void call(Object addresses) {
                        onAddressesLoaded((List) addresses);
                    }
                })
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object list) {
                        view.appendAddresses((List) list);
                    }
                }));

        // This third branch takes responses that fail the success filter. It ends loading and
        // shows the empty state.
        disposables.add(request
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object responseData) {
                        // onRequestFailed ignores its argument, so null here only ends loading.
                        onRequestFailed(null);
                        view.showEmpty();
                    }
                }));
    }

    @Override
    public void onCancel() {
        // clear unsubscribes everything but leaves the CompositeSubscription usable, so a later
        // onConfirm can add new subscriptions; after unsubscribe it would unsubscribe anything
        // added at once.
        disposables.clear();
    }

    public void subscribeEvents() {
        disposables.add(RxBus.getInstance().toObservable(AddressHolder.class)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object address) {
                        onAddressChanged((AddressHolder) address);
                    }
                }));
        disposables.add(RxBus.getInstance().toObservable(AddressListChangedEvent.class)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object event) {
                        // Through onAddressEvent this calls loadPage(1), which adds three more
                        // subscriptions to disposables on each event.
                        onAddressEvent((AddressListChangedEvent) event);
                    }
                }));
    }
}
