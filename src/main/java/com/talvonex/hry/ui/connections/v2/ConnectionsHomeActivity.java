/*
 * A plain screen with a fixed title, listing the extras it was opened with.
 */
package com.talvonex.hry.ui.connections.v2;

import com.talvonex.hry.ui.PlainScreenActivity;

public class ConnectionsHomeActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "通讯录";
    }
}
