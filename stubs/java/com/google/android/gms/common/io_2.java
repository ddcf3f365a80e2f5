package com.google.android.gms.common;

/**
 * Stand-in for a Play-services internal listed in "in": bytes computed from the given ones.
 */
final class io_2 extends fc {
    private final byte[] bytes;

    io_2(byte[] bArr) {
        super(bArr);
        bytes = bArr;
    }

    @Override
    protected byte[] b() {
        return bytes;
    }
}
