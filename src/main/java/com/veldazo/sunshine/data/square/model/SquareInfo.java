/*
 * Describes one wish post in a feed: the author's nickname and header, a title, a theme short
 * name, photos, and a support count with the viewer's support flag. Every value is returned
 * exactly as it was set, with no conversion.
 */
package com.veldazo.sunshine.data.square.model;

import com.veldazo.sunshine.data.ApiResponse;

import java.util.List;

public class SquareInfo extends ApiResponse {

    private String header;
    private boolean isSupported;
    private String nickname;
    /**
     * Stays null until setPhotoInfos is called, because no empty list is created here.
     */
    private List<PhotoInfo> photoInfos;
    /**
     * Unlike the time getters in the comment, reward and help models, getPublishTime returns this
     * value unscaled, so its unit is whatever the setter was given.
     */
    private long publishTime;
    private long supportCount;
    private String themeShortName;
    private String title;
    private long wishId;

    public String getHeader() {
        return header;
    }

    public String getNickname() {
        return nickname;
    }

    public List<PhotoInfo> getPhotoInfos() {
        return photoInfos;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getSupportCount() {
        return supportCount;
    }

    public String getThemeShortName() {
        return themeShortName;
    }

    public String getTitle() {
        return title;
    }

    public long getWishId() {
        return wishId;
    }

    public boolean isSupported() {
        return isSupported;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhotoInfos(List<PhotoInfo> photoInfos) {
        this.photoInfos = photoInfos;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setSupportCount(long supportCount) {
        this.supportCount = supportCount;
    }

    /**
     * The boolean accessors are named isSupported and setSupported to pair with the field
     * isSupported.
     */
    public void setSupported(boolean isSupported) {
        this.isSupported = isSupported;
    }

    public void setThemeShortName(String themeShortName) {
        this.themeShortName = themeShortName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWishId(long wishId) {
        this.wishId = wishId;
    }
}
