/*
 * Holds one reading article as a server reply; it extends ApiResponse, so an article can stand
 * wherever an ApiResponse is expected. It carries the body text, cover, goods list, quiz questions
 * and attached task. Fields are filled through the setters or one of the constructors. Each getter
 * hands back the stored value or reference as is, so unset objects and lists come back null;
 * unlike Question.getAnswers, nothing here swaps a null questionInfos or goodsInfos for an empty
 * list.
 */
package com.veldazo.sunshine.data.task.model;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;

import java.util.List;

/**
 * 阅读文章
 */

public class Article extends ApiResponse {

    private String content;
    private long articleId;
    private String coverImg;
    private List<GoodsInfo> goodsInfos;
    private boolean isAnswered;
    private boolean isCollected;
    private int price;
    private String summary;
    /**
     * The article's own price and totalMoney sit beside the fields of the same names in taskInfo;
     * they are separate values and nothing here keeps them in step.
     */
    private Task taskInfo;
    private String title;
    private int totalMoney;
    private List<Question> questionInfos;

    public Article() {
    }

    /**
     * Fills only the id, cover, title and summary; content, lists, flags and amounts keep their
     * defaults of null, false and 0.
     */
    public Article(long articleId, String coverImg, String title, String summary) {
        this.articleId = articleId;
        this.coverImg = coverImg;
        this.title = title;
        this.summary = summary;
    }

    /**
     * Pairs an article id with a list of questions and leaves every other field at its default, so
     * title and content read back null.
     */
    public Article(long articleId, List<Question> questionInfos) {
        this.articleId = articleId;
        this.questionInfos = questionInfos;
    }

    public long getArticleId() {
        return articleId;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public List<GoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public int getPrice() {
        return price;
    }

    public List<Question> getQuestionInfos() {
        return questionInfos;
    }

    public String getSummary() {
        return summary;
    }

    public Task getTaskInfo() {
        return taskInfo;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQuestionInfos(List<Question> questionInfos) {
        this.questionInfos = questionInfos;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTaskInfo(Task taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }
}
