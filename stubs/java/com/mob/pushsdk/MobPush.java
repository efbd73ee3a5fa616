// Stand-in for MobPush (not on Maven Central): records the push alias.
package com.mob.pushsdk;

public class MobPush {
    private static String alias;

    public static void setAlias(String alias) {
        // The alias is only stored locally. MobPush sends it to its service and reports the result
        // through its receiver callback.
        MobPush.alias = alias;
    }

    public static String getAlias() {
        return alias;
    }
}
