package com.selbetor.SelbeTor.TravelPortland;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
