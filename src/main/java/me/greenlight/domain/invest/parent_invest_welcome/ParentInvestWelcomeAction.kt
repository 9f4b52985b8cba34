/*
 * Lists the welcome screen's actions as singleton objects: a no-op, two button clicks, and a
 * navigation-done signal.
 */
package me.greenlight.domain.invest.parent_invest_welcome

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ParentInvestWelcomeAction : BaseAction() {
    object Noop : ParentInvestWelcomeAction()

    object ClickGetStarted : ParentInvestWelcomeAction()

    object ClickLearnMore : ParentInvestWelcomeAction()

    object Navigated : ParentInvestWelcomeAction()
}
