/*
 * Lists transaction states whose JSON names equal their values, so Gson and fromString accept the
 * same strings.
 */
package me.greenlight.platform.core.data

import com.google.gson.annotations.SerializedName

enum class TransactionStatus(private val value: String) {
    @SerializedName("hold")
    HOLD("hold"),

    @SerializedName("rejected")
    REJECTED("rejected"),

    @SerializedName("canceled")
    CANCELED("canceled"),

    @SerializedName("settled")
    SETTLED("settled");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Scans constants in order and returns the first whose value matches ignoring case, e.g.
         * "SETTLED" gives SETTLED; null or unknown input gives null.
         */
        fun fromString(string: String?): TransactionStatus? {
            string?.let {
                values().forEach {
                    if (string.equals(it.toString(), ignoreCase = true)) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
