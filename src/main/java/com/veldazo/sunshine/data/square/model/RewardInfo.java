/*
 * Records one reward given to a help post: the giver's member id and nickname, an int amount, and
 * a time kept in seconds but read in milliseconds.
 */
package com.veldazo.sunshine.data.square.model;

import com.veldazo.sunshine.data.ApiResponse;

public class RewardInfo extends ApiResponse {

    public RewardInfo() {
    }

    /**
     * Sets only nickname and amount; memberId and rewardTime stay zero.
     */
    public RewardInfo(String nickname, int money) {
        this.nickname = nickname;
        this.money = money;
    }

    private long memberId;
    private int money;
    private String nickname;
    private long rewardTime;

    public long getMemberId() {
        return memberId;
    }

    public int getMoney() {
        return money;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * 毫秒
     */
    public long getRewardTime() {
        // The setter takes seconds; a stored 60 comes back as 60000.
        return rewardTime * 1000;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRewardTime(long rewardTime) {
        this.rewardTime = rewardTime;
    }
}
