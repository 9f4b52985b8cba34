/*
 * Immutable display model for one promotion in the custom card journey, pairing its provider and
 * state with the card type it leads to.
 */
package me.greenlight.debit.v1.customcard.journey.model

import me.greenlight.platform.core.data.card.PromotionProvider
import me.greenlight.platform.core.data.card.PromotionState

data class JourneyProfile(
        val promotionProvider: PromotionProvider,
        val title: String,
        val subtitle: String,
        val campaignImageUrl: String,
        val customCardType: CustomCardType,
        val state: PromotionState
)
