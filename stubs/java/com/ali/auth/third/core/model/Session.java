// Stand-in for the Alibaba login SDK (not on Maven Central): a signed-in Taobao account.
package com.ali.auth.third.core.model;

public class Session {
    public String openId;
    public String nick;
    public String avatarUrl;
}
