package me.greenlight.platform.core.data.credit.transactions

import com.google.gson.annotations.SerializedName

/**
 * The kind of a line in the credit transaction history.
 */
enum class TransactionType {
    @SerializedName("card_transaction")
    CARD_TRANSACTION,

    @SerializedName("payment")
    PAYMENT,

    @SerializedName("refund")
    REFUND,

    @SerializedName("returned_payment")
    RETURNED_PAYMENT,

    @SerializedName("returned_payment_fee")
    RETURNED_PAYMENT_FEE,

    @SerializedName("late_fee")
    LATE_FEE,

    @SerializedName("interest")
    INTEREST,

    @SerializedName("adjustment")
    ADJUSTMENT,

    @SerializedName("dispute_resolution")
    DISPUTE_RESOLUTION,

    @SerializedName("statement_credit")
    STATEMENT_CREDIT
}
