/*
 * Loads one article by id when confirmed and routes the result to the view. A success becomes a
 * one-item TaskBase list holding the article as JSON, and any other result shows its message as a
 * tip. A stream error hides the loading dialog and shows the network-error toast. The constructor
 * hands itself to the view, and onCancel drops in-flight subscriptions, so the fragment's resume
 * and pause bracket each load.
 */
package com.veldazo.sunshine.ui.wishList.article;

import com.veldazo.sunshine.data.api.ApiResultPredicates;
import com.veldazo.sunshine.data.api.Predicates;
import com.veldazo.sunshine.data.task.TaskBase;
import com.veldazo.sunshine.data.task.TaskRepository;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.util.Preconditions;
import com.veldazo.sunshine.service.ServiceProvider;
import com.alibaba.fastjson.JSON;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

public class ArticlePresenter implements ArticleContract.Presenter {

    private final ArticleContract.View2 view;
    private final TaskRepository taskRepository;
    private final ServiceProvider schedulerProvider;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Fixed at construction and reused by every onConfirm.
     */
    private long articleId;
    /**
     * Every successful load replaces the list, so repeated onConfirm calls show only the latest
     * article.
     */
    private List<TaskBase> articles = new ArrayList<>();


    public ArticlePresenter(ArticleContract.View2 view, TaskRepository taskRepository, ServiceProvider schedulerProvider, final long articleId) {
        this.view = Preconditions.checkNotNull(view, "article view cannot be null");
        this.taskRepository = Preconditions.checkNotNull(taskRepository, "taskRepository cannot be null");
        this.schedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
        this.articleId = articleId;
        // Registering here lets the view call onConfirm on its next resume without any further
        // setup.
        view.onResult(this);
    }

    private void showArticleMessage(Article data) {
        view.showTip(data.msg);
    }

    private void onError(Throwable throwable) {
        view.dismissTip();
    }

    private void onArticlesLoaded(List<TaskBase> article) {
        view.showLoading(false);
    }

    private void onArticleLoaded(Article article) {
        view.showLoading(false);
    }


    private void onLoadError(Throwable throwable) {
        view.showLoading(false);
    }


    @Override
    public void onConfirm() {
        loadArticle(this.articleId);
    }


    /**
     * Both branches below subscribe to one shared stream, so the repository request runs once per
     * call. Without share, each filter would trigger its own load. Errors are handled in doOnError
     * and then replaced by an empty stream, so subscribers only see completion. That is why the
     * subscribe calls need no error handler.
     */
    public void loadArticle(long articleId) {
        view.showLoading(true);
        // One shared request; errors end the stream without items
        Observable<Article> resultObservable = this.taskRepository.loadArticle(articleId).subscribeOn(schedulerProvider.getHostService())
                .observeOn(schedulerProvider.getCacheService()).doOnError(throwable -> onLoadError(throwable)).doOnError(throwable -> {
                    onError(throwable);
                }).onErrorResumeNext(Observable.empty()).share();

        // Successful results are shown as the article list
        this.subscriptions.add(resultObservable
                .filter(ApiResultPredicates.getSuccessFilter())
                .map(article -> addArticle(article))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(articles -> onArticlesLoaded(articles)).subscribe(view::showArticles));

        // Other results only show their message
        this.subscriptions.add(resultObservable.filter(Predicates.negate(ApiResultPredicates.getSuccessFilter()))
                .observeOn(schedulerProvider.getCacheService())
                .doOnNext(data -> onArticleLoaded(data)).subscribe(data -> showArticleMessage(data)));
    }

    /**
     * The article is stored as its fastjson string inside a single TaskBase.
     */
    final List<TaskBase> addArticle(Article article) {
        articles = new ArrayList<>();
        articles.add(new TaskBase(2, JSON.toJSONString(article)));
        return articles;
    }


    @Override
    public void onCancel() {
        this.subscriptions.clear();
    }
}
