/*
 * Holds the update check's version data next to the ApiResponse fields (code, msg, data), so one
 * object carries both the status and the result. The getters and setters do no checks.
 */
package com.veldazo.sunshine.data.account.model;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * The checkUpdate answer: the newest version, the lowest one still allowed, its notes and download link.
 */
public class AccountInfo2 extends ApiResponse {
    /**
     * versionCode and minVersionCode are ints, so each reads 0 until it is set.
     */
    private int versionCode;
    private int minVersionCode;
    private String content;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
