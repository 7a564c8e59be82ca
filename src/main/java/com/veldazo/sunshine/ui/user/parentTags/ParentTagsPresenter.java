/*
 * Drives the parent-tag list screen by loading tag pages from the user repository, tracking which
 * tag ids are selected, and sending that selection to updateTags. Each request is shared, so
 * several filtered chains react to the same response, one chain per outcome. Those chains and the
 * tag-selection bus listeners are all held in one CompositeSubscription. onConfirm starts the
 * first load and the listeners, and onCancel drops them all. The page counter and selectedTags are
 * the state that the chains and bus events change.
 */
package com.veldazo.sunshine.ui.user.parentTags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.FlaggedLong;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.user.UserRepositoryImpl;
import com.veldazo.sunshine.data.user.model.TagInfo;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ParentTagsPresenter implements ParentTagsContract.Presenter {
    private final UserRepositoryImpl userRepository;
    private final ParentTagsContract.View2 view;
    private CompositeSubscription subscriptions;
    private final ServiceProvider schedulerProvider;

    /**
     * Last page requested; refresh sets it to 1 and loadNextPage raises it before each further
     * load.
     */
    private int page;
    private List<Long> selectedTags = new ArrayList<>();

    public ParentTagsPresenter(ParentTagsContract.View2 view, UserRepositoryImpl userRepository,
                               ServiceProvider schedulerProvider) {
        this.view = Preconditions.checkNotNull(view, "tags view can't be null");
        this.userRepository = Preconditions.checkNotNull(userRepository,
                "userRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider,
                "schedulerProvider cannot be null");

        subscriptions = new CompositeSubscription();

        // The view gets this presenter only after every field is set, so any call it makes back at
        // once finds them ready.
        view.onResult(this);
    }

    @Override
    public void onConfirm() {
        refresh();
        subscribeEvents();
    }

    @Override
    public void onCancel() {
        // clear() unsubscribes everything but leaves the composite usable, so a later onConfirm
        // can add new subscriptions.
        subscriptions.clear();
    }

    @Override
    public void refresh() {
        // loadTags uses its argument, not the field, so setting page afterwards is harmless; the
        // next loadNextPage asks for page 2.
        loadTags(0, 1);
        page = 1;
    }

    @Override
    public void loadNextPage() {
        // The counter moves before the request, so if page is 3 it becomes 4 and page 4 is
        // fetched.
        loadTags(0, ++page);
    }

    @Override
    public void deleteSelected() {
        // With nothing selected, no request is made and the view only shows its empty message.
        if (selectedTags.size() == 0) {
            view.showEmptyMessage();
            return;
        }

        // Loading is hidden on every outcome: by the error handler before the request completes
        // empty, or by the success or failure chain before it closes the screen or shows the
        // server's msg.
        view.showLoading(true);

        // make the request
        Observable<ApiResponse> request = userRepository.updateTags(selectedTags, 0)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::hideLoadingOnError)
                .doOnError(this::onLoadError)
                .onErrorResumeNext(Observable.empty()) // on error complete without emitting
                .share();

        // handle success case
        subscriptions.add(request.filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::onSaveFailure)
                .subscribe(this::showSuccess));

        // handle failure case
        subscriptions.add(request.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingOnMessage)
                .subscribe(this::showMessage));
    }

    /**
     * Both listeners read the same FlaggedLong stream: an enabled event adds its time value to
     * selectedTags, and any other event removes it. Each call adds two more subscriptions, which
     * last until onCancel.
     */
    public void subscribeEvents() {
        // listen for events related to tag selection
        subscriptions.add(RxBus.getInstance().toObservable(FlaggedLong.class)
                .filter(ParentTagsPresenter::isTagChecked)
                .subscribe(this::selectTag));

        // listen for events related to tag deselection
        subscriptions.add(RxBus.getInstance().toObservable(FlaggedLong.class)
                .filter(Predicates.negate(ParentTagsPresenter::isTagSelected))
                .subscribe(this::deselectTag));
    }

    /**
     * Only page 1 turns the loading indicator on. The shared request fans out to three chains,
     * each filtered by outcome. After an error, loading is hidden, a network error is shown and
     * the stream completes empty, so no chain receives a value.
     */
    private void loadTags(long tag, int page) {
        if (page == 1) {
            view.showLoading(true);
        }

        // build the data request
        Observable<ItemList<TagInfo>> request = userRepository.fetchTags(tag, page)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::onSaveError)
                .doOnError(this::onDeleteError)
                .onErrorResumeNext(Observable.empty())
                .share();

        // first page: replace the selected tags and show the list
        subscriptions.add(request.filter(TagCountMapper.create(page))
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(DataIdMapper.getInstance())
                .doOnNext(TagsListForwardAction.create(this))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(TagsListUpdateAction.create(this))
                .doOnNext(TagsLoadedAction.create(view))
                .filter(TagsListMapper.getInstance())
                .subscribe(TagsListAppendAction.create(this)));

        // following pages: append checked tags
        subscriptions.add(request.filter(response -> hasMorePages(page, response))
                .filter(ApiResultPredicates.getSuccessFilter()) // filter out failed requests
                .map(ItemList::getItems) // map to data objects
                .doOnNext(this::appendSelected) // append selected
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::onDeleteDone)
                .doOnNext(view::appendTags) // update the UI
                .filter(ParentTagsPresenter::isListEmpty)
                .subscribe(this::showEmptyState));

        // handle failure case
        subscriptions.add(request.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingOnResult)
                .subscribe(this::onLoadComplete));
    }

    /**
     * Ignores the response and returns true for any page after the first, so page 2 onward takes
     * the append chain.
     */
    static Boolean hasMorePages(int page, ItemList response) {
        return page > 1;
    }

    static Boolean isTagChecked(FlaggedLong tag) {
        return tag.enabled;
    }

    void selectTag(FlaggedLong tag) {
        selectedTags.add(tag.time);
    }

    /**
     * Removes one matching occurrence; an id that is not in the list leaves it unchanged.
     */
    void deselectTag(FlaggedLong tag) {
        selectedTags.remove(tag.time);
    }

    /**
     * Ignores the response and returns true for page 1 and for 0 or negative pages.
     */
    static Boolean isFirstPage(int page, ItemList response) {
        return page <= 1;
    }

    /**
     * Adds to the current selection the ids of this page's tags that SelectedTagFilter accepts,
     * whereas replaceSelected discards the old selection first.
     */
    private void appendSelected(List tags) {
        selectedTags.addAll((Collection) Stream.of(tags)
                .filter(SelectedTagFilter.getInstance())
                .map(TagIdExtractor.getInstance())
                .collect(Collectors.toList()));
    }

    /**
     * Same test as isTagChecked; negated, it sends disabled events to deselectTag.
     */
    static Boolean isTagSelected(FlaggedLong Stream) {
        return Stream.enabled;
    }

    private void onLoadError(Throwable t) {
        view.showNetworkError();
    }

    /**
     * Reached by a page response that is not successful, which the view shows as a network error,
     * the same as a thrown one.
     */
    private void onLoadComplete(ItemList response) {
        view.showNetworkError();
    }

    private void hideLoadingOnResult(ItemList response) {
        view.showLoading(false);
    }

    private void hideLoadingOnError(Throwable t) {
        view.showLoading(false);
    }

    void hideLoadingOnMessage(ApiResponse response) {
        view.showLoading(false);
    }

    void showSuccess(ApiResponse response) {
        view.closeScreen();
    }

    private void showMessage(ApiResponse response) {
        view.showMessage(response.msg);
    }

    private void onDeleteError(Throwable throwable) {
        view.showNetworkError();
    }

    private void onDeleteDone(List list) {
        view.showLoading(false);
    }

    /**
     * Reached when a later page has no items; the view is told to show its server error.
     */
    private void showEmptyState(List tags) {
        view.showServerError();
    }

    private void onSaveError(Throwable throwable) {
        view.showLoading(false);
    }

    private void onSaveFailure(ApiResponse response) {
        view.showLoading(false);
    }

    final void showTags(List list) {
        view.showEmptyState();
    }

    static Boolean isNoTags(List tags) {
        return tags.size() <= 0;
    }

    final void hideLoadingAfterTags(List list) {
        view.showLoading(false);
    }

    /**
     * Builds a new list, so earlier selections, including those from bus events, are dropped.
     */
    final void replaceSelected(List list) {
        selectedTags = (List) Stream.of(list)
                .filter(SelectedTagFilterAlt.getInstance())
                .map(TagIdExtractorAlt.getInstance())
                .collect(Collectors.toList());
    }

    private static Boolean isListEmpty(List tags) {
        return tags.size() <= 0;
    }
}
