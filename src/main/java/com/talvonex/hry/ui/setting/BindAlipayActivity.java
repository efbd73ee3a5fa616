/*
 * Supplies the Alipay-setting title that PlainScreenActivity asks for through screenTitle.
 */
package com.talvonex.hry.ui.setting;

import com.talvonex.hry.ui.PlainScreenActivity;

public class BindAlipayActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "设置支付宝";
    }
}
