/*
 * Defines the one-off events the shop catalog fragment handles: opening a terms link, opening
 * reward redemption, or opening a lesson.
 */
package me.greenlight.learn.ui.reward.shop

import me.greenlight.learn.ui.model.RewardRedemptionData

sealed class ShopCatalogSideEffect {
    data class OpenTermsAndCondition(val link: String = "") : ShopCatalogSideEffect()
    data class GoToRedemption(val rewardRedemptionData: RewardRedemptionData) : ShopCatalogSideEffect()
    data class OpenLesson(val lessonId: String) : ShopCatalogSideEffect()
}
