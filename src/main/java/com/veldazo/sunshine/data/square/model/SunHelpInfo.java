/*
 * Models one help request tied to a product: its author, product name, cover image and price, a
 * publish time, a rewarded flag, and the rewards and comments attached to it. It is Serializable
 * so it can be passed around whole. The reward and comment lists start empty and can be replaced
 * through setters. The publish time is stored in seconds and read back in milliseconds.
 */
package com.veldazo.sunshine.data.square.model;

import com.veldazo.sunshine.data.ApiResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SunHelpInfo extends ApiResponse implements Serializable {

    public SunHelpInfo() {
    }

    private String header;
    private boolean isRewarded;
    private long memberId;
    private String nickname;
    private String productCoverImg;
    private long productId;
    private String productName;
    /**
     * Kept as an int in whatever unit the server sends; no conversion happens here.
     */
    private int productPrice;
    private long publishTime;
    private String title;
    private long helpId;
    /**
     * Starting with empty lists lets callers iterate or add without a null check, unless a setter
     * later passes null.
     */
    private List<RewardInfo> rewardInfos = new ArrayList<>();
    private List<CommentInfo> commentInfos = new ArrayList<>();

    public List<CommentInfo> getCommentInfos() {
        return commentInfos;
    }

    public String getHeader() {
        return header;
    }

    public long getHelpId() {
        return helpId;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProductCoverImg() {
        return productCoverImg;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductPrice() {
        return productPrice;
    }

    /**
     * 毫秒
     */
    public long getPublishTime() {
        // A stored 1700 comes back as 1700000.
        return publishTime * 1000;
    }

    public List<RewardInfo> getRewardInfos() {
        return rewardInfos;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRewarded() {
        return isRewarded;
    }

    /**
     * Stores the caller's list reference itself, so later changes through either reference are
     * seen by both.
     */
    public void setCommentInfos(List<CommentInfo> commentInfos) {
        this.commentInfos = commentInfos;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHelpId(long helpId) {
        this.helpId = helpId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProductCoverImg(String productCoverImg) {
        this.productCoverImg = productCoverImg;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setRewardInfos(List<RewardInfo> rewardInfos) {
        this.rewardInfos = rewardInfos;
    }

    public void setRewarded(boolean isRewarded) {
        this.isRewarded = isRewarded;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
