// Stand-in for SMSSDK (not on Maven Central): receives the results of SMS code requests.
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
