package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A user's gender as the API sends it; toString gives the wire value and fromString reads it back
 * (case-insensitively; null or unknown input gives null).
 */
enum class Gender(private val value: String) : Serializable {

    @SerializedName("male")
    MALE("male"),

    @SerializedName("female")
    FEMALE("female"),

    @SerializedName("other")
    NON_BINARY("other"),

    @SerializedName("prefer_not_to_say")
    PREFER_NOT_TO_SAY("prefer_not_to_say"),

    @SerializedName("not_set")
    NOT_SET("not_set");

    override fun toString(): String {
        return value
    }

    companion object {

        fun fromString(string: String?): Gender? {
            return values().firstOrNull { string.equals(it.toString(), ignoreCase = true) }
        }
    }
}
