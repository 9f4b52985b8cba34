/*
 * Lists the fixed set of lifecycle and user events the child gift-redeem screen can emit, each one
 * a stateless singleton.
 */
package me.greenlight.app.refresh.gift.redeem.child

import me.greenlight.arch.base.BaseAction

sealed class ChildRedeemGiftAction : BaseAction() {
    object Start : ChildRedeemGiftAction()
    object Finish : ChildRedeemGiftAction()
    object Navigated : ChildRedeemGiftAction()
    object Noop : ChildRedeemGiftAction()
    object ClickHelp : ChildRedeemGiftAction()
}
