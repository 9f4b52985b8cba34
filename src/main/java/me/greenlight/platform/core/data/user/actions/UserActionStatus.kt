/*
 * Status of a user action, where Gson reads and writes the lowercase wire strings.
 */
package me.greenlight.platform.core.data.user.actions

import com.google.gson.annotations.SerializedName

enum class UserActionStatus(val value: String) {
    @SerializedName("complete")
    COMPLETE("complete"),

    @SerializedName("pending")
    PENDING("pending")
}
