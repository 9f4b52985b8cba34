package me.greenlight.contentful.models

/**
 * Only cta may be null; tiers holds the rewards entries as Contentful returns them.
 */
data class PromoteReferralsModel(
    val internalTitle: String,
    val image: String,
    val title: String,
    val tiers: List<Any>,
    val body: String,
    val cta: CTAModel?
)
