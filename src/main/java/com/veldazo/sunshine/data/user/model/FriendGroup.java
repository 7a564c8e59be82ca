/*
 * Gathers UserInfo entries under a named group with a numeric id. The getter hands back the stored
 * list itself, so changes made through it are seen by this object.
 */
package com.veldazo.sunshine.data.user.model;

import com.veldazo.sunshine.data.ApiResponse;

import java.util.List;

public class FriendGroup extends ApiResponse {

    private List<UserInfo> friendInfos;
    private long groupId;
    private String name;

    public List<UserInfo> getFriendInfos() {
        // Returns null if no list was set.
        return friendInfos;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public void setFriendInfos(List<UserInfo> friendInfos) {
        this.friendInfos = friendInfos;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
