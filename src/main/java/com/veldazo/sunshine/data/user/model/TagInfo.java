/*
 * Models a tag that is either a label or an icon, chosen by itemType, and can hold child tags in
 * subTagInfos, forming a tree whose nodes also record a parentId. The three constructors cover an
 * empty instance, a child entry under a parent with a given item type, and a selectable tag with
 * id, name, background image and selection flag.
 */
package com.veldazo.sunshine.data.user.model;

import com.veldazo.sunshine.data.ApiResponse;

import java.util.ArrayList;
import java.util.List;

public class TagInfo extends ApiResponse {

    //type of represent whether a tagInfo is a label or an icon
    public static final int LABEL = 0;
    public static final int ICON = 1;

    private long tagId;
    private long parentId;
    private String name;
    private String bgimg;
    private int itemType;
    private boolean isSelected;
    //用于标签内二级标签的承载
    private List<TagInfo> subTagInfos;

    public TagInfo() {
    }

    /**
     * tagId stays 0 and bgimg null here. itemType should be LABEL or ICON, though any int is
     * accepted.
     */
    public TagInfo(long parentId, String name, int itemType) {
        this.parentId = parentId;
        this.name = name;
        this.itemType = itemType;
    }

    /**
     * itemType is not set here, so it stays 0, which equals LABEL. parentId also stays 0.
     */
    public TagInfo(long tagId, String name, String bgimg, boolean isSelected) {
        this.tagId = tagId;
        this.name = name;
        this.bgimg = bgimg;
        this.isSelected = isSelected;
    }

    public String getBgimg() {
        return bgimg;
    }

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    public List<TagInfo> getSubTagInfos() {
        // With no list set, each call returns a new empty list that is not stored, so adding to it
        // leaves this tag unchanged. Attach children through setSubTagInfos instead.
        return subTagInfos == null ? new ArrayList<TagInfo>() : subTagInfos;
    }

    public long getTagId() {
        return tagId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubTagInfos(List<TagInfo> subTagInfos) {
        this.subTagInfos = subTagInfos;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
