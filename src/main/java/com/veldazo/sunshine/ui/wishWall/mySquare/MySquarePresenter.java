/*
 * Presenter for a paged list of squares that loads pages through SquareServiceProxy, deletes or
 * likes a square, and reacts to RxBus events, reporting each outcome back to the view. Each
 * request runs on the host scheduler, is observed on the cache scheduler, turns its errors into
 * view calls before swallowing them, and is split into filtered branches for success and failure.
 * Every subscription goes into one CompositeSubscription, so onConfirm starts loading and event
 * listening and onCancel stops both. Range events supply the id and count that a later delete
 * uses.
 */
package com.veldazo.sunshine.ui.wishWall.mySquare;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.FlaggedTime;
import com.veldazo.sunshine.bus.event.PagedNames;
import com.veldazo.sunshine.bus.event.Range;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.data.square.model.SquareInfo;
import com.veldazo.sunshine.service.ServiceProvider;
import com.veldazo.sunshine.util.Preconditions;
import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */
public class MySquarePresenter implements MySquareContract.MySquarePresenter {

    private final MySquareContract.MySquareView view;
    private final SquareServiceProxy squareRepository;
    private final ServiceProvider schedulerProvider;
    /**
     * Last page requested; refresh sets it to 1 and loadMore increments it before loading.
     */
    private int pageNumber;
    /**
     * Size from the most recent Range event, passed to view.onItemDeleted after a successful
     * delete.
     */
    private int totalCount;
    /**
     * Start value from the most recent Range event, used as the id that deleteSquare removes.
     */
    private long latestId;
    /**
     * Holds every request and bus subscription so that onCancel can drop them all at once.
     */
    private rx.subscriptions.CompositeSubscription compositeSubscription;

    public MySquarePresenter(MySquareContract.MySquareView mySquareView,
                             SquareServiceProxy squareRepository,
                             ServiceProvider schedulerProvider
    ) {
        // The null checks run before the view receives this presenter, so onResult is never
        // reached with a missing dependency.
        this.view = Preconditions.checkNotNull(mySquareView, "mySquareView cannot be null");
        this.squareRepository = Preconditions.checkNotNull(squareRepository, "squareRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        compositeSubscription = new rx.subscriptions.CompositeSubscription();
        mySquareView.onResult(this);
    }

    /**
     * Only stops the refreshing indicator; the list itself reaches the view through
     * showSquareList, the next step of the first-page branch.
     */
    final void showRefreshList(List<CodedLabel> models) {
        view.setRefreshing(false);
    }

    /**
     * Only stops the refreshing indicator; the list itself reaches the view through addItems, the
     * next step of the later-page branch.
     */
    final void showList(List<CodedLabel> models) {
        view.setRefreshing(false);
    }

    @Override
    public void onConfirm() {
        refresh();
        subscribeEvents();
    }

    @Override
    public void onCancel() {
        // RxJava's clear unsubscribes every held subscription, including in-flight requests and
        // bus listeners, but leaves the composite usable for a later onConfirm.
        compositeSubscription.clear();
    }


    /**
     * pageNumber becomes 1 only after loadPage(1) has been called; first-page selection uses the
     * requested page, not the field.
     */
    @Override
    public void refresh() {
        loadPage(1);
        pageNumber = 1;
    }

    @Override
    public void loadMore() {
        // Pre-increment: after refresh the field is 1, so this requests page 2. The field is not
        // rolled back if that page fails, so the next call asks for page 3.
        loadPage(++pageNumber);
    }

    /**
     * Builds one request and feeds it to three branches: first page, later pages, and unsuccessful
     * responses. The page branches pick by the page argument, so each response follows the page
     * it requested.
     */
    private void loadPage(int page) {
        // Each outcome below turns it off again: a thrown error through onRetryError, a successful
        // page through showRefreshList or showList, and an unsuccessful response through
        // onDeleteSuccess.
        view.setRefreshing(true);
        // Both doOnError hooks run before onErrorResumeNext swaps the error for an empty stream,
        // so a network failure stops the spinner and shows a warning toast but reaches no branch
        // and no error handler. share lets the three branches below use one upstream subscription
        // instead of each sending its own request. An empty first page ends in view.showEmptyView
        // and an empty later page in view.showInfoToast. An unsuccessful response shows its msg
        // only if it also passes the unauthorized filter.
        rx.Observable<ItemList<SquareInfo>> req = squareRepository
                .getMySquares(page)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::onRetryError)
                .doOnError(this::onRefreshError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // 第一页：用请求成功的数据刷新列表
        compositeSubscription.add(req
                .filter(models -> page <= 1)
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(GetDataFunc.getInstance())
                .map(ListToJsonFunc.getInstance())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::showRefreshList)
                .doOnNext(view::showSquareList)
                .filter(IsEmptyListFunc.getInstance())
                .subscribe(this::finishLoad)
        );

        // 后续页：追加到列表
        compositeSubscription.add(req
                .filter(models -> page > 1)
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(GetDataFunc.getInstance())
                .map(ParseListFunc.getInstance())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::showList)
                .doOnNext(view::addItems)
                .filter(IsListEmptyFunc.getInstance())
                .subscribe(this::showEmptyState)
        );


        // 提示失败信息
        compositeSubscription.add(req
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::onDeleteSuccess)
                .filter(ApiResultPredicates.getUnauthorizedFilter())
                .subscribe(this::showResultMessage)
        );
    }

    /**
     * Reached only for a successful later page whose converted list is empty.
     */
    private void showEmptyState(List<CodedLabel> models) {
        view.showInfoToast();
    }

    /**
     * Ignores its argument and decides from the field alone, e.g. pageNumber 2 gives true.
     */
    private Boolean isLaterPage(ItemList<SquareInfo> models) {
        return pageNumber > 1;
    }

    /**
     * Reached only for a successful first page whose converted list is empty.
     */
    final void finishLoad(List<CodedLabel> models) {
        view.showEmptyView();
    }

    /**
     * Ignores its argument and decides from the field alone, e.g. pageNumber 1 or 0 gives true.
     */
    private Boolean isFirstPage(ItemList<SquareInfo> models) {
        return pageNumber <= 1;
    }

    @Override
    public void onNoticeSelected() {
        // This is the loading indicator, separate from the refreshing one that page loads use.
        view.setLoadingVisible(true);
        // Deletes the id saved from the latest Range event. Errors hide the loading indicator and
        // show a warning toast, then are swallowed. The stream is shared, as in loadPage.
        rx.Observable<ApiResponse> del = squareRepository.deleteSquare(latestId)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::onLoadError)
                .doOnError(this::onDeleteFailure)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // On success the loading indicator is hidden first, then the view gets the count saved
        // from the same Range event.
        compositeSubscription.add(del
                .filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideRefreshing)
                .subscribe(this::onItemDeleted)
        );

        // On an unsuccessful response the server msg is always shown; unlike the page failure
        // branch, no unauthorized filter applies.
        compositeSubscription.add(del
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::onDeleteError)
                .subscribe(this::showDeleteMessage)
        );
    }

    /**
     * Each call adds three more bus subscriptions, which only clearing the composite removes. No
     * scheduler is applied to them here, unlike the requests.
     */
    public void subscribeEvents() {
        compositeSubscription
                .add(RxBus.getInstance()
                        .toObservable(PagedNames.class).subscribe(this::previewPhotos));
        compositeSubscription
                .add(RxBus.getInstance()
                        .toObservable(FlaggedTime.class).subscribe(this::onFavourChanged));

        // saveLatestId and saveTotal run before showNoticeMenu, so a delete picked from that menu
        // uses this event's values: start 42 and size 10 give deleteSquare(42) and, on success,
        // onItemDeleted(10).
        compositeSubscription.add(RxBus.getInstance().toObservable(Range.class)
                .doOnNext(this::saveLatestId)
                .doOnNext(this::saveTotal)
                .subscribe(this::showNoticeMenu));
    }

    /**
     * Passes the event's names and page straight to the view.
     */
    private void previewPhotos(PagedNames event){
        view.previewPhotos(event.names,event.page);
    }

    /**
     * FlaggedTime events start likeWish, passing time as the wish id and enabled as the like flag.
     */
    private void onFavourChanged(FlaggedTime flaggedTime){
        likeWish(flaggedTime.time,flaggedTime.enabled);
    }

    private void showNoticeMenu(Range range) {
        view.showNoticeMenu();
    }

    private void saveTotal(Range range) {
        totalCount = range.getSize();
    }

    private void saveLatestId(Range range) {
        latestId = range.getStart();
    }

    /**
     * Used by likeWish for every response, successful or not.
     */
    private void showLoadMessage(ApiResponse response) {
        view.showMessage(response.msg);
    }

    private void showDeleteMessage(ApiResponse response) {
        view.showMessage(response.msg);
    }

    /**
     * Reached only for unsuccessful page responses that pass the unauthorized filter.
     */
    private void showResultMessage(ItemList models) {
        view.showMessage(models.msg);
    }


    /**
     * Runs in loadPage's branch for unsuccessful responses, before the unauthorized filter, so
     * every such response stops the refreshing indicator.
     */
    private void onDeleteSuccess(ItemList models) {

        view.setRefreshing(false);
    }

    /**
     * Hides the loading indicator shown by onNoticeSelected.
     */
    private void onDeleteError(ApiResponse response) {
        view.setLoadingVisible(false);
    }

    private void onItemDeleted(ApiResponse response) {
        view.onItemDeleted(totalCount);
    }

    /**
     * Error path of the delete request; hides its loading indicator.
     */
    private void onLoadError(Throwable e) {
        view.setLoadingVisible(false);
    }

    private void onDeleteFailure(Throwable e) {
        view.showWarningToast();
    }

    /**
     * Shared by loadPage and likeWish as their error toast.
     */
    private void onRefreshError(Throwable e) {
        view.showWarningToast();
    }
    private void hideRefreshing(ApiResponse response) {
        view.setLoadingVisible(false);
    }
    private void onRetryError(Throwable e) {
        view.setRefreshing(false);
    }

    /**
     * Unlike the other requests, this one has a single subscriber and no share, and it leaves both
     * indicators alone. An error shows a warning toast and is swallowed, and any response,
     * successful or not, has its msg shown.
     */
    public void likeWish(long wishId,boolean like) {
        rx.Observable<ApiResponse> req = squareRepository
                .likeSquare(wishId,like)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::onRefreshError)
                .onErrorResumeNext(rx.Observable.empty());
        compositeSubscription.add(req.subscribe(this::showLoadMessage));
    }

    /**
     * Stateless singleton wrapping toRefreshList for the first-page branch.
     */
    final static class ListToJsonFunc implements rx.functions.Func1<List<SquareInfo>, List<CodedLabel>> {
        private static final ListToJsonFunc INSTANCE = new ListToJsonFunc();

        private ListToJsonFunc() {
        }

        public static rx.functions.Func1<List<SquareInfo>, List<CodedLabel>> getInstance() {
            return INSTANCE;
        }

        @Override
        public List<CodedLabel> call(List<SquareInfo> models) {
            return MySquarePresenter.toRefreshList(models);
        }


    }

    /**
     * Unwraps the items of a page response before conversion.
     */
    final static class GetDataFunc implements rx.functions.Func1<ItemList<SquareInfo>, List<SquareInfo>> {
        private static final GetDataFunc INSTANCE = new GetDataFunc();

        private GetDataFunc() {
        }

        public static rx.functions.Func1<ItemList<SquareInfo>, List<SquareInfo>> getInstance() {
            return INSTANCE;
        }

        @Override
        public List<SquareInfo> call(ItemList<SquareInfo> models) {
            return models.getItems();
        }


    }

    /**
     * Stateless singleton wrapping toSquareList for the later-page branch.
     */
    final static class ParseListFunc implements rx.functions.Func1<List<SquareInfo>, List<CodedLabel>> {
        private static final ParseListFunc INSTANCE = new ParseListFunc();

        private ParseListFunc() {
        }

        public static rx.functions.Func1<List<SquareInfo>, List<CodedLabel>> getInstance() {
            return INSTANCE;
        }

        @Override
        public List<CodedLabel> call(List<SquareInfo> squareInfos) {
            return MySquarePresenter.toSquareList(squareInfos);
        }


    }

    /**
     * Stores the whole SquareInfo as a fastjson string with the constant 3, giving the same label
     * that toRefreshSquare builds.
     */
    private static CodedLabel toSquare(SquareInfo info) {
        return new CodedLabel(3, JSON.toJSONString(info));
    }

    private static CodedLabel toRefreshSquare(SquareInfo info) {
        return new CodedLabel(3, JSON.toJSONString(info));
    }

    /**
     * Used as a filter, so only an empty list passes through to finishLoad.
     */
    final static class IsEmptyListFunc implements rx.functions.Func1<List<CodedLabel>, Boolean> {
        private static final IsEmptyListFunc INSTANCE = new IsEmptyListFunc();

        public static rx.functions.Func1<List<CodedLabel>, Boolean> getInstance() {
            return INSTANCE;
        }

        private IsEmptyListFunc() {
        }

        @Override
        public Boolean call(List<CodedLabel> models) {
            return MySquarePresenter.isEmptyList(models);
        }

    }

    /**
     * Used as a filter, so only an empty list passes through to showEmptyState.
     */
    final static class IsListEmptyFunc implements rx.functions.Func1<List<CodedLabel>, Boolean> {
        private static final IsListEmptyFunc INSTANCE = new IsListEmptyFunc();

        public static rx.functions.Func1<List<CodedLabel>, Boolean> getInstance() {
            return INSTANCE;
        }

        private IsListEmptyFunc() {
        }

        @Override
        public Boolean call(List<CodedLabel> models) {
            return MySquarePresenter.isListEmpty(models);
        }

    }

    /**
     * Makes one label per info, in input order; an empty input gives an empty list.
     */
    static List<CodedLabel> toSquareList(List<SquareInfo> infos) {
        return (List<CodedLabel>) com.annimon.stream.Stream.of(infos)
                .map(MySquarePresenter::toSquare)
                .collect(com.annimon.stream.Collectors.toList());
    }

    /**
     * size is never negative, so this is true only for an empty list; a null list throws
     * NullPointerException.
     */
    static Boolean isEmptyList(List<CodedLabel> infos) {
        return Boolean.valueOf(infos.size() <= 0);
    }

    static Boolean isListEmpty(List<CodedLabel> infos) {
        return Boolean.valueOf(infos.size() <= 0);
    }

    /**
     * Same mapping as toSquareList, but through toRefreshSquare.
     */
    static List<CodedLabel> toRefreshList(List<SquareInfo> infos) {
        return (List<CodedLabel>) com.annimon.stream.Stream.of(infos)
                .map(MySquarePresenter::toRefreshSquare)
                .collect(com.annimon.stream.Collectors.toList());
    }
}
