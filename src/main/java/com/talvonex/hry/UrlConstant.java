/*
 * Gives the base that NetAccess puts before every relative endpoint in Urls.
 */
package com.talvonex.hry;

/**
 * The server's base URL. It is read from the "hry.base_url" setting each time a request is made,
 * so a run or a test can point the app at its own server.
 */
public class UrlConstant {
    public static String getUrl() {
        // The default ends with a slash, so a path such as "app/newgoods" joins without adding
        // one.
        return System.getProperty("hry.base_url", "http://127.0.0.1:8080/");
    }
}
