/*
 * Endpoint paths carry no leading slash because NetAccess.byPost joins each one directly to a base
 * that ends in one. Every path is sent as a form POST.
 */
package com.talvonex.hry.network;

/**
 * Endpoints, relative to UrlConstant.getUrl().
 */
public class Urls {
    public static final String CHECK_CODE_NUM = "app/check_code_num";
    public static final String DEDUCTION_NUM = "app/deduction_num";
    public static final String GET_VERIFY_CODE = "app/get_verify_code";
    public static final String JUDGE_IS_REGISTER = "app/judge_is_register";
    public static final String MAKE_OVER_DETAILS_CLASS = "app/make_over_details_class";
    public static final String MAKE_OVER_DETAILS = "app/make_over_details";
    public static final String MAKE_OVER_DETAILS_RETURN = "app/make_over_details_return";
    public static final String NEWGOODS = "app/newgoods";
    public static final String SEARCHTEXT = "app/searchtext";
    public static final String SEARCH_FRAGMENT_GOODS_BANNER = "app/search_fragment_goods_banner";
    public static final String NEWS_REPORT_OPEN_URL = "app/news_report_open_url";
    public static final String NEW_CIRCLE_SHARE_ICON = "app/new_circle_share_icon";
    public static final String NEW_ORDER_SIGN = "app/new_order_sign";
    public static final String NEW_TASK_SIGN = "app/new_task_sign";
    public static final String three_login = "app/three_login";
    public static final String basesetting = "app/basesetting";
    /**
     * Ends in an open query parameter: the caller appends the nickname, giving the base, then
     * "web/shake?nickname=", then the name.
     */
    public static final String shake_url = "web/shake?nickname=";
}
