package com.elmerio;

/**
 * The build's constants (the Android build generates this class; the Maven build keeps it here).
 * This is a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
