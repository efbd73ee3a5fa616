package com.talvonex.hry.ui;

/**
 * A plain screen: a fixed title over the extras it was opened with.
 */
public class WithdrawActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "提现";
    }
}
