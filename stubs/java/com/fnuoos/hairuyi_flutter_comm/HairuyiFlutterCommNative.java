// Stand-in for the hairuyi_flutter_comm Flutter plugin (not on Maven Central): keeps the registered
// native side, which a run or test calls in Flutter's place.
package com.fnuoos.hairuyi_flutter_comm;

public class HairuyiFlutterCommNative {
    private static final HairuyiFlutterCommNative INSTANCE = new HairuyiFlutterCommNative();
    private HairuyiFlutterCommNativable nativable;

    public static HairuyiFlutterCommNative getInstance() {
        return INSTANCE;
    }

    public void regist(HairuyiFlutterCommNativable nativable) {
        this.nativable = nativable;
    }

    public HairuyiFlutterCommNativable getNativable() {
        return nativable;
    }
}
