package com.selvevel.drivingacademy2;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.selvevel.drivingacademy2";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1000138;
    public static final String VERSION_NAME = "2.7";
}
