/*
 * A plain screen that lists its opening extras under a fixed title.
 */
package com.talvonex.hry.ui;

public class LogisticsActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "物流信息";
    }
}
