package me.lorlaza.gmdiet;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
