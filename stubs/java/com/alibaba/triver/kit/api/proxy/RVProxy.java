// Stand-in for Alibaba Triver (not on Maven Central): the registry of proxies the app supplies.
package com.alibaba.triver.kit.api.proxy;

import java.util.HashMap;
import java.util.Map;

public class RVProxy {
    private static final Map<Class<?>, Object> PROXIES = new HashMap<>();

    public static <T> void set(Class<T> type, T proxy) {
        PROXIES.put(type, proxy);
    }

    public static <T> T get(Class<T> type) {
        return type.cast(PROXIES.get(type));
    }
}
