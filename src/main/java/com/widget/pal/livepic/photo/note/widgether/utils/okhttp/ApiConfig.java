package com.widget.pal.livepic.photo.note.widgether.utils.okhttp;

/**
 * Where the backend and the IM fallback are. Read once from the system properties
 * widgether.api.base and widgether.im.address; without them, this machine (backend on port 8080,
 * IM on 9529). Tests set the fields to the servers they start.
 */
public class ApiConfig {
    public static String baseUrl = System.getProperty("widgether.api.base", "http://127.0.0.1:8080");
    public static String imAddress = System.getProperty("widgether.im.address", "127.0.0.1:9529");

    /**
     * The URL of an endpoint under /api/widget/, e.g. url("user/login").
     */
    public static String url(String path) {
        return baseUrl + "/api/widget/" + path;
    }

    public static String imIp() {
        return imAddress.substring(0, imAddress.lastIndexOf(':'));
    }

    public static String imPort() {
        return imAddress.substring(imAddress.lastIndexOf(':') + 1);
    }
}
