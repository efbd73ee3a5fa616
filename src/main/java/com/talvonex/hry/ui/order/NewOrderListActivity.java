/*
 * A plain screen: a fixed title, then one line per opening extra.
 */
package com.talvonex.hry.ui.order;

import com.talvonex.hry.ui.PlainScreenActivity;

public class NewOrderListActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "我的订单";
    }
}
