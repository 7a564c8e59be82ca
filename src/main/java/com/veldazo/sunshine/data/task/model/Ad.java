/*
 * Plain holder of three strings with getters and setters. Each field is null until it is set, and
 * nothing here checks the link or the image.
 */
package com.veldazo.sunshine.data.task.model;

/**
 * A banner: its title, target link and cover image.
 */
public class Ad {
    private String title;
    private String link;
    private String coverImg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }
}
