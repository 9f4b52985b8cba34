package me.greenlight.platform.core.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A debit card's state; toString gives the wire value, e.g. ACTIVE gives "active".
 */
enum class State(private val value: String) : Serializable {
    @SerializedName("pending")
    PENDING("pending"),

    @SerializedName("shipped")
    SHIPPED("shipped"),

    @SerializedName("active")
    ACTIVE("active");

    override fun toString(): String {
        return value
    }
}
