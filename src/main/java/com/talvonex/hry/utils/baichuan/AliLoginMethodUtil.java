/*
 * AliLoginMethod shows the Baichuan login and turns its callbacks into AliLoginListener calls. A
 * success sends the code as text, the nick as the message and the session read from AlibcLogin. A
 * failure passes the code and message through unchanged.
 */
package com.talvonex.hry.utils.baichuan;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * Taobao sign-in through Baichuan; a success hands over the signed-in session.
 */
public class AliLoginMethodUtil {

    public interface AliLoginListener {
        void loginSuccess(String resultCode, String resultMsg, Session session);

        void LoginFail(int resultCode, String resultMsg);
    }

    /**
     * listener must not be null, since both callbacks call it without a check.
     */
    public static void AliLoginMethod(final AliLoginListener listener) {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code, String openId, String nick) {
                // openId is not passed on, and the session is read when this callback runs.
                listener.loginSuccess(String.valueOf(code), nick, AlibcLogin.getInstance().getSession());
            }

            @Override
            public void onFailure(int code, String msg) {
                listener.LoginFail(code, msg);
            }
        });
    }
}
