/*
 * Holds one comment on a post as a response model: its author, an optional reply target, a type,
 * and a time the server sends in seconds. It is filled either by the no-argument constructor plus
 * setters or by the four-argument constructor, which builds an entry for display without ids or
 * time.
 */
package com.veldazo.sunshine.data.square.model;

import com.veldazo.sunshine.data.ApiResponse;

public class CommentInfo extends ApiResponse {

    /**
     * These are the values the type field is compared against; neither the setter nor the
     * constructor checks that a given int is one of them.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_REPLY = 2;

    public CommentInfo() {
    }

    /**
     * Leaves commentId, commentTime, memberId and replytoMemberId at zero, so getCommentTime
     * returns 0 for an entry built this way.
     */
    public CommentInfo(String comment, String nickname, String replytoNickname, int type) {
        this.comment = comment;
        this.nickname = nickname;
        this.replytoNickname = replytoNickname;
        this.type = type;
    }

    private String comment;
    private long commentId;
    private long commentTime;
    private long memberId;
    private String nickname;
    private long replytoMemberId;
    private String replytoNickname;
    private int type;

    public String getComment() {
        return comment;
    }

    public long getCommentId() {
        return commentId;
    }

    /**
     * 毫秒
     */
    public long getCommentTime() {
        // Only the read is scaled, so setCommentTime expects seconds; a stored 1500 reads as
        // 1500000.
        return commentTime * 1000;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public long getReplytoMemberId() {
        return replytoMemberId;
    }

    public String getReplytoNickname() {
        return replytoNickname;
    }

    public int getType() {
        return type;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplytoMemberId(long replytoMemberId) {
        this.replytoMemberId = replytoMemberId;
    }

    public void setReplytoNickname(String replytoNickname) {
        this.replytoNickname = replytoNickname;
    }

    public void setType(int type) {
        this.type = type;
    }
}
