/*
 * Lists the payment states that a payment summary can report, and ties each constant to the
 * lowercase JSON string that Gson reads and writes for it.
 */
package me.greenlight.credit.data.models

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class PaymentState {
    /**
     * The SerializedName values, not the constant names, must match the server strings, so
     * renaming a constant leaves parsing unchanged.
     */
    @SerializedName("scheduled")
    SCHEDULED,
    @SerializedName("no_payment_due")
    NO_PAYMENT_DUE,
    @SerializedName("payment_past_due")
    PAYMENT_PAST_DUE,
    @SerializedName("payment_due")
    PAYMENT_DUE,
    @SerializedName("autopay_scheduled")
    AUTOPAY_SCHEDULED
}
