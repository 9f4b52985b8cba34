/*
 * One-shot events for the cash gift screen; each carries the user's Role, and the validation and
 * pending-gift events also carry the Gift.
 */
package me.greenlight.gift.validate.cash

import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.core.data.user.Role

sealed class CashGiftSideEffect {
    data class ShareClicked(
        val role: Role
    ) : CashGiftSideEffect()

    data class GiftValidated(
        val role: Role,
        val gift: Gift
    ) : CashGiftSideEffect()

    data class PendingGiftClicked(
        val role: Role,
        val gift: Gift
    ) : CashGiftSideEffect()
}
