// Stand-in for ShareSDK (not on Maven Central): a sign-in platform. Sign-in services are not rebuilt:
// authorize() reports an error unless a run or test set the account with ShareSDK.setAccount.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean authorized;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Only a successful authorize() on this instance sets it. The library instead checks the token
     * stored in PlatformDb, so a fresh Platform here starts signed out.
     */
    public boolean isAuthValid() {
        return authorized;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        Map<String, String> account = ShareSDK.getAccount(getName());
        if (account == null) {
            if (listener != null) {
                listener.onError(this, ACTION_AUTHORIZING, new Throwable(getName() + " sign-in is not available here"));
            }
            return;
        }
        for (Map.Entry<String, String> entry : account.entrySet()) {
            db.put(entry.getKey(), entry.getValue());
        }
        authorized = true;
        if (listener != null) {
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<String, Object>(account));
        }
    }
}
