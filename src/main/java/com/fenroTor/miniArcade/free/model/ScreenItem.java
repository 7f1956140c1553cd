package com.fenroTor.miniArcade.free.model;

/**
 * One page of the intro pager: a title, a description and a drawable resource id.
 */
public class ScreenItem {

    private final String title;
    private final String description;
    private final int screenImg;

    public ScreenItem(String title, String description, int screenImg) {
        this.title = title;
        this.description = description;
        this.screenImg = screenImg;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getScreenImg() {
        return screenImg;
    }
}
