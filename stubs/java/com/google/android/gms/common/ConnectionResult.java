package com.google.android.gms.common;

/**
 * Stand-in for Play services' result codes: only SUCCESS is used.
 */
public class ConnectionResult {
    public static final int SUCCESS = 0;
}
