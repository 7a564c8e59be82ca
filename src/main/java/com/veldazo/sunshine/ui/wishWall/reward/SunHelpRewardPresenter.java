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

    private CompositeSubscription subscriptions;

    /**
     * Set by an ItemPositionEvent or an IntAmount event, whichever came last; submitText and
     * confirmDelete act on that id.
     */
    private long helpId;

    private int position;

    private int page;

    private List<SunHelpInfo> helpInfos = new ArrayList<>();


    public SunHelpRewardPresenter(RewardContract.RewardView view, SquareServiceProxy repository,
                                 ServiceProvider schedulerProvider) {

        this.view = checkNotNull(view, "My sun help view can't be null");
        this.repository = checkNotNull(repository, "squareRepository cannot be null");

        this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        subscriptions = new CompositeSubscription();

        // Called last so the view can only call back once all fields are set.
        this.view.setPresenter(this);
    }

    /**
     * Page 1 or below replaces the stored list and the view's items; any higher page appends to
     * both.
     */
    private void loadHelpPage(int page) {
        view.setRefreshing(true);
        // One shared source feeds the first-page, next-page and failure subscriptions below.
        Observable<ItemList<SunHelpInfo>> listObs
                =  repository.getHotSunHelps(page)
                .b(schedulerProvider.getHostService())
                .a(schedulerProvider.getCacheService())
                .a(this::resetLoading)
                .a(this::showRetryState)
                .c(Observable.empty())
                .g();

        subscriptions.a(listObs
                .b((ItemList<SunHelpInfo> info) -> isFirstPage(page, info))
                .b(ApiResultPredicates.getSuccessFilter())
                .d(ItemList::getItems)
                .b(this::setHelpInfos)
                .a(schedulerProvider.getCacheService())
                .b(this::hideLoadingIndicator)
                .b(view::showHelps)
                .b(SunHelpRewardPresenter::isEmptyList)
                .c(this::showEmptyView));


        // On later pages an empty result ends in showCompleted, not the empty state.
        subscriptions.a(listObs
                .b((ItemList<SunHelpInfo> info) -> hasNextPage(page, info))
                .b(ApiResultPredicates.getSuccessFilter())
                .d(ItemList::getItems)
                .b(this::appendHelpInfos)
                .a(schedulerProvider.getCacheService())
                .b(this::hideLoadingAfter)
                .b(view::addHelps)
                .b(SunHelpRewardPresenter::isEmptyHelpList)
                .c(this::showCompleted));

        // Takes every response the success filter rejects, so the first-page and next-page paths
        // only ever see successful ones.
        subscriptions.a(listObs
                .b(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .a(schedulerProvider.getCacheService())
                .b(this::finishLoading)
                .c(this::showFailureMessage));
    }

    @Override
    public void onConfirm() {
        removeHelp();
        subscribeEvents();
    }

    @Override
    public void submitText(String text) {
        view.showLoading(true);
        Observable<ApiResponse> sub
            =  repository.updateSquareText(helpId, text)
                .b(schedulerProvider.getHostService())
                .a(schedulerProvider.getCacheService())
                .a(this::hideLoadingOnError)
                .a(this::showRewardError)
                .c(Observable.empty())
                .g();

        // A successful update shows the response message and then reloads from page 1.
        subscriptions.a(sub
                .b(ApiResultPredicates.getSuccessFilter())
                .a(schedulerProvider.getCacheService())
                .b(this::hideProgress)
                .b(this::showErrorMessage)
                .c(this::retryLoad));

        subscriptions.a(sub
                .b(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .a(schedulerProvider.getCacheService())
                .b(this::stopProgress)
                .c(this::showMessage));
    }

    @Override
    public void onCancel() {
        subscriptions.a();
    }

    @Override
    public void removeHelp() {
        loadHelpPage(1);
        // The load takes its argument rather than the field, so the field is set afterwards; the
        // next rewardHelp call then raises it to 2 and loads the following page.
        page = 1;
    }

    @Override
    public void rewardHelp() {
        // page starts at 0, so calling this before any removeHelp loads page 1 and takes the
        // first-page path.
        page++;
        loadHelpPage(page);
    }

    @Override
    public void confirmDelete() {
        view.showLoading(true);
        Observable<ApiResponse> connectableObs
            = repository.cancelSquare(helpId)
                .b(schedulerProvider.getHostService())
                .a(schedulerProvider.getCacheService())
                .a(this::finishLoadingWithError)
                .a(this::onLoadFailed)
                .c(Observable.empty())
                .g();

        subscriptions.a(connectableObs.b(ApiResultPredicates.getSuccessFilter())
                .b(this::removeHelpInfoAt)
                .a(schedulerProvider.getCacheService())
                .b(this::endProgress)
                .c(this::showPosition));

        subscriptions.a(connectableObs
                .b(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .a(schedulerProvider.getCacheService())
                .b(this::dismissProgressDialog)
                .c(this::showToast));
    }

    public void subscribeEvents() {
        subscriptions.a(RxBus.getInstance().toObservable(Stamp.class)
                .d(Stamp::getValue)
                .c(view::showStamp));

        subscriptions.a(RxBus.getInstance().toObservable(ItemPositionEvent.class)
                .d(this::getHelpInfoAt)
                .b(this::storeHelpId)
                .c(view::showHelpInfo));

        // storePosition must run before storeSelectedHelpId, which reads the position it saves.
        subscriptions.a(RxBus.getInstance().toObservable(IntAmount.class)
                .b(this::storePosition)
                .b(this::storeSelectedHelpId)
                .c(this::onRewardSelected));
    }

    /**
     * ev.getPosition() must be within helpInfos, or get throws IndexOutOfBoundsException.
     */
    private SunHelpInfo getHelpInfoAt(ItemPositionEvent ev){
        return helpInfos.get(ev.getPosition());
    }

    private void storeHelpId(SunHelpInfo info) {
        helpId = info.getHelpId();
    }

    /**
     * Replaces the whole list, so a reload from page 1 drops all appended pages; bus event
     * positions index into this list.
     */
    private void setHelpInfos(List<SunHelpInfo> helpInfos) {
        this.helpInfos = helpInfos;
    }

    private void onRewardSelected(IntAmount ev) {
        view.showDeleteDialog();
    }

    private void onLoadFailed(Throwable throwable) {
        view.showLoadSuccess();
    }

    /**
     * position must be within helpInfos, or get throws IndexOutOfBoundsException.
     */
    private void storeSelectedHelpId(IntAmount ev) {
        helpId = helpInfos.get(position).getHelpId();
    }

    private void hideProgress(ApiResponse response) {
        view.showLoading(false);
    }

    private void finishLoading(ItemList<SunHelpInfo> info) {
        view.setRefreshing(false);
    }

    private void finishLoadingWithError(Throwable throwable) {
        view.setRefreshing(false);
    }

    private void showErrorMessage(ApiResponse apiResponse) {
        view.showToast(apiResponse.msg);
    }

    private void showFailureMessage(ItemList<SunHelpInfo> info) {
        view.showToast(info.msg);
    }

    private void storePosition(IntAmount ev) {
        position = ev.amount;
    }

    private void showPosition(ApiResponse apiResponse) {
        view.removeItem(position);
    }

    private void showRewardError(Throwable throwable) {
        view.showLoadSuccess();
    }

    private void hideLoadingAfter(List<SunHelpInfo> helpInfos) {
        view.setRefreshing(false);
    }

    private void showMessage(ApiResponse apiResponse) {
        view.showToast(apiResponse.msg);
    }

    private void hideLoadingOnError(Throwable throwable) {
        view.setRefreshing(false);
    }

    /**
     * Reached only when a page after the first returns no items.
     */
    private void showCompleted(List<SunHelpInfo> helpInfos) {

        view.showLoadError();
    }

    private void stopProgress(ApiResponse response) {
        view.showLoading(false);
    }

    private void showToast(ApiResponse response) {
        view.showToast(response.msg);
    }

    /**
     * Removes from the list before the view drops the same index, so list positions keep matching
     * the view's rows; position is from the latest IntAmount event.
     */
    private void removeHelpInfoAt(ApiResponse response) {
        helpInfos.remove(position);
    }

    private void retryLoad(ApiResponse response) {
        removeHelp();
    }

    private void endProgress(ApiResponse response) {
        view.showLoading(false);
    }

    private void resetLoading(Throwable throwable){
        view.setRefreshing(false);
    }

    private void showRetryState(Throwable t) {
        view.showLoadSuccess();
    }

    private void hideLoadingIndicator(List<SunHelpInfo> helpInfos) {
        view.setRefreshing(false);
    }

    private void dismissProgressDialog(ApiResponse response) {
        view.showLoading(false);
    }

    /**
     * Adds to whatever list setHelpInfos last stored, so later pages build on the first page's
     * list.
     */
    private void appendHelpInfos(List<SunHelpInfo> helpInfos) {
        this.helpInfos.addAll(helpInfos);
    }

    private void showEmptyView(List<SunHelpInfo> helpInfos) {
        view.showEmptyState();
    }

    /**
     * Routing looks only at the requested page number, never at the response; with hasNextPage
     * taking everything above 1, each successful response goes down exactly one of the two paths.
     */
    private static Boolean isFirstPage(int p, ItemList<SunHelpInfo> info) {
        return p <= 1;
    }

    private static Boolean isEmptyList(List<SunHelpInfo> helpInfos) {
        return helpInfos.size() <= 0;
    }

    private static Boolean hasNextPage(int p, ItemList<SunHelpInfo> info) {
        return p > 1;
    }

    private static Boolean isEmptyHelpList(List<SunHelpInfo> sunHelpInfos) {
        return sunHelpInfos.size() <= 0;
    }
}
