/*
 * Lists the actions the child gift-redemption screen can dispatch, as a closed set of stateless
 * singleton objects extending BaseAction.
 */
package me.greenlight.gift.redeem.child

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ChildRedeemGiftAction : BaseAction() {
    object Start : ChildRedeemGiftAction()

    object Finish : ChildRedeemGiftAction()

    object ClickHelp : ChildRedeemGiftAction()

    object Navigated : ChildRedeemGiftAction()

    /**
     * A do-nothing action, as opposed to the screen-event actions above.
     */
    object Noop: ChildRedeemGiftAction()
}
