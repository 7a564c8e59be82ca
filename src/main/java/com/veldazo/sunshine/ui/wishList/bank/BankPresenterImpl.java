/*
 * Loads the user's collected articles page by page from TaskRepository and pushes the results into
 * the bank view. It also turns RxBus events from the grid into opening an article or changing its
 * collected state. The constructor hands itself to the view. onConfirm loads page one and
 * subscribes to bus events, and onCancel clears every subscription held in one
 * CompositeSubscription. pageIndex counts the last page requested.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.DurationMillis;
import com.veldazo.sunshine.bus.event.TimedFlag;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.task.TaskRepository;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;

import java.util.List;

public class BankPresenterImpl implements BankContract.BankPresenter {

    private final BankContract.BankView view;
    private final TaskRepository taskRepository;
    private final ServiceProvider  schedulerProvider;
    /**
     * Holds the load, collect and bus subscriptions together so onCancel can drop all of them at
     * once.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    private int pageIndex;

    public BankPresenterImpl(BankContract.BankView view,
                             TaskRepository taskRepository,
                             ServiceProvider schedulerProvider) {
        this.view = Preconditions.checkNotNull(view, "bank view can't be null");
        this.taskRepository = Preconditions.checkNotNull(taskRepository, "taskRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        subscriptions = new rx.subscriptions.CompositeSubscription();
        view.onResult(this);
    }

    @Override
    public void onConfirm() {
        loadFirstPage();
        subscribeEvents();
    }

    @Override
    public void onCancel() {
        // clear() unsubscribes everything but keeps the composite usable, which the next onConfirm
        // needs for its adds. unsubscribe() would make later adds unsubscribe at once.
        subscriptions.clear();
    }

    /**
     * The routing in loadPage reads the index each result was requested for, so a result goes to the
     * branch of its own page, whatever pageIndex holds when it arrives.
     */
    @Override
    public void loadFirstPage() {
        loadPage(1);
        pageIndex = 1;
    }

    @Override
    public void loadNextPage() {
        // Example: after loadFirstPage, pageIndex is 1, so this requests page 2 and leaves
        // pageIndex at 2.
        loadPage(++pageIndex);
    }

    /**
     * Example of the routing: a page 1 result with zero items replaces the grid with nothing and
     * reveals the empty view. A page 3 result with zero items appends nothing and brings the
     * no-more-data toast.
     */
    private void loadPage(int pageIndex) {
        view.setLoading(true);
        // Both error hooks stop the spinner and show the network-error toast. onErrorResumeNext
        // then turns the error into an empty completion, so the branches below never receive
        // onError. share() lets the three branches subscribe to one upstream request instead of
        // starting three.
        rx.Observable<ItemList<Article>> result = taskRepository.loadCollectedArticles(pageIndex)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::onErrorFinished)
                .doOnError(this::onLoadError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // first page: replace the list, show the empty view when nothing came back
        subscriptions.add(result
                .filter(ApiResultPredicates.getSuccessFilter())
                .filter(itemList -> pageIndex <= 1)
                .map(itemList -> itemList.getItems())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::onNextPageLoaded)
                .doOnNext(view::showArticles)
                .filter(BankPresenterImpl::isFirstPageEmpty)
                .subscribe(this::onEmptyLoaded));

        // later pages: append, report when no more data came back
        subscriptions.add(result
                .filter(ApiResultPredicates.getSuccessFilter())
                .filter(itemList -> pageIndex > 1)
                .map(itemList -> itemList.getItems())
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::onRefreshDone)
                .doOnNext(view::appendArticles)
                .filter(BankPresenterImpl::isListEmpty)
                .subscribe(this::onArticlesLoaded));

        // Responses that fail the success predicate are not errors: this branch stops the spinner
        // and shows the response's msg as a toast.
        subscriptions.add(result
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::onLoadFinished)
                .subscribe(this::showErrorMessage));
    }

    public void collectArticle(long articleId, boolean collect) {
        // Errors become an empty completion, and the only subscriber passes everything but
        // unauthorized responses and takes no action, so the view hears nothing of the outcome.
        rx.Observable<ApiResponse> result = taskRepository.collectArticle(articleId, collect)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        subscriptions.add(result
                .filter(Predicates.negate(ApiResultPredicates.getUnauthorizedFilter()))
                .subscribe());
    }

    public void subscribeEvents() {
        // DurationMillis carries an article id in millis and opens that article. TimedFlag carries
        // the id in time and the new collected state in checked.
        subscriptions.add(RxBus.getInstance()
                .toObservable(DurationMillis.class)
                .subscribe(this::onArticleOpen));

        subscriptions.add(RxBus.getInstance()
                .toObservable(TimedFlag.class)
                .subscribe(this::onArticleCollectChanged));
    }

    private void onArticleOpen(DurationMillis durationMillis) {
        view.openArticle(durationMillis.millis);
    }

    void onArticleCollectChanged(TimedFlag timedFlag) {
        collectArticle(timedFlag.time, timedFlag.checked);
    }

    static Boolean isFirstPageEmpty(List data) {
        //noinspection RedundantIfStatement
        if (data.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    final void onNextPageLoaded(List data) {
        view.setLoading(false);
    }

    Boolean isFirstPage(ItemList data) {
        return pageIndex <= 1;
    }

    void onArticlesLoaded(List data) {
        // Reached only for an empty later page, so here it shows the no-more-data toast.
        view.showLoadingDialog();
    }

    void onErrorFinished(Throwable throwable) {
        view.setLoading(false);
    }

    void onLoadError(Throwable throwable) {
        view.hideLoadingDialog();
    }

    void onLoadFinished(ItemList itemList) {
        view.setLoading(false);
    }

    final void onRefreshDone(List data) {
        view.setLoading(false);
    }

    final void onEmptyLoaded(List empty) {
        view.showEmptyView();
    }

    Boolean hasMorePages(ItemList data) {
        return pageIndex > 1;
    }

    void showErrorMessage(ItemList data) {
        view.showMessage(data.msg);
    }

    static Boolean isListEmpty(List data) {
        //noinspection RedundantIfStatement
        if (data.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

}
