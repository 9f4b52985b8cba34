/*
 * Turns a card promotion into a journey profile, copying its provider, image and state, with the
 * title and subtitle supplied by the caller.
 */
package me.greenlight.debit.v1.customcard.utils

import me.greenlight.debit.v1.customcard.journey.model.CustomCardType
import me.greenlight.debit.v1.customcard.journey.model.JourneyProfile
import me.greenlight.platform.core.data.card.CustomCardPromotion
import me.greenlight.platform.core.data.card.PromotionProvider

internal fun CustomCardPromotion.toJourney(
    title: String,
    subtitle: String,
) = JourneyProfile(
    promotionProvider = promotionProvider,
    title = title,
    subtitle = subtitle,
    campaignImageUrl = campaignImageUrl,
    customCardType = if (promotionProvider == PromotionProvider.GREENLIGHT) {
        CustomCardType.PERSONAL
    } else {
        // Any provider other than GREENLIGHT yields a licensed card type.
        CustomCardType.LICENSED
    },
    state = state,
)
