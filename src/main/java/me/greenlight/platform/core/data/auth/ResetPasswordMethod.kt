/*
 * Reset methods a reply may name; Gson picks each constant by @SerializedName, and resetMethod
 * repeats that string.
 */
package me.greenlight.platform.core.data.auth

import com.google.gson.annotations.SerializedName

enum class ResetPasswordMethod(val resetMethod: String) {
    @SerializedName("phone")
    PHONE("phone"),

    @SerializedName("prompt")
    PROMPT("prompt"),

    @SerializedName("email")
    EMAIL("email"),

    @SerializedName("username")
    USERNAME("username")
}
