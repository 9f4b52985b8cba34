/*
 * Closed set of welcome-screen actions; each case is a singleton extending BaseAction.
 */
package me.greenlight.invest.childinvest.welcome

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ChildInvestWelcomeAction : BaseAction() {

    object Noop : ChildInvestWelcomeAction()

    object Navigated : ChildInvestWelcomeAction()
}
