/*
 * Sealed set of actions for the parent gift-redeem screen. RedeemGift pairs a gift code with the
 * chosen child id, FetchGift carries only the code, and SelectChild carries a whole
 * ParentRedeemGiftState.
 */
package me.greenlight.app.refresh.gift.redeem.parent

import me.greenlight.arch.base.BaseAction

sealed class ParentRedeemGiftAction : BaseAction() {
    object Noop : ParentRedeemGiftAction()
    object Navigated : ParentRedeemGiftAction()

    data class RedeemGift(
            val giftCode: String,
            val childId: Int
    ) : ParentRedeemGiftAction()

    data class FetchGift(
            val giftCode: String
    ) : ParentRedeemGiftAction()

    data class SelectChild(
            val state: ParentRedeemGiftState
    ) : ParentRedeemGiftAction()

    object ClickHelp : ParentRedeemGiftAction()
    object ClickChildDropdown : ParentRedeemGiftAction()
}
