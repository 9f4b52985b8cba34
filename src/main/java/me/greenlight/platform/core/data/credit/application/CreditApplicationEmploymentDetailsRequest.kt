/*
 * Body for sendEmploymentDetails: income, status text and a non-taxable-income flag.
 */
package me.greenlight.platform.core.data.credit.application

data class CreditApplicationEmploymentDetailsRequest(
    val yearlyIncome: Double,
    val employmentStatus: String,
    val nonTaxableYearlyIncome: Boolean
)
