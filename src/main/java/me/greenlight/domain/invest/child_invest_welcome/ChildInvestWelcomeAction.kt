/*
 * Actions the welcome screen can emit: a no-op and a navigated signal.
 */
package me.greenlight.domain.invest.child_invest_welcome

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ChildInvestWelcomeAction : BaseAction() {
    object Noop : ChildInvestWelcomeAction()

    object Navigated : ChildInvestWelcomeAction()
}
