/*
 * Pairs a group's long id with its name using plain accessors; groupId reads 0 until it is set.
 */
package com.veldazo.sunshine.data.user.model;

/**
 * A friend group.
 */
public class GroupInfo {
    private long groupId;
    private String name;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
