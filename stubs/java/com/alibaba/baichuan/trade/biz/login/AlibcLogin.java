// Stand-in for the Alibaba Baichuan login (not on Maven Central). The sign-in service is not rebuilt:
// showLogin fails unless a run or test set the session with setSession.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private static Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public static void setSession(Session session) {
        AlibcLogin.session = session;
    }

    public Session getSession() {
        return session;
    }

    /**
     * The callback runs before showLogin returns; the library first opens its sign-in page.
     */
    public void showLogin(AlibcLoginCallback callback) {
        if (session == null) {
            callback.onFailure(-1, "Taobao sign-in is not available here");
        } else {
            callback.onSuccess(0, session.openId, session.nick);
        }
    }
}
