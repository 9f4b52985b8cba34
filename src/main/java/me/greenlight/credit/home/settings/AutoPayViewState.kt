/*
 * Auto-pay settings state; defaults mean toggled off, disabled and no payment date.
 */
package me.greenlight.credit.home.settings

data class AutoPayViewState(
    val isEnabledByFeatureToggle: Boolean = false,
    val isAutoPayEnabled: Boolean = false,
    val paymentDate: String = ""
)
