/*
 * Holds one share entry as four strings with plain accessors. Nothing here checks type against its
 * two known values, so readers must handle any other text or null.
 */
package com.talvonex.hry.ui.circle2;

/**
 * A share target from the server: icon, title, type ("share_url" or "copy_url") and platform.
 */
public class NewCircleBean {
    private String img;
    private String title;
    /**
     * Readers compare this as text; it stays null until set.
     */
    private String type;
    private String share_platform;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShare_platform() {
        return share_platform;
    }

    public void setShare_platform(String share_platform) {
        this.share_platform = share_platform;
    }
}
