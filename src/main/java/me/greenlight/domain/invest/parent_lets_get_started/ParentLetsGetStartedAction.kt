/*
 * User actions for the parent onboarding screen; the two click actions carry whether the screen is
 * running in the credit flow.
 */
package me.greenlight.domain.invest.parent_lets_get_started

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ParentLetsGetStartedAction : BaseAction() {
    object Noop : ParentLetsGetStartedAction()
    object Navigated : ParentLetsGetStartedAction()

    data class ClickContinue(val isCreditFlow: Boolean) : ParentLetsGetStartedAction()

    data class ClickExploreListView(val isCreditFlow: Boolean) : ParentLetsGetStartedAction()
}
