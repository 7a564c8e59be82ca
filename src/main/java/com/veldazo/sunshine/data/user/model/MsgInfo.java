/*
 * Holds one entry of a MsgGroup message list: the sender's ids, display data, message text and a
 * state code. Unlike the other models in this package it neither extends ApiResponse nor
 * implements Serializable.
 */
package com.veldazo.sunshine.data.user.model;

public class MsgInfo {

    //发起消息的用户id
    private long applyId;
    /**
     * Stored apart from applyId, and nothing in this class ties the two together.
     */
    private long memberId;
    //当前用户对应的消息id
    private long messageId;
    //发起消息的用户头像
    private String header;
    //发起消息的用户昵称
    private String nickname;
    //消息体
    private String reason;
    //消息状态
    private int state;

    public long getApplyId() {
        return applyId;
    }

    public String getHeader() {
        return header;
    }

    public long getMemberId() {
        return memberId;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReason() {
        return reason;
    }

    public int getState() {
        // Returns the raw code, read against MsgGroup's STATE_ constants. A new instance reports
        // 0, which is STATE_UNREAD.
        return state;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setState(int state) {
        this.state = state;
    }
}
