/*
 * The states the screen's use case can emit toward the view. The shown use case emits only
 * Navigated and Noop. The error variants carry a throwable or a resource id.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome

import me.greenlight.arch.base.BaseState

sealed class ChildInvestWelcomeState : BaseState() {
    object Navigated : ChildInvestWelcomeState()
    object Noop : ChildInvestWelcomeState()
    data class Error(val throwable: Throwable) : ChildInvestWelcomeState()
    data class ErrorMessage(val stringRes: Int) : ChildInvestWelcomeState()
    object GenericError : ChildInvestWelcomeState()
}
