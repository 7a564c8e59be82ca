/*
 * Holds a user's profile and credentials in one mutable, Serializable bean: ids, contact details,
 * birthday, gender, location, avatar, tags, a sun index, and captcha, password and utoken fields.
 * The same type serves as the friend entries in FriendGroup lists. The getters for cityName,
 * provinceName and nickname turn null into an empty string. getBirthday and setBirthday use
 * different units, so values must not be passed straight from one to the other.
 */
package com.veldazo.sunshine.data.user.model;

import com.veldazo.sunshine.data.ApiResponse;

import java.io.Serializable;
import java.util.List;

public class UserInfo extends ApiResponse implements Serializable {

    public static final int BOY = 1;
    /**
     * gender is meant to hold BOY or GIRL. It defaults to 0, which matches neither, and the setter
     * accepts any int.
     */
    public static final int GIRL = 2;

    //user information
    private long memberId;
    private long friendId;
    private String mobile;
    private long birthday;
    private String email;
    private String nickname;
    private int gender;
    private int cityId;
    private String cityName;
    private int provinceId;
    private String provinceName;
    private String remark;
    private String password;
    private String header;
    private List<TagInfo> tagInfos;
    private int sunIndex;
    private String captcha;
    private String utoken;
    /**
     * This is a boxed Long, so unlike the other ids it can be null, and it stays null until set.
     */
    private Long photoId;

    // stored in seconds, returned in milliseconds
    public long getBirthday() {
        // Example: a stored 1000000 returns 1000000000. The multiplication is done in long
        // arithmetic.
        return birthday * 1000;
    }

    public String getCaptcha() {
        return captcha;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public String getEmail() {
        return email;
    }

    public long getFriendId() {
        return friendId;
    }

    public int getGender() {
        return gender;
    }

    public String getHeader() {
        return header;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        // An empty string is returned for null, so callers can display it directly.
        return nickname == null ? "" : nickname;
    }

    public String getPassword() {
        return password;
    }

    public Long getPhotoId() {
        // This can return null, and unboxing that null into a long throws NullPointerException.
        return photoId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public String getRemark() {
        return remark;
    }

    public int getSunIndex() {
        return sunIndex;
    }

    public List<TagInfo> getTagInfos() {
        // Returns the stored list or null. Unlike TagInfo.getSubTagInfos, it gives no empty
        // default.
        return tagInfos;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setBirthday(long birthday) {
        // This takes seconds. Passing a getBirthday result back in would make the next getBirthday
        // 1000 times too large.
        this.birthday = birthday;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        // The value is stored exactly as given, with no transformation in this class.
        this.password = password;
    }

    public void setPhotoId(Long photoId) {
        this.photoId = photoId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSunIndex(int sunIndex) {
        this.sunIndex = sunIndex;
    }

    public void setTagInfos(List<TagInfo> tagInfos) {
        this.tagInfos = tagInfos;
    }

    public void setUtoken(String utoken) {
        // Stored and returned unchanged, like the other string fields apart from cityName,
        // provinceName and nickname.
        this.utoken = utoken;
    }
}
