/*
 * A fixed-title screen that also offers a static mobile number check.
 */
package com.talvonex.hry.ui;

public class RegisterActivity extends PlainScreenActivity {
    @Override
    protected String screenTitle() {
        return "注册";
    }

    /**
     * 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    public static boolean isMobileNO(String mobiles) {
        // "13812345678" passes and "12812345678" fails; null returns false.
        return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
    }
}
