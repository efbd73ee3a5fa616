/*
 * Describes one button shown with web content: its label, label and background colors, icon, and a
 * type string. It also holds the data the button acts on, which is either text to copy or a share
 * title, text, link and image. Each field is a string set and read without checks, so any unset
 * field reads as null.
 */
package com.talvonex.hry.enty;

public class WebBtnBean {

    /**
     * Share content, title, URL and image together make up what gets shared when the button
     * shares.
     */
    private String share_content;
    private String str;
    private String bg_color;
    /**
     * Text meant for copying, kept apart from the share fields.
     */
    private String copy_content;
    private String ico;
    private String share_title;
    private String str_color;
    private String share_url;
    private String share_img;
    /**
     * The type string is stored as-is; what its values mean is decided by the code that reads this
     * bean.
     */
    private String type;

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setCopy_content(String copy_content) {
        this.copy_content = copy_content;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setStr_color(String str_color) {
        this.str_color = str_color;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getStr() {
        return str;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getCopy_content() {
        return copy_content;
    }

    public String getIco() {
        return ico;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getStr_color() {
        return str_color;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getType() {
        return type;
    }
}
