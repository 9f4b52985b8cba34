/*
 * Inputs the gift validation view model handles: clear the code, start with an optional code and
 * type, or open redemption.
 */
package me.greenlight.gift.validate

import me.greenlight.platform.core.data.gift.Gift

sealed class ValidateGiftUserAction {
    object ClearCode : ValidateGiftUserAction()
    data class Started(val code: String?, val type: GiftType?) : ValidateGiftUserAction()
    data class OpenRedeemGift(val gift: Gift) : ValidateGiftUserAction()
}
