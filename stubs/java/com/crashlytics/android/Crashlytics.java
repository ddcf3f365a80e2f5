package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit (crash reporting, not served): it reports nothing.
 */
public class Crashlytics {
}
