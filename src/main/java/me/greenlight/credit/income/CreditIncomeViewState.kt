/*
 * Holds the income form's values and button flag as one immutable value.
 */
package me.greenlight.credit.income

/**
 * An employmentStatus of -1 matches no ordinal, so fromPosition(-1) returns null.
 */
data class CreditIncomeViewState(
    val income: Double = 0.0,
    val updateIncomeInput: Boolean = false,
    val employmentStatus: Int = -1,
    val isNonTaxable: Boolean = false,
    val isButtonEnable: Boolean = false
)
