/*
 * Bundles a list of MsgInfo entries with a type code and its display name. The TYPE_ constants
 * give the values type may take, and the STATE_ constants give the codes for a MsgInfo's state
 * field.
 */
package com.veldazo.sunshine.data.user.model;

import com.veldazo.sunshine.data.ApiResponse;

import java.util.List;

public class MsgGroup extends ApiResponse {

    public static final int TYPE_EXPRESS = 1;
    public static final int TYPE_WISH = 2;
    public static final int TYPE_CONTACT = 3;
    public static final int TYPE_ACTIVITY = 4;

    //消息状态
    public static final int STATE_UNREAD = 0;
    /**
     * STATE_DELETED is the only negative code, and nothing in this class checks that a state lies
     * in -1..4.
     */
    public static final int STATE_READED = 1;
    public static final int STATE_IGNORE = 2;
    public static final int STATE_ADDED = 3;
    public static final int STATE_REJECTED = 4;
    public static final int STATE_DELETED = -1;

    private List<MsgInfo> msgInfos;
    private String typeName;
    /**
     * An unset type stays 0, which matches none of the TYPE_ constants (1..4).
     */
    private int type;

    public List<MsgInfo> getMsgInfos() {
        return msgInfos;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setMsgInfos(List<MsgInfo> msgInfos) {
        this.msgInfos = msgInfos;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
