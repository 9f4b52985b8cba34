/*
 * Holds one instant funding account parsed by Gson, with each property bound to the JSON key named
 * in its @SerializedName, so renaming a Kotlin property does not change parsing.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only the properties typed with ? are declared optional; Gson can still leave null in a non-null
 * property when its key is missing.
 */
data class InstantFundingAccount(
    @SerializedName("id") val id: Int,
    @SerializedName("processor") val processor: Processor,
    @SerializedName("status") val status: String,
    @SerializedName("name_on_account") val nameOnAccount: String?,
    @SerializedName("type") val type: InstantFundingType,
    @SerializedName("vendor") val vendor: String,
    @SerializedName("billing_address_approved") val billingAddressApproved: Boolean,
    @SerializedName("card_last4") val cardLast4: String,
    @SerializedName("expiration") val expiration: String,
    @SerializedName("is_invalid") val isInvalid: Boolean?,
    @SerializedName("created_at") val createdAt: Date,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("account_owner_id") val accountOwnerId: Int?
)
