/*
 * Drives a paged list of sun help entries for a view: it fetches pages through the repository,
 * keeps the loaded entries in memory, and republishes or deletes the entry picked by bus events.
 * Each request is one shared stream split into success and failure subscriptions, all held in one
 * composite that onCancel clears. Bus events set helpId and position, which submitText and
 * confirmDelete later read. An event must therefore pick an entry before those calls. The page
 * field tracks how far loading has gone.
 */
package com.veldazo.sunshine.ui.wishWall.reward;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.IntAmount;
import com.veldazo.sunshine.bus.event.ItemPositionEvent;
import com.veldazo.sunshine.bus.event.Stamp;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.data.square.model.SunHelpInfo;
import com.veldazo.sunshine.service.ServiceProvider;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

public class SunHelpRewardPresenter implements RewardContract.RewardPresenter {
    private final RewardContract.RewardView view;

    private final SquareServiceProxy repository;

    private final ServiceProvider schedulerProvider;

    /**
     * Holds every subscription this presenter starts; clearing it unsubscribes them all but leaves
     * the composite usable for later adds.
     */
    private CompositeSubscription subscriptions;

    /**
     * Id of the entry last picked by an ItemPositionEvent or IntAmount event; submitText and
     * confirmDelete send it to the repository.
     */
    private long helpId;

    /**
     * Set only by IntAmount events; confirmDelete removes this index from both helpInfos and the
     * view.
     */
    private int position;

    /**
     * Starts at 0, so a first rewardHelp call loads page 1; removeHelp sets it back to 1.
     */
    private int page;

    /**
     * Mirrors the items passed to the view's showHelps and appendHelps, so positions carried by
     * bus events index into it.
     */
    private List<SunHelpInfo> helpInfos = new ArrayList<>();


    public SunHelpRewardPresenter(RewardContract.RewardView view, SquareServiceProxy repository,
                                 ServiceProvider schedulerProvider) {

        this.view = checkNotNull(view, "My sun help view can't be null");
        this.repository = checkNotNull(repository, "squareRepository cannot be null");

        this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        subscriptions = new CompositeSubscription();

        // Hands the presenter to the view only after every field is set.
        this.view.onResult(this);
    }

    /**
     * The page argument, not the field, picks the branch: page 1 or less replaces the list, and
     * anything above appends to it.
     */
    private void loadHelpPage(int page) {
        // On a request error the stream clears refreshing, calls showLoadSuccess and then becomes
        // empty, so none of the three subscriptions below ever gets onError.
        view.setRefreshing(true);
        // One shared source feeds the first-page, next-page and failure subscriptions below.
        Observable<ItemList<SunHelpInfo>> listObs
                =  repository.getMySunHelps(page)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::resetLoading)
                .doOnError(this::showRetryState)
                .onErrorResumeNext(Observable.empty())
                .share();

        // A successful first page replaces helpInfos, stops the refresh indicator and shows the
        // items; an empty one also shows the empty state.
        subscriptions.add(listObs
                .filter((ItemList<SunHelpInfo> info) -> isFirstPage(page, info))
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(ItemList::getItems)
                .doOnNext(this::setHelpInfos)
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingIndicator)
                .doOnNext(view::showHelps)
                .filter(SunHelpRewardPresenter::isEmptyList)
                .subscribe(this::showEmptyView));


        // Later pages, for example page 2 after rewardHelp moves page from 1, are appended to
        // helpInfos and the view; an empty page calls showLoadError.
        subscriptions.add(listObs
                .filter((ItemList<SunHelpInfo> info) -> hasNextPage(page, info))
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(ItemList::getItems)
                .doOnNext(this::appendHelpInfos)
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingAfter)
                .doOnNext(view::appendHelps)
                .filter(SunHelpRewardPresenter::isEmptyHelpList)
                .subscribe(this::showCompleted));

        // On any page, a response the success filter rejects only stops the refresh indicator and
        // toasts its message.
        subscriptions.add(listObs
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::finishLoading)
                .subscribe(this::showFailureMessage));
    }

    /**
     * Reloads from page 1, then starts listening for the bus events that pick entries.
     */
    @Override
    public void onConfirm() {
        removeHelp();
        subscribeEvents();
    }

    /**
     * Republishes the entry in helpId with the given text. On success it toasts the message and
     * reloads page 1. A rejected response only toasts. An error clears both indicators and calls
     * showLoadSuccess.
     */
    @Override
    public void submitText(String text) {
        view.showLoading(true);
        Observable<ApiResponse> sub
            =  repository.republishSunHelp(helpId, text)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::hideLoadingOnError)
                .doOnError(this::showRewardError)
                .onErrorResumeNext(Observable.empty())
                .share();

        subscriptions.add(sub
                .filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideProgress)
                .doOnNext(this::showErrorMessage)
                .subscribe(this::retryLoad));

        subscriptions.add(sub
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::stopProgress)
                .subscribe(this::showMessage));
    }

    @Override
    public void onCancel() {
        subscriptions.clear();
    }

    @Override
    public void removeHelp() {
        // loadHelpPage reads its argument, so setting page afterwards does not change the request;
        // page is 1 once this returns.
        loadHelpPage(1);
        page = 1;
    }

    @Override
    public void rewardHelp() {
        // Increments before loading: 1 becomes 2 and takes the append branch, while the initial 0
        // becomes 1 and replaces the list instead.
        page++;
        loadHelpPage(page);
    }

    /**
     * Deletes the entry in helpId; helpId and position should both come from the same IntAmount
     * event so the removed index matches the deleted entry.
     */
    @Override
    public void confirmDelete() {
        view.showLoading(true);
        Observable<ApiResponse> connectableObs
            = repository.deleteSunHelp(helpId)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::finishLoadingWithError)
                .doOnError(this::onLoadFailed)
                .onErrorResumeNext(Observable.empty())
                .share();

        // The local entry is removed before the view's item, keeping helpInfos and the view list
        // at the same indexes.
        subscriptions.add(connectableObs.filter(ApiResultPredicates.getSuccessFilter())
                .doOnNext(this::removeHelpInfoAt)
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::endProgress)
                .subscribe(this::showPosition));

        subscriptions.add(connectableObs
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::dismissProgressDialog)
                .subscribe(this::showToast));
    }

    /**
     * Each call adds three more bus subscriptions to the composite.
     */
    public void subscribeEvents() {
        subscriptions.add(RxBus.getInstance().toObservable(Stamp.class)
                .map(Stamp::getStamp)
                .subscribe(view::openDetail));

        // Picking an item by position records its help id and leaves position unchanged, then
        // opens the build dialog with that entry.
        subscriptions.add(RxBus.getInstance().toObservable(ItemPositionEvent.class)
                .map(this::getHelpInfoAt)
                .doOnNext(this::storeHelpId)
                .subscribe(view::showBuildDialog));

        // storePosition must run before storeSelectedHelpId, which reads position to look up the
        // id; the delete dialog opens last.
        subscriptions.add(RxBus.getInstance().toObservable(IntAmount.class)
                .doOnNext(this::storePosition)
                .doOnNext(this::storeSelectedHelpId)
                .subscribe(this::onRewardSelected));
    }

    SunHelpInfo getHelpInfoAt(ItemPositionEvent ev){
        // A position outside the loaded entries makes get throw.
        return helpInfos.get(ev.getPosition());
    }

    void storeHelpId(SunHelpInfo info) {
        helpId = info.getHelpId();
    }

    void setHelpInfos(List<SunHelpInfo> helpInfos) {
        // Keeps the given list itself rather than a copy, so later appends and removals change
        // that same list.
        this.helpInfos = helpInfos;
    }

    void onRewardSelected(IntAmount ev) {
        view.showDeleteDialog();
    }

    void onLoadFailed(Throwable throwable) {
        view.showLoadSuccess();
    }

    void storeSelectedHelpId(IntAmount ev) {
        helpId = helpInfos.get(position).getHelpId();
    }

    void hideProgress(ApiResponse response) {
        view.showLoading(false);
    }

    void finishLoading(ItemList<SunHelpInfo> info) {
        view.setRefreshing(false);
    }

    private void finishLoadingWithError(Throwable throwable) {
        view.setRefreshing(false);
        view.showLoading(false);
    }

    void showErrorMessage(ApiResponse apiResponse) {
        view.showToast(apiResponse.msg);
    }

    void showFailureMessage(ItemList<SunHelpInfo> info) {
        view.showToast(info.msg);
    }

    void storePosition(IntAmount ev) {
        position = ev.amount;
    }

    void showPosition(ApiResponse apiResponse) {
        view.removeItem(position);
    }

    void showRewardError(Throwable throwable) {
        view.showLoadSuccess();
    }

    private void hideLoadingAfter(List<SunHelpInfo> helpInfos) {
        view.setRefreshing(false);
    }

    private void showMessage(ApiResponse apiResponse) {
        view.showToast(apiResponse.msg);
    }

    void hideLoadingOnError(Throwable throwable) {
        view.setRefreshing(false);
        view.showLoading(false);
    }

    private void showCompleted(List<SunHelpInfo> helpInfos) {

        view.showLoadError();
    }

    void stopProgress(ApiResponse response) {
        view.showLoading(false);
    }

    private void showToast(ApiResponse response) {
        view.showToast(response.msg);
    }

    void removeHelpInfoAt(ApiResponse response) {
        // position is an int, so this calls remove by index, not remove by element.
        helpInfos.remove(position);
    }

    void retryLoad(ApiResponse response) {
        // Restarts paging at page 1 after a successful republish.
        removeHelp();
    }

    void endProgress(ApiResponse response) {
        view.showLoading(false);
    }

    void resetLoading(Throwable throwable){
        view.setRefreshing(false);
    }

    void showRetryState(Throwable t) {
        view.showLoadSuccess();
    }

    private void hideLoadingIndicator(List<SunHelpInfo> helpInfos) {
        view.setRefreshing(false);
    }

    void dismissProgressDialog(ApiResponse response) {
        view.showLoading(false);
    }

    void appendHelpInfos(List<SunHelpInfo> helpInfos) {
        this.helpInfos.addAll(helpInfos);
    }

    void showEmptyView(List<SunHelpInfo> helpInfos) {
        view.showEmptyState();
    }

    /**
     * Ignores the response, so only the page number decides; with hasNextPage every response goes
     * to exactly one of the first two branches.
     */
    private static Boolean isFirstPage(int p, ItemList<SunHelpInfo> info) {
        return p <= 1;
    }

    static Boolean isEmptyList(List<SunHelpInfo> helpInfos) {
        // True only for an empty list, since size is never negative.
        return helpInfos.size() <= 0;
    }

    private static Boolean hasNextPage(int p, ItemList<SunHelpInfo> info) {
        return p > 1;
    }

    private static Boolean isEmptyHelpList(List<SunHelpInfo> sunHelpInfos) {
        return sunHelpInfos.size() <= 0;
    }
}
