/*
 * Carries an account summary with status, balances, APR, fees, limits, a card header and nested
 * velocity-control and feature DTOs, every field nullable.
 */
package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class AccountSummaryResponseDTO(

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

	val velocityControl: VelocityControlDTO?,

	val cardHeader: String?,

	val features: AccountSummaryFeaturesDTO?
) {
	/**
	 * The empty companion object lets extension functions be declared on
	 * AccountSummaryResponseDTO.Companion.
	 */
	companion object
}
