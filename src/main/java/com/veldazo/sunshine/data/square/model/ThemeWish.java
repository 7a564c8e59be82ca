/*
 * Extends ApiResponse, so the theme's name, description and background image arrive together with
 * the answer's code, msg and data. The accessors do no checks.
 */
package com.veldazo.sunshine.data.square.model;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * A wish theme's detail.
 */
public class ThemeWish extends ApiResponse {
    private String name;
    private String description;
    private String bgimg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }
}
