package com.google.android.gms.common;

import java.lang.ref.WeakReference;

// Holds the computed bytes behind a weak reference and recomputes them once collected.
abstract class fc extends b {
    private static final WeakReference<byte[]> b_2 = new WeakReference<>(null);
    private WeakReference<byte[]> a = b_2;

    abstract protected byte[] b();

    fc(byte[] bArr) {
        super(bArr);
    }

    @Override
    byte[] a() {
        synchronized (this) {
            byte[] bArr = this.a.get();
            if (bArr == null) {
                bArr = b();
                this.a = new WeakReference<>(bArr);
            }
            return bArr;
        }
    }
}
