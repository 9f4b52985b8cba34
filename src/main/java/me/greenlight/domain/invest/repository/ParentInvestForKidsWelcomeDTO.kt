/*
 * Groups everything one welcome view shows: banner, animation, badge, texts, item list, disclaimer
 * and action label; each nullable field may be absent.
 */
package me.greenlight.domain.invest.repository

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
    val subtitleReplacement: String?,
)
