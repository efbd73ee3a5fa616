/*
 * A plain screen with a fixed title, listing the extras it was opened with.
 */
package com.talvonex.hry.ui.blockcoin.v3;

import com.talvonex.hry.ui.PlainScreenActivity;

public class BlockBindActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "支付宝实名验证";
    }
}
