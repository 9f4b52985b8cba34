/*
 * Holds the same thirteen credit account summary fields as CreditAccountSummaryResponse, but each
 * is nullable, and velocity control and features use their DTO types.
 */
package me.greenlight.platform.core.data.credit.account

/**
 * No field has a default, so every value, even null, must be passed explicitly.
 */
data class CreditAccountSummaryResponseDTO(
    val status: String?,
    val currentBalance: Double?,
    val availableCredit: Double?,
    val apr: Double?,
    val latePaymentFee: Double?,
    val creditLimit: Double?,
    val returnedPaymentFee: Double?,
    val annualFee: Double?,
    val remainingMinPaymentDue: Double?,
    val remainingStatementBalance: Double?,
    val velocityControl: CreditVelocityControlDTO?,
    val cardHeader: String?,
    val features: CreditAccountSummaryFeaturesDTO?

) {
    companion object {}
}
