/*
 * Gson maps the snake_case JSON keys onto these fields, and any key that is absent leaves its
 * field null.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.User

data class ConfirmOrderCreateResponse(
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("warning_message")
    val warningMessage: String? = null,
    @SerializedName("confirmation_message")
    val confirmationMessage: String? = null
)
