/*
 * Exposes a single public static SSLContext field and nothing else.
 */
package com.widget.pal.livepic.photo.note.widgether.im.utils;

import javax.net.ssl.SSLContext;

/**
 * 双向认证
 */
public final class SslTwoWayContextFactory {

    public static SSLContext sslContext;
}
