/*
 * Client platforms. Each one is serialised by Gson and printed by toString as its lowercase
 * string.
 */
package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

public enum Platform {
    @SerializedName("ios")
    IOS("ios"),
    @SerializedName("android")
    ANDROID("android");

    private final String value;

    private Platform(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }

    /**
     * "Android" and "ANDROID" both give ANDROID. Anything else, or null, gives null.
     */
    public static final Platform fromString(String text) {
        if (text != null) {
            for (Platform b : Platform.values()) {
                if (text.equalsIgnoreCase(b.toString())) {
                    return b;
                }
            }
        }
        return null;
    }
}
