/*
 * Lazily supplies the bytes returned by zzf from computeBytes. The weak reference lets the
 * collector reclaim the array between calls, and the lock makes the check-and-refill step one
 * atomic step per instance.
 */
package com.google.android.gms.common;

import java.lang.ref.WeakReference;

// Holds the computed bytes behind a weak reference and recomputes them once collected.
abstract class fc extends zzj {
    /**
     * A shared reference whose referent is already null, so the first zzf call always computes.
     */
    private static final WeakReference<byte[]> EMPTY = new WeakReference<>(null);
    private WeakReference<byte[]> cache = EMPTY;

    abstract protected byte[] computeBytes();

    fc(byte[] bytes) {
        super(bytes);
    }

    @Override
    byte[] zzf() {
        synchronized (this) {
            byte[] bytes = this.cache.get();
            if (bytes == null) {
                bytes = computeBytes();
                this.cache = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }
}
