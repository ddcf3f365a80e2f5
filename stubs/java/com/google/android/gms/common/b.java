package com.google.android.gms.common;

/**
 * Stand-in for the Play-services internal that fc extends: a holder of bytes.
 */
abstract class b {
    b(byte[] bArr) {
    }

    abstract byte[] a();

    static byte[] a(String s) {
        return s.getBytes();
    }
}
