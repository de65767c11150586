package com.elrivel.netofthings.tool;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/** The SSL socket factory of the update and key-lookup client: the platform's default TLS context. */
public class SslContextFactory {
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
