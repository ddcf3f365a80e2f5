package com.google.android.gms.common;

/**
 * Stand-in for a Play-services internal listed in "in": bytes computed from the given ones.
 */
final class ip extends fc {
    private final byte[] bytes;

    ip(byte[] bArr) {
        super(bArr);
        bytes = bArr;
    }

    @Override
    protected byte[] b() {
        return bytes;
    }
}
