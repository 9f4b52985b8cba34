/*
 * Gson fills the user and ach_disabled_message keys of an initial funding update reply into
 * nullable fields, null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.User

data class InitialFundingUpdateResponse(
    @SerializedName("user")
    val user: User? = null,

    @SerializedName("ach_disabled_message")
    val achDisabledMessage: String? = null
)
