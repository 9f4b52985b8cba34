package me.greenlight.platform.core.data.credit.application

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves a property null when its JSON key is missing, so
 * callers must handle each value being absent.
 */
data class CreditPostScheduledPaymentResponseDTO(
    // ID used to identify funding source to pull payment from.
    @SerializedName("source_id") val fundingSourceId: Int?,

    // Amount type of the scheduled payment.
    @SerializedName("amount_type") val amountType: String?,

    // Type of the schedule. Used to indicate when the payment is going to happen.
    @SerializedName("type") val paymentScheduleType: String?,

    // Identifies the scheduled payment.
    @SerializedName("token") val token: String?,

    // Status of the scheduled payment.
    @SerializedName("status") val status: String?,

    // Payment start date.
    @SerializedName("start_at") val paymentDate: String?,

    // Amount of the scheduled payment.
    @SerializedName("amount") val amount: Double?,
) {
    companion object
}
