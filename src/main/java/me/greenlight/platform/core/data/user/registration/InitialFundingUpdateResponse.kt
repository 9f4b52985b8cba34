/*
 * Carries the user returned after initial funding is updated, plus an optional ACH-disabled
 * message.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.user.legacy.User

data class InitialFundingUpdateResponse(
    @SerializedName("user") val user: User? = null,
    @SerializedName("ach_disabled_message") val achDisabledMessage: String? = null
)
