package me.greenlight.platform.configuration;

public final class R {
    private R() { }
}
