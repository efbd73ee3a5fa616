// Stand-in for ShareSDK (not on Maven Central): the signed-in account data of a platform.
package cn.sharesdk.framework;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> data = new HashMap<>();

    public String getUserName() {
        return data.get("nickname");
    }

    public String get(String key) {
        return data.get(key);
    }

    public void put(String key, String value) {
        data.put(key, value);
    }

    public String exportData() {
        return JSON.toJSONString(data);
    }
}
