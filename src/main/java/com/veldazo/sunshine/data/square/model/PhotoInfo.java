/*
 * Carries one photo of a post: its id, a full-size image path and a thumbnail path, each stored by
 * its setter and returned unchanged.
 */
package com.veldazo.sunshine.data.square.model;

import com.veldazo.sunshine.data.ApiResponse;

public class PhotoInfo extends ApiResponse {

    private String path;
    private long photoId;
    private String thumbPath;

    public String getPath() {
        return path;
    }

    public long getPhotoId() {
        return photoId;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }
}
