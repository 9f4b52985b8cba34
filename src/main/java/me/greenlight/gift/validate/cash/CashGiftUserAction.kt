/*
 * Inputs from the cash gift screen: typing a code (SetCode) is separate from submitting it
 * (ValidateGift), whose code may be null, and the object actions carry no data.
 */
package me.greenlight.gift.validate.cash

import me.greenlight.platform.core.data.gift.Gift

sealed class CashGiftUserAction {
    object Started : CashGiftUserAction()

    data class SetCode(
        val code: String
    ) : CashGiftUserAction()

    data class ValidateGift(
        val code: String?
    ) : CashGiftUserAction()

    object ClickShare : CashGiftUserAction()

    object GetPendingGifts : CashGiftUserAction()

    data class ClickPendingGift(
        val gift: Gift
    ) : CashGiftUserAction()
}
