/*
 * A login screen showing its fixed title and the extras it received.
 */
package com.talvonex.hry.ui;

public class LoginActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "登录";
    }
}
