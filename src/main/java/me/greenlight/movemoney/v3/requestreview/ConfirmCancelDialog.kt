/*
 * Holds the texts and two action buttons of a confirmation dialog.
 */
package me.greenlight.movemoney.v3.requestreview

data class ConfirmCancelDialog(
    val title: String,
    val subtitle: String,
    val primaryCta: RequestReviewDTO.CtaButton,
    val secondaryCta: RequestReviewDTO.CtaButton,
)
