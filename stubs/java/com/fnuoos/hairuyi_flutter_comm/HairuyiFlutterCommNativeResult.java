// Stand-in for the hairuyi_flutter_comm Flutter plugin (not on Maven Central): a result sent to Flutter.
package com.fnuoos.hairuyi_flutter_comm;

public class HairuyiFlutterCommNativeResult {
    private final boolean success;
    private final Object data;

    private HairuyiFlutterCommNativeResult(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }

    public static HairuyiFlutterCommNativeResult success(Object data) {
        return new HairuyiFlutterCommNativeResult(true, data);
    }

    public static HairuyiFlutterCommNativeResult failed(Object data) {
        return new HairuyiFlutterCommNativeResult(false, data);
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
