// Stand-in for JD Kepler (not on Maven Central): the status of opening a JD page.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
