/*
 * A closed set of singleton states, one per use-case outcome, so a when over them can be
 * exhaustive.
 */
package me.greenlight.invest.parentinvestwelcome

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class ParentInvestWelcomeState : BaseState() {

    object Navigated : ParentInvestWelcomeState()

    object Noop : ParentInvestWelcomeState()

    object LearnMoreClicked : ParentInvestWelcomeState()

    object GetStartedClicked : ParentInvestWelcomeState()
}
