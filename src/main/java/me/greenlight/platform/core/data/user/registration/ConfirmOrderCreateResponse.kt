/*
 * Carries the reply to confirming an order: the user plus optional warning and confirmation texts,
 * each null when absent.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class ConfirmOrderCreateResponse(
    @SerializedName("user") val user: User? = null,
    @SerializedName("warning_message") val warningMessage: String? = null,
    @SerializedName("confirmation_message") val confirmationMessage: String? = null
)
