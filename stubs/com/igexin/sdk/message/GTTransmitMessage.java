/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), a push service that is not rebuilt. Here: a
 * transmitted (pass-through) message, whose payload the app reads.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
