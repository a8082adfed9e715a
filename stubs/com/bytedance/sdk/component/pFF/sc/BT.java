// Stand-in for the Pangle SDK's internal HTTP response (obfuscated name BT): status, headers, protocol and body; see README.
package com.bytedance.sdk.component.pFF.sc;

import java.io.InputStream;

public class BT {
    private final int code;
    private final TRI headers;
    private final Object protocol;
    private final Body body;

    public BT(int code, TRI headers, Object protocol, InputStream body) {
        this.code = code;
        this.headers = headers;
        this.protocol = protocol;
        this.body = new Body(body);
    }

    public int zY() {
        return this.code;
    }

    public TRI qr() {
        return this.headers;
    }

    public Object Qj() {
        return this.protocol;
    }

    public Body TRI() {
        return this.body;
    }

    public static final class Body {
        private final InputStream stream;

        Body(InputStream stream) {
            this.stream = stream;
        }

        public InputStream zY() {
            return this.stream;
        }
    }
}
