// Stand-in for the hairuyi_flutter_comm Flutter plugin (not on Maven Central): the calls Flutter makes
// on the native side.
package com.fnuoos.hairuyi_flutter_comm;

import java.util.Map;

public interface HairuyiFlutterCommNativable {

    String getToken();

    void openPage(Map options);

    void openGoodsDetail(Map options);

    void openNativePage(Map options);

    Map getSetting();

    void openAlipay(String code, HairuyiFlutterCommHandler handler);

    void openWechatpay(Map<String, String> result, HairuyiFlutterCommHandler handler);

    Map invokeMethod(String method, Map<String, Object> result, HairuyiFlutterCommHandler handler);

    void onPagePush(boolean animated);

    void onPagePop(boolean animated);
}
