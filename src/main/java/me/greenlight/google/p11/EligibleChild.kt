/*
 * Describes one child's card record, mapped from the snake_case JSON keys named in each
 * SerializedName annotation. Name, avatar, address, phone and card digits sit beside an eligible
 * flag, while the nonce and the three ineligibility fields are nullable.
 */
package me.greenlight.google.p11

import com.google.gson.annotations.SerializedName
import me.greenlight.google.p11.model.Address

/**
 * No parameter has a default, so Kotlin emits no no-arg constructor and a key missing from the
 * JSON gets no fallback value.
 */
data class EligibleChild(
        @SerializedName("display_name") val displayName: String,
        @SerializedName("card_display_name") val cardDisplayName: String,
        @SerializedName("firstname") val firstName: String,
        @SerializedName("lastname") val lastName: String,
        @SerializedName("avatar_url") val avatarUrl: String?,
        @SerializedName("child_id") val childId: String,
        @SerializedName("address") val address: Address?,
        @SerializedName("last_four_digits") val lastFourDigits: String,
        @SerializedName("phone_number") val  phoneNumber: String?,
        @SerializedName("eligible") val  eligible: Boolean,
        @SerializedName("provisioning_nonce") val  provisioningNonce: String?,
        @SerializedName("ineligibility_description") val  ineligibilityDescription: String?,
        @SerializedName("ineligibility_client_log") val  ineligibilityClientLog: String?,
        @SerializedName("ineligibility_message") val  ineligibilityMessage: String?
        )
