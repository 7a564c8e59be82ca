/*
 * Loads a user's tags page by page, tracks selected tag ids and submits them with updateTags. Each
 * load builds one shared observable whose errors go to error actions and are then swallowed. That
 * observable is split into branches for first-page success, later-page success and failed
 * responses, each observing on getCacheService() before touching the view. RangedFlag events from
 * RxBus edit selectedIds. Every subscription lands in one CompositeSubscription that onCancel
 * clears.
 */
package com.veldazo.sunshine.ui.user.subTags;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.RangedFlag;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

/**
 * 分级标签表现
 */

public class SubTagsPresenter implements SubTagsContract.Presenter {

    private final SubTagsContract.View2 view;
    private final UserRepositoryImpl userRepository;
    private final ServiceProvider schedulerProvider;
    /**
     * Holds the subscriptions from loadTags, onSubmit and subscribeSelectionEvents; RxJava's clear
     * unsubscribes them but leaves the composite usable for later additions.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    /**
     * Last requested page: 0 until onRefresh sets 1, then onBack pre-increments it before each
     * load.
     */
    private int page;
    private long userId;

    /**
     * Selected tag ids in insertion order; setSelectedTags replaces the list, while
     * addSelectedTags and selectTag append without checking for duplicates.
     */
    private List<Long> selectedIds = new ArrayList<>();

    public SubTagsPresenter(SubTagsContract.View2 subTagsView,
                            UserRepositoryImpl userRepository,
                            ServiceProvider schedulerProvider,
                            long userId) {
        // Each collaborator fails fast here if null; userId is a primitive and is taken as given.
        view = checkNotNull(subTagsView, "subTags view cannot be null");
        this.userRepository = checkNotNull(userRepository, "userRepository cannot be null");
        this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        disposables = new rx.subscriptions.CompositeSubscription();
        this.userId = userId;
        subTagsView.onResult(this);
    }

    /**
     * 加载标签
     */
    private void loadTags(long userId, int page) {
        view.showLoading(true);
        // share lets all three subscriptions below use one fetchTags call; after LogErrorAction
        // and ReportErrorAction, errors become an empty observable, so subscribers just complete.
        // The second branch passes only when hasPreviousPage is true (page 2 yes, page 1 no), adds
        // selected items to selectedIds and appends them, and calls onLoadComplete for an empty
        // page. The third takes responses failing the success filter, hides loading and shows
        // response.msg.
        rx.Observable signal = userRepository
                .fetchTags(userId, page)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(LogErrorAction.create(this))
                .doOnError(ReportErrorAction.create(this))
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        // Handles successful responses. After the response is filtered by page position, its items
        // are shown as tags, and showEmptyView runs only when the list is empty.
        disposables.add(signal
                .filter(FilterByPositionFunc.create(page))
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(ExtractValueFunc.get())
                .doOnNext(ShowTagsAction.create(this))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(o -> hideLoadingOnFirstPage((List) o))
                .doOnNext(o -> view.showTags((List) o))
                .filter(IsEmptyFunc.getInstance())
                .subscribe(o -> showEmptyView((List) o))
        );
        // 非首页
        disposables.add(signal
                .filter(o -> hasPreviousPage(page, (ItemList) o))
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(GetIdFunc.getInstance())
                .doOnNext(o -> addSelectedTags((List) o))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(o -> hideLoading((List) o))
                .doOnNext(o -> view.appendTags((List) o))
                .filter(IsListEmptyFunc.getInstance())
                .subscribe(o -> onLoadComplete((List) o))
        );
        // 请求失败
        disposables.add(signal
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(o -> hideLoading((ItemList) o))
                .subscribe(o -> showMessage((ItemList) o))
        );
    }

    void showMessage(ApiResponse response) {
        view.showError(response.msg);
    }

    private void showMessage(ItemList response) {
        view.showError(response.msg);
    }

    void showError(Throwable throwable) {
        view.showNetError();
    }

    void hideLoading(ApiResponse response) {
        view.showLoading(false);
    }

    private void hideLoading(ItemList response) {
        view.showLoading(false);
    }

    private void hideLoading(Throwable throwable) {
        view.showLoading(false);
    }


    /**
     * Decides from page alone, ignoring itemList: page 2 gives true, page 1 or 0 false, the
     * complement of isFirstPage.
     */
    static Boolean hasPreviousPage(int page, ItemList itemList) {
        return page > 1;
    }

    void unselectTag(RangedFlag rangedFlag) {
        // Long.valueOf selects remove(Object) over remove(int index), so the id is matched by
        // value; only the first match goes, and an absent id changes nothing.
        selectedIds.remove(Long.valueOf(rangedFlag.end));
    }

    private void addSelectedTags(List tagList) {
        selectedIds.addAll((Collection) com.annimon.stream.Stream.of(tagList)
                .filter(SelectedTagFilter.get())
                .map(TagIdMapper.get())
                .collect(com.annimon.stream.Collectors.toList())
        );
    }

    final void setSelectedTags(List tagList) {
        // Builds a new list from items passing SelectedTagPredicate, so earlier selections are
        // discarded.
        selectedIds = (List) com.annimon.stream.Stream.of(tagList)
                .filter(SelectedTagPredicate.get())
                .map(TagIdExtractor.get())
                .collect(com.annimon.stream.Collectors.toList());
    }

    private void selectTag(RangedFlag rangedFlag) {
        // Selecting the same id twice stores it twice, and one unselectTag then removes only one
        // copy.
        selectedIds.add(Long.valueOf(rangedFlag.end));
    }

    void finishLoading(ApiResponse result) {
        view.navigateBack();
    }

    void showLoadError(Throwable throwable) {
        view.showNetError();
    }

    private void onLoadComplete(List tags) {
        view.showNoMoreData();
    }

    static Boolean isSelected(RangedFlag t) {
        return t.enabled;
    }

    void hideLoadingOnSubmitFailure(ApiResponse response) {
        view.showLoading(false);
    }

    void hideLoadingOnLoadError(Throwable throwable) {
        view.showLoading(false);
    }

    private void hideLoading(List tags) {
        view.showLoading(false);
    }

    final void hideLoadingOnFirstPage(List tags) {
        view.showLoading(false);
    }

    private static Boolean isSelected2(RangedFlag t) {
        return t.enabled;
    }

    final void showEmptyView(List tags) {
        view.showEmptyView();
    }

    static Boolean isFirstPage(int page, ItemList itemList) {
        return page <= 1;
    }

    static Boolean isFirstPageEmpty(List tagList) {
        // True only for an empty list; a null list throws NullPointerException.
        return tagList.size() <= 0;
    }

    private static Boolean isEmpty(List tags) {
        return tags.size() <= 0;
    }

    @Override
    public void onConfirm() {
        onRefresh();
        subscribeSelectionEvents();
    }

    @Override
    public void onCancel() {
        // Unsubscribes pending loads, submissions and bus listeners at once.
        disposables.clear();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // page is set after the call, which works because loadTags takes the number as an
        // argument; the reset makes the next onBack ask for page 2.
        loadTags(userId, 1);
        page = 1;
    }

    /**
     * 加载下一页
     */
    @Override
    public void onBack() {
        // Pre-increment: with page 1 this requests page 2 and stores 2, so repeated calls walk 2,
        // 3, 4.
        loadTags(userId, ++page);
    }


    @Override
    public void onSubmit() {
        // An empty selection never reaches the repository; the view shows a message instead.
        if (selectedIds.size() == 0) {
            view.showNoTagsMessage();
        } else {
            view.showLoading(true);
            // Errors hide loading and go to ShowErrorAction before being swallowed; responses then
            // split on the same success filter as loadTags.
            rx.Observable signal = userRepository.updateTags(selectedIds, userId)
                    .subscribeOn(schedulerProvider.getHostService())
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnError(throwable -> hideLoading((Throwable) throwable))
                    .doOnError(ShowErrorAction.create(this))
                    .onErrorResumeNext(rx.Observable.empty())
                    .share();
            disposables.add(signal
                    .filter(ApiResultPredicates.getSuccessFilter())
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(ConsumeTagsAction.create(this))
                    .subscribe(ConsumeResultAction.create(this)));
            // 请求失败
            disposables.add(signal
                    .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                    .observeOn(schedulerProvider.getCacheService())
                    .doOnNext(ConsumeDataAction.create(this))
                    .subscribe(ConsumeSummaryAction.create(this))
            );
        }
    }


    public void subscribeSelectionEvents() {
        // Enabled flags add their end value as a selected tag id.
        disposables.add(RxBus.getInstance().toObservable(RangedFlag.class)
                .filter(IsSelectedFunc.getInstance())
                .subscribe(o -> selectTag((RangedFlag) o))
        );
        // A second, separate bus observable, so one event can reach both subscriptions; flags not
        // matching ToSelectionRequest go to SubmitTagsAction.
        disposables.add(RxBus.getInstance().toObservable(RangedFlag.class)
                .filter(Predicates.negate(ToSelectionRequest.get()))
                .subscribe(SubmitTagsAction.create(this))
        );
    }
}
