/*
 * Exposes a static two-entry zzj array built from a zzh and a zzi.
 */
package com.google.android.gms.common;

final class in {
    static final zzj[] a = new zzj[]{new zzh(zzj.zze("")), new zzi(zzj.zze(""))};
}
