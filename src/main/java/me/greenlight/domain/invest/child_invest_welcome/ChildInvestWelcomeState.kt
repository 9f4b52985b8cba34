/*
 * Closed set of outcomes the use case emits. The reducer folds them into the UI model, and the
 * view receives them in renderFromState and navigate.
 */
package me.greenlight.domain.invest.child_invest_welcome

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class ChildInvestWelcomeState : BaseState() {
    object Navigated : ChildInvestWelcomeState()
    object Noop : ChildInvestWelcomeState()
    object GenericError : ChildInvestWelcomeState()
    data class ErrorMessage(val stringRes: Int) : ChildInvestWelcomeState()
    data class Error(val throwable: Throwable) : ChildInvestWelcomeState()
}
