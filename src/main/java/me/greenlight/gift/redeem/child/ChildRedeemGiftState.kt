/*
 * Lists the states the use case emits and the reducer and view receive; the objects carry no data,
 * while Error wraps a throwable and ErrorMessage a string resource id.
 */
package me.greenlight.gift.redeem.child

import androidx.annotation.StringRes
import me.greenlight.platform.arch.legacy.base.BaseState

sealed class ChildRedeemGiftState : BaseState() {
    object Noop : ChildRedeemGiftState()
    object Started : ChildRedeemGiftState()
    object Finished : ChildRedeemGiftState()
    object OpenHelp : ChildRedeemGiftState()
    data class Error(val throwable: Throwable) : ChildRedeemGiftState()
    object GenericError : ChildRedeemGiftState()
    data class ErrorMessage(@StringRes val stringRes: Int) : ChildRedeemGiftState()
    object Navigated : ChildRedeemGiftState()
}
