/*
 * Implements the task operations over the network. Each method takes an Observable from ApiClient
 * and either maps the raw ApiResponse into a typed result through one of the small mapper classes
 * or logs it through a logger action. The parse methods share one pattern: start from an empty
 * result, fill it from the JSON in data only when data is non-empty, then copy code and msg so
 * callers can check the server status. Answer submission encrypts the answers and signs the
 * request with values derived from the session id and a fresh nonce.
 */
package com.veldazo.sunshine.data.task.remote;

import android.text.TextUtils;
import android.util.Log;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiClient;
import com.veldazo.sunshine.data.task.TaskApi;
import com.veldazo.sunshine.data.task.model.Ad;
import com.veldazo.sunshine.data.task.model.Article;
import com.veldazo.sunshine.data.task.model.Question;
import com.veldazo.sunshine.util.crypto.AesUtil;
import com.veldazo.sunshine.util.crypto.Md5Util;
import com.alibaba.fastjson.JSON;

import rx.Observable;

import java.util.List;
import java.util.UUID;

public class RemoteTaskApi implements TaskApi {

    private static RemoteTaskApi instance;

    private final String tag = RemoteTaskApi.class.getSimpleName();

    public static RemoteTaskApi getInstance() {
        if (instance == null) {
            instance = new RemoteTaskApi();
        }
        return instance;
    }

    @Override
    public Observable<ItemList<Article>> loadArticles(int pageIndex) {
        // Requests a fixed page size of 5 articles; the collected-articles request below uses 10.
        return ApiClient.getServiceApi().listArticles(pageIndex, 5).map(ArticlePageMapper.create(this));
    }

    @Override
    public Observable<ItemList<Article>> loadCollectedArticles(int pageIndex) {
        return ApiClient.getServiceApi().listCollectedArticles(pageIndex, 10).map(ArticleListMapper.create(this));
    }

    @Override
    public Observable<Article> loadArticle(long articleId) {
        return ApiClient.getServiceApi().getArticleDetail(articleId).map(ArticleMapper.create(this));
    }

    @Override
    public Observable<ApiResponse> collectArticle(long articleId, boolean collect) {
        // The boolean is sent as 1 to collect and 0 to uncollect; after its msg is logged, the
        // response passes through unchanged.
        return ApiClient.getServiceApi().collectArticle(articleId, collect ? 1 : 0).doOnNext(ErrorLogger.create(this));
    }

    @Override
    public Observable<ApiResponse> submitAnswers(List<Question> items, long articleId) {
        // Wraps the id and the answers in one Article so they are serialized together into a
        // single JSON string.
        Article article = new Article(articleId, items);
        final String sessionId = App.getSessionId();
        // A new random nonce on each call gives every submission its own key and sign, even within
        // one session.
        final String nonce = UUID.randomUUID().toString();
        // The payload is encrypted with a key derived from session, nonce and a shared salt; the same inputs sign the request
        final String sortedMd5Sign = AesUtil.sortedMd5Sign(sessionId, nonce, "SIGN_SALT_PLACEHOLDER");
        // The sign computed above serves as the AES key, so it has to be derived before this
        // encryption step.
        final byte[] encrypt = AesUtil.aesEncrypt(JSON.toJSONString(article), sortedMd5Sign);
        // The first argument is a short MD5 of the same three inputs concatenated in that order;
        // it is sent together with the nonce and the encrypted bytes.
        return ApiClient.getMainApi().answerQuestions(Md5Util.md5Short(sessionId + nonce + "SIGN_SALT_PLACEHOLDER"), nonce, encrypt)
                .doOnNext(MessageLogger.create(this));
    }

    @Override
    public void saveFlag(long articleId) {

    }

    @Override
    public Observable<ItemList<Ad>> loadAds(int type) {
        return ApiClient.getServiceApi().listAds(type).map(AdListMapper.create(this));
    }

    Article parseArticle(ApiResponse response) {
        Article item = new Article();
        // TextUtils.isEmpty treats null and "" alike, so a response with no data still yields a
        // non-null Article whose other fields keep their defaults.
        if (!TextUtils.isEmpty(response.data)) {
            item = JSON.parseObject(response.data, Article.class);
        }
        // Copied after parsing because parseObject builds a new object that would not otherwise
        // carry the response's status.
        item.code = response.code;
        item.msg = response.msg;
        Log.d(tag, response.msg);
        return item;
    }

    ItemList parseAds(ApiResponse response) {
        ItemList<Ad> list = new ItemList<>();
        // Without data the list keeps whatever ItemList starts with, because items are only set
        // from a parsed array.
        if (!TextUtils.isEmpty(response.data)) {
            final List<Ad> items = JSON.parseArray(response.data, Ad.class);
            list.setItems(items);
        }
        list.code = response.code;
        list.msg = response.msg;
        Log.d(tag, response.msg);
        return list;
    }

    final ItemList parseArticleList(ApiResponse response) {
        ItemList<Article> list = new ItemList<>();
        if (!TextUtils.isEmpty(response.data)) {
            final List<Article> items = JSON.parseArray(response.data, Article.class);
            list.setItems(items);
        }
        list.code = response.code;
        list.msg = response.msg;
        Log.d(tag, response.msg);
        return list;
    }

    /**
     * Follows the same steps as parseArticleList; this one backs the paged article list, while the
     * other backs the collected list.
     */
    final ItemList parseArticleListData(ApiResponse response) {
        ItemList<Article> list = new ItemList<>();
        if (!TextUtils.isEmpty(response.data)) {
            final List<Article> items = JSON.parseArray(response.data, Article.class);
            list.setItems(items);
        }
        list.code = response.code;
        list.msg = response.msg;
        Log.d(tag, response.msg);
        return list;
    }

    /**
     * Only logs; the response is neither altered nor filtered.
     */
    final void logError(ApiResponse response) {
        Log.d(tag, response.msg);
    }

    void logMessage(ApiResponse response) {
        Log.d(tag, response.msg);
    }
}
