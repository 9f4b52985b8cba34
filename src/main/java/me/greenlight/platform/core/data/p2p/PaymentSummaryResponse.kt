/*
 * Models one peer-to-peer payment summary as parsed by Gson, with snake_case JSON keys mapped
 * through SerializedName. Dollar values are derived from the cent fields on each read. Nested
 * types describe the caller's role and the other participant.
 */
package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PaymentSummaryResponse(
    @SerializedName("participant_id")
    val participantId: String,
    @SerializedName("payment_id")
    val paymentId: String,
    @SerializedName("account_id")
    val accountId: String,
    val transfers: List<TransferResponse>,
    @SerializedName("participant_role")
    val participantRole: ParticipantRole,
    @SerializedName("other_participant")
    val otherParticipant: OtherParticipant,
    @SerializedName("amount_cents")
    val amountCents: BigDecimal,
    @SerializedName("fee_cents")
    val feeCents: BigDecimal,
    @SerializedName("total_amount_cents")
    val totalAmountCents: BigDecimal,
    @SerializedName("currency_code")
    val currencyCode: String,
    val comment: String,
    @SerializedName("payment_status")
    val paymentStatus: PaymentStatus,
    @SerializedName("overall_review_status")
    val overallReviewStatus: PaymentOverallReviewStatus,
    @SerializedName("remaining_permitted_reviewer_ids")
    val remainingPermittedReviewIds: List<String>,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("finalized_at")
    val finalizedAt: String?
) {
    /**
     * Divides by 100 with no rounding mode. Dividing by 100 always terminates, so it cannot throw,
     * and 1250 cents gives 12.5. The value is recomputed on every access rather than stored.
     */
    val amount: BigDecimal get() = amountCents.divide(BIG_DECIMAL_DOLLAR)
    val fee: BigDecimal get() = feeCents.divide(BIG_DECIMAL_DOLLAR)
    val totalAmount: BigDecimal get() = totalAmountCents.divide(BIG_DECIMAL_DOLLAR)
    /**
     * Gson matches enum constants by name, so the value field is not consulted during parsing.
     */
    enum class ParticipantRole(val value: String) {
        SENDER("SENDER"),

        RECEIVER("RECEIVER"),
    }

    data class OtherParticipant(
        val id: String,
        val name: String
    )

    companion object {
        /**
         * Cents per dollar, shared by all three derived amount getters.
         */
        private val BIG_DECIMAL_DOLLAR = BigDecimal(100)
    }
}
