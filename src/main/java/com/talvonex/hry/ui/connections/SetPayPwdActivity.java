/*
 * A plain screen with a fixed title, listing the extras it was opened with.
 */
package com.talvonex.hry.ui.connections;

import com.talvonex.hry.ui.PlainScreenActivity;

public class SetPayPwdActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "修改支付密码";
    }
}
