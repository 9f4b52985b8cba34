package me.greenlight.api.v1.model.enums;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A debit card's state; toString gives the wire value, e.g. ACTIVE gives "active".
 */
public enum State implements Serializable {
    @SerializedName("active")
    ACTIVE("active"),
    @SerializedName("shipped")
    SHIPPED("shipped");

    private final String value;

    private State(String v) {
        value = v;
    }

    public String toString() {
        return value;
    }
}
