package com.draralia.reading4kids;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
