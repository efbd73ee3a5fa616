/*
 * Supplies the title text that PlainScreenActivity asks for through screenTitle.
 */
package com.talvonex.hry.ui.quanyika;

import com.talvonex.hry.ui.PlainScreenActivity;

public class QykPhoneLoginActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "手机号登录";
    }
}
