/*
 * The closed set of outcomes emitted by the use case and given to the reducer and the view. Six
 * are singletons, while Error and ErrorMessage are data classes, so two of them are equal when
 * their payloads match.
 */
package me.greenlight.app.refresh.gift.redeem.child

import androidx.annotation.StringRes
import me.greenlight.arch.base.BaseState

sealed class ChildRedeemGiftState : BaseState() {
    object Navigated : ChildRedeemGiftState()

    object Noop : ChildRedeemGiftState()

    object GenericError: ChildRedeemGiftState()

    data class Error(val throwable: Throwable): ChildRedeemGiftState()

    data class ErrorMessage(@StringRes val stringRes: Int): ChildRedeemGiftState()

    object Started : ChildRedeemGiftState()

    object OpenHelp: ChildRedeemGiftState()

    object Finished : ChildRedeemGiftState()
}
