/*
 * Holds a funding request as Gson deserializes it: a raw state string, an amount, source and
 * destination accounts, and comments. The nested enum turns that raw state into a typed value
 * through fromString. Because state stays a plain String, an unrecognized state from the server
 * does not fail parsing; it only maps to null.
 */
package me.greenlight.platform.core.data.movefunds

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import me.greenlight.platform.core.data.Comment

data class MoveFundsFundingRequestResponse(
    @SerializedName("state")
    val state: String,
    val amount: BigDecimal,
    val source: MoveFundsSource,
    val destination: MoveFundsSource,
    val comments: List<Comment>
) {
    companion object {}

    /**
     * Each constant's value is the exact string expected in state. A state missing from this list
     * makes fromString return null.
     */
    enum class MoveFundsState(val value: String) {
        REQUESTED("requested"),
        APPROVED("approved"),
        SETTLED("settled"),
        PENDING("pending"),
        MODIFIED_AND_APPROVED("modified_and_approved"),
        PENDING_FUNDING("pending_funding"),
        PENDING_FUNDING_ACCOUNT_VERIFICATION("pending_funding_account_verification"),
        PENDING_ORDER_COMPLETE("pending_order_complete"),
        INVALID_FUNDING_ACCOUNT("invalid_funding_account"),
        PENDING_FUNDING_CLEARANCE_DATE("pending_funding_clearance_date"),
        FUNDING_APPROVED_BY_PROCESSOR("funding_approved_by_processor"),
        TRANSACTION_HOLD("transaction_hold"),
        PENDING_CARD_ACTIVATION("pending_card_activation"),
        EXPIRED("expired"),
        PENDING_PROVIDER("pending_provider"),
        CANCELED("canceled"),
        DENIED("denied"),
        INVALID("invalid"),
        DECLINED("declined"),
        FUNDING_APPROVED_FOR_TRANSFER("funding_approved_for_transfer"),
        FULFILLED("fulfilled");

        companion object {
            /**
             * Linear, case-sensitive scan: "approved" gives APPROVED, while "Approved" gives null.
             */
            fun fromString(status: String): MoveFundsState? {
                return values().firstOrNull { it.value == status }
            }
        }
    }
}
