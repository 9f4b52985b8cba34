/*
 * Request body that Gson turns into snake_case JSON for a payment between an initiator and another
 * participant. The amount is sent as a cents string with a currency code, and only comment may be
 * null.
 */
package me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels

import com.google.gson.annotations.SerializedName

data class P2PPaymentRequest(
    @SerializedName("amount_cents")
    val amountInCents: String,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("payment_direction")
    val paymentDirection: String,
    @SerializedName("initiator_id")
    val initiatorId: String,
    @SerializedName("other_participant_id")
    val otherParticipantId: String,
    @SerializedName("initiator_account_id")
    val initiatorAccountId: String,
    @SerializedName("other_participant_account_id")
    val otherParticipantAccountId: String
)
