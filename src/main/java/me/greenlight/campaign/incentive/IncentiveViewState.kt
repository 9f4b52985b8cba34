/*
 * Immutable snapshot of the incentive screen content; the empty-string and null-CTA defaults form
 * the initial state before any content arrives.
 */
package me.greenlight.campaign.incentive

import me.greenlight.contentful.models.CTAModel

data class IncentiveViewState(
    val internalTitle: String = "",
    val image: String = "",
    val title: String = "",
    val subtitle: String = "",
    val cta: CTAModel? = null,
    val tertiaryText: String = "",
    val primaryButtonText: String = "",
    val secondaryButtonText: String = "",
    val type: String = ""
)
