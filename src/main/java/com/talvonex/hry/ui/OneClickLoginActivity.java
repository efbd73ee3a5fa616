/*
 * A plain screen: a fixed title, then one line per opening extra.
 */
package com.talvonex.hry.ui;

public class OneClickLoginActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "一键登录";
    }
}
