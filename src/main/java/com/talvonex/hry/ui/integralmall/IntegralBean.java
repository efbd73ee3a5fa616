/*
 * Holds one server record as twelve string fields, with plain accessors that neither check nor
 * convert. The same class serves both a tab and a list row, and any field a record lacks stays
 * null. Numbers, dates and colors all arrive as text, and the code that reads them must parse
 * them.
 */
package com.talvonex.hry.ui.integralmall;

/**
 * A tab of the transfer details screen, or one row of its list.
 */
public class IntegralBean {
    private String title;
    private String type;
    /**
     * A text id, passed along as given; two records may hold the same value, since nothing here
     * keeps ids unique.
     */
    private String id;
    private String head_img;
    private String revoke_img;
    private String desc;
    private String cdate;
    private String fwa;
    /**
     * A color given as text; turning it into a color int is left to the screen that shows it.
     */
    private String color;
    private String info_str;
    private String info_val;
    /**
     * Also text, so comparing it with an amount needs parsing first.
     */
    private String max_revoke_account;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getRevoke_img() {
        return revoke_img;
    }

    public void setRevoke_img(String revoke_img) {
        this.revoke_img = revoke_img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getFwa() {
        return fwa;
    }

    public void setFwa(String fwa) {
        this.fwa = fwa;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getInfo_str() {
        return info_str;
    }

    public void setInfo_str(String info_str) {
        this.info_str = info_str;
    }

    public String getInfo_val() {
        return info_val;
    }

    public void setInfo_val(String info_val) {
        this.info_val = info_val;
    }

    public String getMax_revoke_account() {
        return max_revoke_account;
    }

    public void setMax_revoke_account(String max_revoke_account) {
        this.max_revoke_account = max_revoke_account;
    }
}
