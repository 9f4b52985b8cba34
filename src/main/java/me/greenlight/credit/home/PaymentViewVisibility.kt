/*
 * Flags which payment view parts show; secondary button and disclaimer default hidden.
 */
package me.greenlight.credit.home

data class PaymentViewVisibility(
    val title: Boolean = true,
    val subtitle: Boolean = true,
    val primaryButton: Boolean = true,
    val secondaryButton: Boolean = false,
    val disclaimer: Boolean = false,
)
