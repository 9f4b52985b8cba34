/*
 * Lists the actions the parent redeem-gift screen can dispatch. Object actions carry no data,
 * SelectChild carries a whole state, and RedeemGift pairs a gift code with a child id.
 */
package me.greenlight.gift.redeem.parent

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ParentRedeemGiftAction : BaseAction() {
    object Navigated : ParentRedeemGiftAction()
    object Noop: ParentRedeemGiftAction()
    object ClickHelp : ParentRedeemGiftAction()
    object ClickChildDropdown : ParentRedeemGiftAction()
    data class SelectChild(val state: ParentRedeemGiftState): ParentRedeemGiftAction()
    data class FetchGift(val giftCode: String) : ParentRedeemGiftAction()
    data class RedeemGift(val giftCode: String, val childId: Int) : ParentRedeemGiftAction()
}
