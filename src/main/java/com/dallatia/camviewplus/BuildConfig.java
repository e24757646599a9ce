package com.dallatia.camviewplus;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.provue.client";
}
