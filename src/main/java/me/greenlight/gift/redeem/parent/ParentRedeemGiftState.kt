/*
 * Defines the closed set of states for the parent gift-redeem screen, each a subtype of BaseState.
 * Plain objects mark one-off events with no data, and data classes carry their payload. The gift
 * fetch and the redeem call each have their own nested Loading, Error and Success family, so code
 * matching these states with `when` can tell which request a loading message or a failure belongs
 * to.
 */
package me.greenlight.gift.redeem.parent

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.family.ActiveChild

sealed class ParentRedeemGiftState : BaseState() {
    data class Started(val child: List<User>) : ParentRedeemGiftState()
    data class ChildSelected(val child: ActiveChild) : ParentRedeemGiftState()
    object Navigated : ParentRedeemGiftState()
    object ChildDropdownClicked : ParentRedeemGiftState()
    object OpenHelp : ParentRedeemGiftState()

    /**
     * Being sealed, these three cases are the only fetch outcomes, so a `when` over them needs no
     * else branch.
     */
    sealed class FetchGift : ParentRedeemGiftState() {
        data class Loading(val message: String): FetchGift()
        data class Error(val t: Throwable): FetchGift()
        data class Success(val gift: Gift): FetchGift()
    }

    sealed class RedeemGift: ParentRedeemGiftState() {
        data class Loading(val message: String): RedeemGift()
        data class Error(val t: Throwable): RedeemGift()
        /**
         * Carries a message String rather than a Throwable, which sets it apart from the sibling
         * Error.
         */
        data class ValidationError(val message: String): RedeemGift()
        data class Success(val response: String): RedeemGift()
    }

    data class Error(val throwable: Throwable) : ParentRedeemGiftState()
    data class ErrorMessage(val stringRes: Int) : ParentRedeemGiftState()
    object GenericError : ParentRedeemGiftState()
    object Noop : ParentRedeemGiftState()
}
