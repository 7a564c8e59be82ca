package com.veldazo.sunshine.data.square.model;

/**
 * A wish theme as listed on the wish wall.
 */
public class SquareThemeInfo {
    private long themeId;
    private String bgimg;

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }
}
