/*
 * Defines every state the parent gift-redemption screen can receive, from one-off signals such as
 * navigation, help or a dropdown click to child selection. Fetching and redeeming a gift each have
 * their own nested sealed group of loading, success and failure variants. A `when` over any of
 * these types must therefore handle each phase.
 */
package me.greenlight.app.refresh.gift.redeem.parent

import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.api.v1.model.User
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.base.BaseState

sealed class ParentRedeemGiftState : BaseState() {

    object Navigated : ParentRedeemGiftState()
    object Noop : ParentRedeemGiftState()
    object GenericError : ParentRedeemGiftState()
    object OpenHelp : ParentRedeemGiftState()
    object ChildDropdownClicked : ParentRedeemGiftState()
    data class Error(val throwable: Throwable) : ParentRedeemGiftState()
    data class ErrorMessage(val stringRes: Int) : ParentRedeemGiftState()
    data class Started(val child: List<User>) : ParentRedeemGiftState()

    sealed class FetchGift : ParentRedeemGiftState() {
        data class Loading(val message: String) : FetchGift()
        data class Success(val gift: Gift) : FetchGift()
        data class Error(val t: Throwable) : FetchGift()
    }

    sealed class RedeemGift : ParentRedeemGiftState() {
        data class Loading(val message: String) : RedeemGift()
        data class Success(val response: String) : RedeemGift()
        /**
         * Holds a message for rejected input, kept apart from Error, which wraps a thrown
         * exception.
         */
        data class ValidationError(val message: String) : RedeemGift()
        data class Error(val t: Throwable) : RedeemGift()
    }

    data class ChildSelected(val child: ActiveChild) : ParentRedeemGiftState()
}
