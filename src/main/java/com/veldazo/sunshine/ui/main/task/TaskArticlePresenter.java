/*
 * Drives a view that shows one task entry at a time, with Rx chains that fetch data on the host
 * scheduler and update the view on the cache scheduler. Page 1 zips an ad request with an article
 * request into a list of TaskBase entries: an optional type-0 ad block first, then type-2 articles
 * stored as JSON. `articles` holds every loaded entry, and `displayedArticles` is a one-element
 * window at `currentIndex`. Bus events and view calls move that index, and moving past the end
 * requests the next page. Every subscription goes into one CompositeSubscription, which onCancel
 * clears.
 */
package com.veldazo.sunshine.ui.main.task;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.veldazo.sunshine.bus.RxBus;
import com.veldazo.sunshine.bus.event.FlagHolder;
import com.veldazo.sunshine.bus.event.ClearEvent;
import com.veldazo.sunshine.bus.event.QuestionBatch;
import com.veldazo.sunshine.bus.event.TimedFlag;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.account.AppSettingsRouter;
import com.veldazo.sunshine.data.task.TaskBase;
import com.veldazo.sunshine.data.task.TaskRepository;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.data.task.model.Question;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

import static com.veldazo.sunshine.util.Preconditions.checkNotNull;

public class TaskArticlePresenter implements ArtTaskContract.TaskPresenter {

    private final ArtTaskContract.TaskView view;
    private final TaskRepository taskRepository;
    private final AppSettingsRouter settingRepository;
    private final ServiceProvider schedulerProvider;
    private CompositeSubscription subscriptions;
    /**
     * Index into `articles` of the entry in the display window; showNext and showPrevious keep
     * `displayedArticles` equal to that single entry.
     */
    private int currentIndex;
    private List<TaskBase> articles = new ArrayList<>();
    private List<TaskBase> displayedArticles = new ArrayList<>();
    /**
     * Two-step gate in showNext. Starting true, the first showNext advances and sets it false; a
     * later showNext on an unanswered entry only calls hideNoMore and sets it true, and the call
     * after that advances.
     */
    private boolean needReload = true;
    /**
     * Set by buildArticleList when the ad response had items, meaning index 0 is the type-0 ad
     * block rather than an article; the navigation checks on index 0 and 1 depend on it.
     */
    private boolean hasLocalArticles;
    /**
     * Page most recently requested; refreshData resets it to 1 and loadNextPage pre-increments it.
     */
    private int page = 1;

    public TaskArticlePresenter(ArtTaskContract.TaskView view,
                                TaskRepository taskRepository,
                                AppSettingsRouter settingRepository,
                                ServiceProvider schedulerProvider) {
        this.view = checkNotNull(view, "Task article view can't be null");
        this.taskRepository = checkNotNull(taskRepository, "taskRepository cannot be null");
        this.settingRepository = checkNotNull(settingRepository, "settingRepository cannot be null");
        this.schedulerProvider = checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new CompositeSubscription();
        // Registers this presenter with the view as soon as it is built.
        view.onResult(this);
    }

    private static Boolean isFirstPageNumber(Integer page) {
        return page <= 1;
    }

    final void setArticles(List updatedArticles) {
        articles = updatedArticles;
    }

    /**
     * Parses the response's data string as a JSON object and reads its "reward" key, giving null
     * when the key is absent.
     */
    static Integer extractReward(ApiResponse articles) {
        return JSONObject.parseObject(articles.data).getInteger("reward");
    }

    static Boolean isEmptyList(List updatedArticles) {
        return updatedArticles.size() <= 0;
    }

    static List flattenList(List titles) {
        return (List) Stream.of(titles).map(article -> wrapArticle((Article) article)).collect(Collectors.toList());
    }

    /**
     * Passes the field, not the argument, so the view receives the window that resetDisplay built
     * earlier in the same chain.
     */
    final void setDisplayedArticles(List updatedArticles) {
        view.showArticles(displayedArticles);
    }

    final void showEmptyState(List list) {
        view.finishRefresh();
    }

    /**
     * Depends only on the page number, so the chains that use it act only on pages 2 and later,
     * which loadNextPage requests.
     */
    static Boolean hasMorePages(int page, ItemList articles) {
        return page > 1;
    }

    final void hideLoadingAfterLoad(List items) {
        view.setRefreshing(false);
    }

    static Boolean isEmptyListCheck(List articleContents) {
        return articleContents.size() <= 0;
    }

    private void hideLoadingOnError(Throwable error) {
        view.setRefreshing(false);
    }

    final void hideLoadingOnEmpty(List list) {
        view.setRefreshing(false);
    }

    final void hideLoadingOnRefresh(List list) {
        view.setRefreshing(false);
    }

    /**
     * Restarts at index 0. When articles is empty, nothing is displayed.
     */
    final void resetDisplay(List list) {
        // A new list replaces the old one rather than clearing it, so the list handed to the view
        // before is not changed; showNext and showPrevious then edit this new list in place.
        displayedArticles = new ArrayList<>();
        currentIndex = 0;
        // With no entries the window stays empty, and index 0 points at nothing.
        if (!articles.isEmpty()) {
            displayedArticles.add(articles.get(currentIndex));
        }
    }

    static Boolean isNotEmptyList(List titles) {
        return titles.size() > 0;
    }

    final void moveToNext(List list) {
        showNext();
    }

    private void navigateByDirection(Boolean moveNext) {
        if (moveNext) {
            showNext();
        } else {
            showPrevious();
        }
    }

    /**
     * Appends in place, so indices of entries already loaded stay valid for currentIndex.
     */
    final void appendArticles(List updatedArticles) {
        articles.addAll(updatedArticles);
    }

    /**
     * Uses the same type value 2 as wrapArticle; markArticleAnswered skips type 0.
     */
    static TaskBase toTaskBase(Article data) {
        return new TaskBase(2, JSON.toJSONString(data));
    }

    /**
     * The label is parsed and re-serialized, because the answered state lives only inside the
     * stored JSON. A type-0 entry (the ad block) is skipped, and the scan goes on past it.
     */
    void markArticleAnswered(long id, ApiResponse checked) {
        for (int i = 0; i < articles.size(); i++) {
            TaskBase article = articles.get(i);
            if (article.getType() == 0) {
                continue;
            }
            Article refArt = JSON.parseObject(article.getLabel(), Article.class);
            // Ids are compared with the value submitAnswers passes, which is the batch's time
            // field; every matching entry is updated, not only the first.
            if (refArt.getArticleId() == id) {
                refArt.setAnswered(true);
                article.setLabel(JSON.toJSONString(refArt));
            }
        }
    }

    void showSettingError(ItemList settings) {
        view.showMessage(settings.msg);
    }

    private void showArticleError(ApiResponse articleResult) {
        view.showMessage(articleResult.msg);
    }

    void showLoadError(Throwable error) {
        view.finishLoadMore();
    }

    private void showNext() {
        // Example: at index 3 on an unanswered article with needReload false, the first call only
        // hides "no more"; the second call finds needReload true and moves to index 4.
        if (isCurrentUnanswered() && !needReload) {
            view.hideNoMore();
            needReload = true;
        } else {
            needReload = false;
            currentIndex++;
            // Once the view moves past the ad block at index 0, load-more is turned off until
            // showPrevious returns to it.
            if (hasLocalArticles && currentIndex > 0) {
                view.setLoadMoreEnabled(false);
            }
            // Past the last entry, the next page is requested and the index steps back to the last
            // existing entry; when that page arrives, the moveToNext chain in loadPage calls
            // showNext again.
            if (currentIndex >= articles.size()) {
                loadNextPage();
                currentIndex--;
            } else {
                // Swaps the single displayed entry, with hideEmpty and showEmpty around the
                // change.
                displayedArticles.remove(0);
                view.hideEmpty();
                displayedArticles.add(articles.get(currentIndex));
                view.showEmpty();
            }
        }
    }

    final void onListLoaded(List list) {
        view.hideLoading();
    }

    static Boolean isFirstPage(int page, List articles) {
        return page <= 1;
    }

    void handleAnswerEvent(TimedFlag tf) {
        answerTask(tf.time, tf.checked);
    }

    private void showPrevious() {
        // Stepping back from index 1 lands on the ad block, so load-more is re-enabled before the
        // move; at index 0 there is nothing earlier, so it only re-enables and returns.
        if (hasLocalArticles && currentIndex == 1) {
            view.setLoadMoreEnabled(true);
        } else if (currentIndex == 0) {
            view.setLoadMoreEnabled(true);
            return;
        }
        currentIndex--;
        displayedArticles.remove(0);
        view.hideEmpty();
        displayedArticles.add(articles.get(currentIndex));
        view.showEmpty();
    }

    void handleClearEvent(ClearEvent marker) {
        view.showNoMore();
    }

    /**
     * init view
     */
    @Override
    public void onConfirm() {
        // Starts the first page load, then the bus listeners, the guide setting, and the account
        // state.
        refreshData();
        subscribeEvents();
        loadSettings();
        loadCurrentArticle();
    }

    private void showFatalError(Throwable error) {
        view.finishLoadMore();
    }

    static Boolean hasNextPage(int page, ItemList articles) {
        return page > 1;
    }

    void handleRewardEvent(QuestionBatch batch) {
        submitAnswers(batch.questions, batch.batch);
    }

    private rx.Observable<? extends ItemList> loadTaskCount(Integer page) {
        // Ignores its argument and always asks for ads page 1; loadPage only reaches it when the
        // page is 1 or less.
        return taskRepository.loadAds(1);
    }

    /**
     * Example: 3 ad items and 10 articles give 11 entries, with index 0 as one type-0 entry
     * holding the ad items as a JSON array. The method also sets hasLocalArticles.
     */
    private List buildArticleList(ItemList items, ItemList articles) {
        List<TaskBase> articleList = new ArrayList<>();
        if (items.getItems().size() > 0) {
            TaskBase ads = new TaskBase(0, JSONArray.toJSONString(items.getItems()));
            articleList.add(ads);
            hasLocalArticles = true;
        } else {
            hasLocalArticles = false;
        }
        articleList.addAll((Collection) Stream.of(articles.getItems())
                .map(article -> toTaskBase((Article) article)).collect(Collectors.toList()));
        return articleList;
    }

    void hideLoadingOnSettings(ItemList settings) {
        view.setRefreshing(false);
    }

    private void hideLoading(Boolean enabled) {
        // Reached only when the guide setting emits true, because loadSettings filters out false.
        view.showLoading();
    }

    static TaskBase wrapArticle(Article data) {
        return new TaskBase(2, JSON.toJSONString(data));
    }

    public void answerTask(long id, boolean checked) {
        // Errors become an empty stream and unauthorized responses are dropped; the bare subscribe
        // only fires the request, and nothing is shown to the user.
        rx.Observable result = taskRepository.collectArticle(id, checked)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .onErrorResumeNext(rx.Observable.empty())
                .share();
        subscriptions.add(result
                .filter(Predicates.negate(ApiResultPredicates.getUnauthorizedFilter()))
                .subscribe());

    }

    public void submitAnswers(List<Question> questions, long time) {
        // share() lets the success and failure subscriptions below use one request. On success the
        // matching entries are marked answered and the reward is shown. On failure only responses
        // passing the unauthorized filter reach showArticleError, and errors end load-more before
        // being turned into an empty stream.
        rx.Observable<ApiResponse> result = taskRepository
                .submitAnswers(questions, time)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::showFatalError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // if success, rewarded
        subscriptions.add(result
                .filter(ApiResultPredicates.getSuccessFilter())
                .doOnNext((ApiResponse response) -> markArticleAnswered(time, response))
                .map(TaskArticlePresenter::extractReward)
                .observeOn(schedulerProvider.getCacheService())
                .subscribe(view::showReward));

        // if failed, show error message
        subscriptions.add(result
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .filter(ApiResultPredicates.getUnauthorizedFilter())
                .subscribe(this::showArticleError));
    }

    @Override
    public void onCancel() {
        // clear() unsubscribes everything but keeps the composite usable, so a later onConfirm can
        // add new subscriptions.
        subscriptions.clear();
    }

    /**
     * Reload data
     */
    @Override
    public void refreshData() {
        // Page 1 is the only page whose results pass the first-page chain and replace the whole
        // list.
        page = 1;
        loadPage(page);
    }

    @Override
    public void loadMore() {
        // Only acts when the ad block exists and the view is on the first article, stepping back
        // onto the ad block.
        if (hasLocalArticles && currentIndex == 1) {
            showPrevious();
        }
    }

    @Override
    public void collectArticle() {
        // Only acts when the ad block is showing, stepping forward to the first article.
        if (hasLocalArticles && currentIndex == 0) {
            showNext();
        }
    }

    /**
     * Load a page of articles
     *
     * @param page page number
     */
    private void loadPage(int page) {
        view.setRefreshing(true);
        // Emits the ad response only for page 1 or lower; for later pages it is empty, so the zip
        // below builds nothing. Ad errors also become empty.
        rx.Observable<? extends ItemList>
                taskCountObservable = rx.Observable.just(page)
                .filter(TaskArticlePresenter::isFirstPageNumber)
                .flatMap(this::loadTaskCount)
                .subscribeOn(schedulerProvider.getHostService())
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // Shared so the four subscriptions below make one request; an error stops the refresh
        // spinner, ends load-more, and then completes empty.
        rx.Observable<? extends ItemList>
                result = taskRepository.loadArticles(page)
                .subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService())
                .doOnError(this::hideLoadingOnError)
                .doOnError(this::showLoadError)
                .onErrorResumeNext(rx.Observable.empty())
                .share();

        // Emits a list only when both the ad and article responses pass the success filter; if
        // either fails, or the page is after 1, no list is built.
        rx.Observable<List> count = rx.Observable
                .zip(taskCountObservable
                                .filter(ApiResultPredicates.getSuccessFilter()),
                        result.filter(ApiResultPredicates.getSuccessFilter()),
                        this::buildArticleList)
                .share();

        // First-page chain: the list and the window at index 0 are set before the observeOn
        // switch, then the view stops refreshing and shows the window; onListLoaded runs only when
        // the built list is empty.
        subscriptions.add(count
                .filter((List list) -> isFirstPage(page, list))
                .doOnNext(this::setArticles)
                .doOnNext(this::resetDisplay)
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingOnRefresh)
                .doOnNext(this::setDisplayedArticles)
                .filter(TaskArticlePresenter::isEmptyListCheck)
                .subscribe(this::onListLoaded));

        // Later pages with items: the entries are wrapped as type 2 and appended, then showNext
        // moves onto the new entries.
        subscriptions.add(result
                .filter((ItemList items) -> hasMorePages(page, items))
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(ItemList::getItems)
                .map(TaskArticlePresenter::flattenList)
                .filter(TaskArticlePresenter::isNotEmptyList)
                .doOnNext(this::appendArticles)
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingAfterLoad)
                .subscribe(this::moveToNext));

        // Later pages with no items end the refresh; the next chain handles failed responses for
        // any page.
        subscriptions.add(result
                .filter((ItemList items) -> hasNextPage(page, items))
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(ItemList::getItems)
                .filter(TaskArticlePresenter::isEmptyList)
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingOnEmpty)
                .subscribe(this::showEmptyState));

        /* Runs when the article request fails */
        subscriptions.add(result
                .filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(this::hideLoadingOnSettings)
                .subscribe(this::showSettingError));
    }

    public void loadNextPage() {
        // The page counter rises even if the request then fails, so the next call asks for the
        // page after it.
        loadPage(++page);
    }

    public void subscribeEvents() {
        // A true flag moves to the next entry and false to the previous one.
        subscriptions.add(RxBus.getInstance().toObservable(FlagHolder.class)
                .map(FlagHolder::getFlag)
                .subscribe(this::navigateByDirection));

        subscriptions.add(RxBus.getInstance().toObservable(TimedFlag.class)
                .subscribe(this::handleAnswerEvent));

        subscriptions.add(RxBus.getInstance().toObservable(QuestionBatch.class)
                .subscribe(this::handleRewardEvent));

        subscriptions.add(RxBus.getInstance().toObservable(ClearEvent.class)
                .subscribe(this::handleClearEvent));
    }

    public void loadSettings() {
        subscriptions.add(
                settingRepository.isArticleGuideEnabled()
                        .subscribeOn(schedulerProvider.getHostService())
                        .filter(Boolean::booleanValue)
                        .observeOn(schedulerProvider.getCacheService())
                        .subscribe(this::hideLoading)
        );
    }

    public void loadCurrentArticle() {
        subscriptions.add(settingRepository.getUserState()
                .subscribeOn(schedulerProvider.getHostService())
                .filter(ApiResultPredicates.getSuccessFilter())
                .observeOn(schedulerProvider.getCacheService())
                .onErrorResumeNext(rx.Observable.empty())
                .subscribe(view::showAccountInfo));
    }

    @Override
    public void retry() {

        // Reads the entry at currentIndex as an Article and saves a flag for its article id.
        Article data = JSON.parseObject(articles.get(currentIndex).getLabel(), Article.class);
        taskRepository.saveFlag(data.getArticleId());

    }

    public boolean isCurrentUnanswered() {
        // False while the ad block is showing; otherwise the stored JSON is parsed and its
        // answered flag is negated.
        return !(hasLocalArticles && currentIndex == 0)
                && !JSON.parseObject(articles.get(currentIndex).getLabel(), Article.class).isAnswered();
    }
}
