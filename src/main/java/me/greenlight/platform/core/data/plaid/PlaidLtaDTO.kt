/*
 * Groups the request and response bodies for Plaid link-token creation and for adding or
 * re-authenticating a Plaid account. Each body is a data class whose JSON keys come from
 * @SerializedName, so Kotlin property names can differ from the snake_case wire names.
 */
package me.greenlight.platform.core.data.plaid

import com.google.gson.annotations.SerializedName

object PlaidLtaDTO {

    data class LinkTokenRequest(
        @SerializedName("platform")
        val platform: String = "ANDROID",
        @SerializedName("financial_instrument_id")
        val financialInstrumentId: String? = null,
    )

    data class LinkTokenResponse(
        @SerializedName("link_token")
        val linkToken: String,
    )

    data class AddPlaidAccountRequest(
        @SerializedName("plaid_account_id")
        val accountId: String,
        @SerializedName("plaid_public_token")
        val publicToken: String,
        @SerializedName("is_private")
        val isPrivate: Boolean,
    )

    data class ReAuthenticatePlaidAccountRequest(
        @SerializedName("public_token")
        val publicToken: String
    )

    /**
     * Only id is non-null; status and the title, body and cta text fields are nullable and default
     * to null.
     */
    data class AddPlaidAccountResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("body")
        val body: String? = null,
        @SerializedName("cta_text")
        val ctaText: String? = null
    )
}
