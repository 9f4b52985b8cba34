/*
 * Lists the outcomes of PIN actions: navigation and no-op markers, three error forms (generic,
 * wrapped throwable, string resource), a loading marker, and success carrying an optional server
 * message.
 */
package me.greenlight.app.refresh.child.card.pin

import androidx.annotation.StringRes
import me.greenlight.arch.base.BaseState

sealed class SetCardPinState : BaseState() {
    object Navigated : SetCardPinState()
    object Noop : SetCardPinState()

    object GenericError : SetCardPinState()
    data class Error(val throwable: Throwable) : SetCardPinState()
    data class ErrorMessage(@StringRes val stringRes: Int) : SetCardPinState()

    object Loading : SetCardPinState()
    data class Success(val message: String?) : SetCardPinState()
}
