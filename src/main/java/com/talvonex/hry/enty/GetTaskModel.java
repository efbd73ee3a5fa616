/*
 * Carries display settings for a get-task prompt: button label text, colors and images, plus title
 * and content strings with their colors. Every value is a plain string stored as given. Nothing
 * here parses the colors or checks the image references, so callers must handle null and bad
 * formats themselves.
 */
package com.talvonex.hry.enty;

public class GetTaskModel {

    /**
     * Button label with its text and background colors, kept as strings; the color format is left
     * to whoever reads them.
     */
    private String btn_str;
    private String btn_strcolor;
    private String btn_bgcolor;
    /**
     * Background and button image references for the prompt, stored without validation.
     */
    private String getTaskBgImg;
    private String getTaskBtnImg;

    public String getBtn_str() {
        return btn_str;
    }

    public void setBtn_str(String btn_str) {
        this.btn_str = btn_str;
    }

    public String getBtn_strcolor() {
        return btn_strcolor;
    }

    public void setBtn_strcolor(String btn_strcolor) {
        this.btn_strcolor = btn_strcolor;
    }

    public String getBtn_bgcolor() {
        return btn_bgcolor;
    }

    public void setBtn_bgcolor(String btn_bgcolor) {
        this.btn_bgcolor = btn_bgcolor;
    }

    public void setGetTaskBgImg(String getTaskBgImg) {
        this.getTaskBgImg = getTaskBgImg;
    }

    public String getGetTaskBgImg() {
        return getTaskBgImg;
    }

    public void setGetTaskBtnImg(String getTaskBtnImg) {
        this.getTaskBtnImg = getTaskBtnImg;
    }

    public String getGetTaskBtnImg() {
        return getTaskBtnImg;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public String getContentStr() {
        return contentStr;
    }

    public void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    public String getContentColor() {
        return contentColor;
    }

    /**
     * Title and body text, each paired with a color string; these start null until their setters
     * run.
     */
    private String titleStr;
    private String titleColor;
    private String contentStr;
    private String contentColor;
}
