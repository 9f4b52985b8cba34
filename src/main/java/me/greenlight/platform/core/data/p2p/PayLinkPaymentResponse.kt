/*
 * Holds one payment as parsed by Gson, with snake_case JSON keys mapped through SerializedName,
 * and derives dollar amounts, the sender and receiver, and a reviewed flag from the stored fields
 * on each read rather than storing them.
 */
package me.greenlight.platform.core.data.p2p

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PayLinkPaymentResponse(
    val id: String,
    val direction: PaymentDirection,
    @SerializedName("initiated_by_id")
    val initiatedByID: String,
    @SerializedName("risk_evaluation")
    val riskEvaluation: RiskEvaluation,
    @SerializedName("amount_cents")
    val amountCents: BigDecimal,
    @SerializedName(value = "fee_cents", alternate = ["fee_Cents"])
    val feeCents: BigDecimal,
    @SerializedName("total_amount_cents")
    val totalAmountCents: BigDecimal,
    @SerializedName("currency_code")
    val currencyCode: String,
    val comment: String,
    @SerializedName("payment_status")
    val paymentStatus: PaymentStatus,
    @SerializedName("review_status")
    val reviewStatus: ReviewStatus,
    val participants: List<Participant>,
) {
    /**
     * Computed on each access by exact BigDecimal division by 100, so 1999 cents gives 19.99; fee
     * and totalAmount follow the same rule.
     */
    val amount: BigDecimal
        get() = amountCents.divide(BIG_DECIMAL_DOLLAR)

    val fee: BigDecimal
        get() = feeCents.divide(BIG_DECIMAL_DOLLAR)

    val totalAmount: BigDecimal
        get() = totalAmountCents.divide(BIG_DECIMAL_DOLLAR)

    /**
     * Returns the first participant whose role is RECEIVER, or null when none has it; any later
     * RECEIVER entries are ignored, and personSendingPayment works the same way for SENDER.
     */
    val personReceivingPayment: Participant?
        get() = participants.firstOrNull { it.participantRole == ParticipantRole.RECEIVER }

    val personSendingPayment: Participant?
        get() = participants.firstOrNull { it.participantRole == ParticipantRole.SENDER }

    /**
     * True for every overall status except PENDING_APPROVAL, so DECLINED also counts as reviewed.
     */
    val isReviewed: Boolean
        get() = reviewStatus.overallReviewStatus != PaymentOverallReviewStatus.PENDING_APPROVAL

    companion object {
        private val BIG_DECIMAL_DOLLAR = BigDecimal(100)
    }
}
