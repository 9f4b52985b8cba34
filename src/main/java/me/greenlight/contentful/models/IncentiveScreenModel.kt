/*
 * Incentive screen content with an internal title, primary and secondary button labels and an
 * optional cta; type is a plain String, and cta is the only nullable field.
 */
package me.greenlight.contentful.models

data class IncentiveScreenModel(
    val internalTitle: String,
    val image: String,
    val title: String,
    val subtitle: String,
    val cta: CTAModel?,
    val tertiaryText: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val type: String
)
