/*
 * Holds the content of the welcome screen, which the repository fills from a Contentful entry or
 * from empty defaults.
 */
package me.greenlight.invest.repository

/**
 * The fields typed as nullable may be absent, while the rest always hold a value.
 */
data class ParentInvestForKidsWelcomeDTO(
    val banner: BannerDTO,
    val animationId: AnimationId,
    val badge: BadgeDTO?,
    val title: String,
    val subtitle: String,
    val description: String?,
    val items: List<ItemDTO>,
    val disclaimer: DisclaimerDTO,
    val actionLabel: String,
    val modalBody: String?,
    val titleReplacement: String?,
    val subtitleReplacement: String?
)
