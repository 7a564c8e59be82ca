/*
 * Drives the theme-wish screen: it fetches one theme and its pages of wishes through the square
 * service, turns them into CodedLabel rows and pushes them to the view. Each loadWishPage call
 * fires a shared page request and a theme request, which feed three chains. One chain replaces the
 * list on page one, one appends later pages and one reports unsuccessful responses. Bus events for
 * photo previews and likes are subscribed in onConfirm. All subscriptions go into one composite
 * that onCancel clears, and pageNumber tracks the last page requested.
 */
package com.veldazo.sunshine.ui.wishWall.themeWish;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.FlaggedTime;
import com.veldazo.sunshine.bus.event.PagedNames;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.CodedLabel;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.square.SquareServiceProxy;
import com.veldazo.sunshine.data.square.model.SquareInfo;
import com.veldazo.sunshine.data.square.model.ThemeWish;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 功能： 主题许愿Presenter
 */
public class ThemeWishPresenter implements ThemeWishContract.Presenter {
    private final ThemeWishContract.View2 view;
    private final SquareServiceProxy squareRepository;
    private final ServiceProvider schedulerProvider;
    /**
     * Every subscription made by loadWishPage, subscribeEvents and likeWish is added here;
     * onCancel passes all of them to subscriptions.clear().
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * Last page requested. loadFirstPage sets it to 1 and loadNextPage increments it before
     * loading, so after a first load the next call asks for page 2.
     */
    private int pageNumber;

    private long themeId; // 主题id

    /**
     * Ignores the page and counts any request beyond page 1. As a result, page-1 results reach
     * only the replace chain and later pages reach only the append chain.
     */
    private static Boolean hasMorePages(int pageNumber, ItemList page) {
        return pageNumber > 1;
    }

    public ThemeWishPresenter(ThemeWishContract.View2 view, SquareServiceProxy squareRepository,
                              ServiceProvider schedulerProvider, long themeId) {
        this.view = Preconditions.checkNotNull(view, "themeWishView cannot be null");
        this.squareRepository = Preconditions.checkNotNull(squareRepository, "squareRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new rx.subscriptions.CompositeSubscription();

        this.themeId = themeId;

        // Hands itself to the view during construction, so the view's presenter is already set
        // when this constructor returns.
        this.view.onResult(this);
    }

    @Override
    public void onConfirm() {
        // Event subscriptions are made before the first load. Both land in the composite that
        // onCancel clears, so each resume and pause pair starts and ends them.
        subscribeEvents();
        loadFirstPage();
    }

    @Override
    public void onCancel() {
        subscriptions.clear();
    }

    @Override
    public void loadFirstPage() {
        // pageNumber is reset after the call, but the chains inside loadWishPage capture the
        // argument 1, not the field.
        loadWishPage(1);
        pageNumber = 1;
    }

    private void loadWishPage(final int pageNumber) {
        view.setRefreshing(true);

        // Errors stop the spinner, show the network-error toast and then end the stream empty.
        // share() lets the three chains below use one upstream subscription instead of each
        // starting its own request.
        rx.Observable<ItemList<SquareInfo>> nllPagedItems = squareRepository
                .getSquareList(this.themeId, pageNumber)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::onRefreshError)
                .doOnError(this::onWishError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // The theme is requested on every page load, though only the page-one chain uses it; its
        // errors stop the spinner and end it empty without a toast. zip pairs page and theme into
        // one list whose first row is the theme. On page one that list replaces the view's rows,
        // and a list holding only the header triggers the empty state; for example, a theme with
        // zero wishes gives a list of size 1.
        rx.Observable<ThemeWish> nllThemeWish = squareRepository
                .getThemeWish(this.themeId)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::onRefreshError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // 第一页：主题与列表合并后整体替换
        subscriptions.add(
                rx.Observable.zip(
                nllPagedItems.filter(ApiResultPredicates.getSuccessFilter()),
                nllThemeWish.filter(ApiResultPredicates.getSuccessFilter()),
                ThemeWishPresenter::buildWishList)
                .subscribeOn(schedulerProvider.getHostService())
                .filter((List squareItems) -> isFirstPageRequest(pageNumber, squareItems))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::onItemsRefreshedFlag)
                .doOnNext(view::setItems)
                .filter(ThemeWishPresenter::isEmptyItems)
                .subscribe(this::onItemsEmpty)
        );

        // 后续页：追加到列表
        subscriptions.add(
                nllPagedItems
                .filter((ItemList page) -> hasMorePages(pageNumber, page))
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(ItemList::getItems)
                .map(ThemeWishPresenter::buildWishList)
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::onItemsLoaded)
                .doOnNext(view::appendItems)
                .filter(ThemeWishPresenter::isEmptyList)
                .subscribe(this::onItemsRefreshed)
        );

        // 请求未成功：提示返回的消息
        subscriptions.add(
                nllPagedItems
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::showResponseMessage)
                .subscribe(this::onRequestFailed));
    }

    @Override
    public void loadNextPage() {
        // Pre-increment advances the field before the load, so with pageNumber at 1 this requests
        // page 2, which the append chain handles.
        loadWishPage(++this.pageNumber);
    }

    /**
     * Each wish becomes a type-3 row holding its JSON; the theme header built in buildWishList
     * uses type 2.
     */
    private static CodedLabel toSquareListItem(SquareInfo squareInfo) {
        return new CodedLabel(3, JSON.toJSONString(squareInfo));
    }

    /**
     * Builds the same type-3 JSON row as toSquareListItem; the single-argument buildWishList uses
     * it for appended pages.
     */
    private static CodedLabel toSquareItem(SquareInfo squareInfo) {
        return new CodedLabel(3, JSON.toJSONString(squareInfo));
    }

    /**
     * Used by the append chain: an appended page with no rows triggers showLoading, which shows
     * the no-more-data toast.
     */
    private static Boolean isEmptyList(List list) {
        return list.isEmpty();
    }

    /**
     * Counts the theme header row, so size 1 means page one returned no wishes; buildWishList
     * always adds the header, so size 0 does not come from it.
     */
    private static Boolean isEmptyItems(List<CodedLabel> items) {
        return items.size() <= 1;
    }

    /**
     * The theme header always comes first, followed by the page's wishes in order; for example,
     * three wishes give four rows.
     */
    private static List buildWishList(ItemList<SquareInfo> pagedItems, ThemeWish themeWish) {
        List<CodedLabel> squareList = new ArrayList<>();
        squareList.add(new CodedLabel(2, JSON.toJSONString(themeWish)));
        squareList.addAll((Collection) com.annimon.stream.Stream.of(pagedItems.getItems()).map(ThemeWishPresenter::toSquareListItem).collect(com.annimon.stream.Collectors.toList()));
        return squareList;
    }

    private void onItemsRefreshedFlag(List<CodedLabel> items) {
        view.setRefreshing(false);
    }

    private void onItemsRefreshed(List<CodedLabel> items) {
        view.showLoading();
    }

    private void onItemsLoaded(List<CodedLabel> items) {
        view.setRefreshing(false);
    }

    private void onItemsEmpty(List<CodedLabel> items) {
        view.showEmptyState();
    }

    private void onRefreshError(Throwable throwable) {
        view.setRefreshing(false);
    }

    private void onWishError(Throwable throwable) {
        view.hideLoading();
    }

    private void onLoadError(Throwable throwable) {
        view.hideLoading();
    }

    /**
     * Stops the spinner for a page response that failed the success filter, after its message has
     * been shown.
     */
    private void onRequestFailed(ItemList response) {
        view.setRefreshing(false);
    }

    private void showResponseMessage(ItemList response) {
        view.showMessage(response.msg);
    }

    private void showErrorMessage(ApiResponse error) {
        view.showMessage(error.msg);
    }

    /**
     * Ignores the list, so only pageNumber decides: page one passes and later pages are dropped
     * from the zip chain.
     */
    private static Boolean isFirstPageRequest(int pageNumber, List squareItems) {
        return pageNumber <= 1;
    }

    public void subscribeEvents() {
        // PagedNames events open the photo preview, passing names as the photos and page as the
        // one shown first.
        subscriptions.add(RxBus.getInstance().toObservable(PagedNames.class).subscribe(event -> previewPhotos((PagedNames) event)));
        // FlaggedTime events send a like request, using time as the wish id and enabled as the
        // like flag.
        subscriptions.add(RxBus.getInstance().toObservable(FlaggedTime.class).subscribe(this::onFavourChanged));
    }

    /**
     * Every response the like request emits is shown through its msg. Errors show the
     * network-error toast and end quietly. The subscription stays in the composite until onCancel.
     */
    public void likeWish(long wishId, boolean like) {
        subscriptions.add(squareRepository.likeSquare(wishId, like)
            .subscribeOn(schedulerProvider.getHostService())
            .observeOn(schedulerProvider.getCacheService())
            .doOnError(this::onLoadError)
            .onErrorResumeNext(rx.Observable.empty())
            .subscribe(this::showErrorMessage));
    }

    private void onFavourChanged(FlaggedTime data) {
        likeWish(data.time, data.enabled);
    }

    private void previewPhotos(PagedNames data) {
        view.previewPhotos(data.names, data.page);
    }

    @Override
    public void buildWish() {
        // Opens the build-wish page for the theme this presenter was constructed with.
        view.openBuildWish(themeId);
    }

    /**
     * Overload for appended pages: maps wishes to rows with no theme header, so an empty page
     * yields an empty list.
     */
    private static List buildWishList(List<SquareInfo> items) {
        return (List) com.annimon.stream.Stream.of(items).map(ThemeWishPresenter::toSquareItem).collect(com.annimon.stream.Collectors.toList());
    }

}
