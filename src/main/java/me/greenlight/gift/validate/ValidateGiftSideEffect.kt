/*
 * Events the gift validation view model emits once each: open redemption with the user's role, or
 * switch to a gift-type tab.
 */
package me.greenlight.gift.validate

import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.core.data.user.Role

sealed class ValidateGiftSideEffect {
    data class OpenRedeemGift(val role: Role, val gift: Gift) : ValidateGiftSideEffect()
    data class ChangeTab(val giftType: GiftType, val isNotChild: Boolean) : ValidateGiftSideEffect()
}
