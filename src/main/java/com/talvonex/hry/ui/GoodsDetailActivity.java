/*
 * A goods detail screen showing its fixed title and the extras it was opened with.
 */
package com.talvonex.hry.ui;

public class GoodsDetailActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "商品详情";
    }
}
