/*
 * Enumerates funding kinds whose Gson names and toString strings are identical, so JSON and
 * fromString both map the same text to the same constant.
 */
package me.greenlight.platform.core.data

import com.google.gson.annotations.SerializedName

enum class AutoFundingType (private val value: String) {
    @SerializedName("add") ADD("add"),
    @SerializedName("allowance") ALLOWANCE("allowance"),
    @SerializedName("trigger") TRIGGER("trigger"),
    @SerializedName("none") NONE("none");

    override fun toString(): String { return value }

    companion object {

        /**
         * Matches ignoring case; null or unmatched input returns null rather than NONE, so callers
         * must handle absence.
         */
        fun fromString(string: String?): AutoFundingType? {
            if (string != null) {
                for (type in values()) {
                    if (string.equals(type.toString(),true)) return type
                }
            }
            return null
        }

    }

}
