/*
 * A plain screen: a fixed title over the extras it was opened with.
 */
package com.talvonex.hry.ui;

public class LoginPhoneActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "绑定手机号";
    }
}
