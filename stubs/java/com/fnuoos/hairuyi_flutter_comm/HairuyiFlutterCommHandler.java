// Stand-in for the hairuyi_flutter_comm Flutter plugin (not on Maven Central): receives a result for Flutter.
package com.fnuoos.hairuyi_flutter_comm;

public interface HairuyiFlutterCommHandler {
    void handle(HairuyiFlutterCommNativeResult result);
}
