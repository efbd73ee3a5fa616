/*
 * Holds one record of a goods or home list, with plain getters and setters that never check or
 * convert. Every server field is a String, so prices, counts and flags stay text, and any
 * comparison is made on the text. The search adapter reads the display fields (title, image,
 * prices, sales, coupon) when binding. It reads the routing fields (pdd, jd, wph, fnuo_id,
 * getGoodsType, is_tlj, yhq_url) when the item is tapped. itemType, the only int, picks the
 * layout.
 */
package com.talvonex.hry.enty;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A goods item or a banner from the server. itemType is not from the server: the list sets it
 * (10 one column, 13 two columns).
 */
public class HomeData implements MultiItemEntity {
    private String view_type;
    private String is_need_login;
    private String SkipUIIdentifier;
    private String url;
    private String name;
    private String goodslist_img;
    private String goodslist_str;
    private String shop_type;
    /**
     * Passed as the goods id to every detail screen the search adapter opens.
     */
    private String fnuo_id;
    private String start_price;
    private String end_price;
    private String commission;
    /**
     * Shown after a fixed text prefix, exactly as given, with no number formatting.
     */
    private String goods_sales;
    private String keyword;
    private String goods_type_name;
    private String show_type_str;
    private String jsonInfo;
    private String img;
    private String integral_goods;
    private String update_goods;
    private String id;
    private String is_start;
    private String comm_goods;
    /**
     * Passed on to the detail screens unchanged; the shown code never inspects it.
     */
    private String getGoodsType;
    /**
     * Passed on the default and jd detail paths, not on the pdd or wph paths.
     */
    private String is_tlj;
    /**
     * pdd, jd and wph route a tap only when exactly "1"; null, "0" or any other text counts as
     * unset. pdd wins over jd, and jd over wph.
     */
    private String pdd;
    private String jd;
    private String wph;
    /**
     * Handed to a detail screen only on the jd path.
     */
    private String yhq_url;
    /**
     * Set as the row or card title as given.
     */
    private String goods_title;
    private String goods_img;
    /**
     * Shown after a "¥" prefix that the adapter adds; the same holds for goods_cost_price.
     */
    private String goods_price;
    private String goods_cost_price;
    /**
     * Shown as a coupon badge unless empty or exactly "0". For example, "10" gives "券¥10", while
     * "0.0" still shows a badge because the test compares text.
     */
    private String yhq_price;
    /**
     * Not from the server. It is 0 until setItemType is called, and the search adapter registers
     * layouts only for 10 and 13.
     */
    private int itemType;

    public String getView_type() {
        return view_type;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
    }

    public String getIs_need_login() {
        return is_need_login;
    }

    public void setIs_need_login(String is_need_login) {
        this.is_need_login = is_need_login;
    }

    public String getSkipUIIdentifier() {
        return SkipUIIdentifier;
    }

    public void setSkipUIIdentifier(String SkipUIIdentifier) {
        this.SkipUIIdentifier = SkipUIIdentifier;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodslist_img() {
        return goodslist_img;
    }

    public void setGoodslist_img(String goodslist_img) {
        this.goodslist_img = goodslist_img;
    }

    public String getGoodslist_str() {
        return goodslist_str;
    }

    public void setGoodslist_str(String goodslist_str) {
        this.goodslist_str = goodslist_str;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getFnuo_id() {
        return fnuo_id;
    }

    public void setFnuo_id(String fnuo_id) {
        this.fnuo_id = fnuo_id;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getEnd_price() {
        return end_price;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getGoods_sales() {
        return goods_sales;
    }

    public void setGoods_sales(String goods_sales) {
        this.goods_sales = goods_sales;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public void setGoods_type_name(String goods_type_name) {
        this.goods_type_name = goods_type_name;
    }

    public String getShow_type_str() {
        return show_type_str;
    }

    public void setShow_type_str(String show_type_str) {
        this.show_type_str = show_type_str;
    }

    public String getJsonInfo() {
        return jsonInfo;
    }

    public void setJsonInfo(String jsonInfo) {
        this.jsonInfo = jsonInfo;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIntegral_goods() {
        return integral_goods;
    }

    public void setIntegral_goods(String integral_goods) {
        this.integral_goods = integral_goods;
    }

    public String getUpdate_goods() {
        return update_goods;
    }

    public void setUpdate_goods(String update_goods) {
        this.update_goods = update_goods;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_start() {
        return is_start;
    }

    public void setIs_start(String is_start) {
        this.is_start = is_start;
    }

    public String getComm_goods() {
        return comm_goods;
    }

    public void setComm_goods(String comm_goods) {
        this.comm_goods = comm_goods;
    }

    public String getGetGoodsType() {
        return getGoodsType;
    }

    public void setGetGoodsType(String getGoodsType) {
        this.getGoodsType = getGoodsType;
    }

    public String getIs_tlj() {
        return is_tlj;
    }

    public void setIs_tlj(String is_tlj) {
        this.is_tlj = is_tlj;
    }

    public String getPdd() {
        return pdd;
    }

    public void setPdd(String pdd) {
        this.pdd = pdd;
    }

    public String getJd() {
        return jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    public String getWph() {
        return wph;
    }

    public void setWph(String wph) {
        this.wph = wph;
    }

    public String getYhq_url() {
        return yhq_url;
    }

    public void setYhq_url(String yhq_url) {
        this.yhq_url = yhq_url;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_cost_price() {
        return goods_cost_price;
    }

    public void setGoods_cost_price(String goods_cost_price) {
        this.goods_cost_price = goods_cost_price;
    }

    public String getYhq_price() {
        return yhq_price;
    }

    public void setYhq_price(String yhq_price) {
        this.yhq_price = yhq_price;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
