/*
 * Immutable content for a wallet short-challenge prompt: title, subtitle, an optional item list,
 * two buttons and a nullable selected id.
 */
package me.greenlight.movemoney.v3.requestreview

import kotlinx.collections.immutable.ImmutableList

data class WalletShortChallenge(
    val title: String,
    val subtitle: String,
    val items: ImmutableList<RequestReviewDTO.Submit.Response.WalletShortChallenge.Item>?,
    val primaryCta: RequestReviewDTO.CtaButton,
    val secondaryCta: RequestReviewDTO.CtaButton,
    val selectedId: String?,
)
