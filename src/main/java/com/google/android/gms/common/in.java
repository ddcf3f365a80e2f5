package com.google.android.gms.common;

final class in {
    static final b[] a = new b[]{new io_2(b.a("")), new ip(b.a(""))};
}
