package me.greenlight.platform.dev.console.network;

public final class R {
    private R() {
    }
}
