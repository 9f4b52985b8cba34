/*
 * Actions the screen sends to its model: continue and explore-list taps carry whether the credit
 * flow is active, plus navigated and no-op signals.
 */
package me.greenlight.invest.parentletsgetstarted

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class ParentLetsGetStartedAction : BaseAction() {
    data class ClickContinue(
        val isCreditFlow: Boolean,
    ) : ParentLetsGetStartedAction()

    data class ClickExploreListView(
        val isCreditFlow: Boolean,
    ) : ParentLetsGetStartedAction()

    object Navigated : ParentLetsGetStartedAction()
    object Noop : ParentLetsGetStartedAction()
}
