/*
 * States the use case emits for the welcome screen: error variants carry a throwable or a string
 * resource id, while Navigated and Noop just mark that an action ran.
 */
package me.greenlight.invest.childinvest.welcome

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class ChildInvestWelcomeState : BaseState() {
    data class Error(val throwable: Throwable) : ChildInvestWelcomeState()
    object GenericError : ChildInvestWelcomeState()
    data class ErrorMessage(val stringRes: Int) : ChildInvestWelcomeState()
    object Navigated : ChildInvestWelcomeState()
    object Noop : ChildInvestWelcomeState()
}
