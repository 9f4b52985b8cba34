/*
 * Two-value enum whose Gson names and toString() all yield the same uppercase text as the constant
 * names.
 */
package me.greenlight.platform.core.data.identity

import com.google.gson.annotations.SerializedName

enum class IdentityResult(private val value: String) {
    @SerializedName("DECLINED")
    DECLINED("DECLINED"),

    @SerializedName("APPROVED")
    APPROVED("APPROVED");

    override fun toString(): String {
        return value
    }
}
