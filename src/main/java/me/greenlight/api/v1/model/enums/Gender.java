package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user's gender as the API sends it; toString gives the wire value, e.g. MALE gives "male".
 */
public enum Gender implements Serializable {
    @SerializedName("male")
    MALE("male"),
    @SerializedName("female")
    FEMALE("female"),
    @SerializedName("other")
    OTHER("other");

    private final String value;

    private Gender(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }
}
