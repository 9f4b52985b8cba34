/*
 * Turns a Learn SDK card click into a ClickOpenLearnSDK action sent to the child dashboard's
 * presenter. The action is tagged with the parent level-up visibility event value.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.util.constants.LearnEventsValues

/**
 * Routes a Learn SDK card click through the dashboard presenter.
 */
internal class LearnSdkClickHandler(private val fragment: ChildDashboardFragment) : (CardChildProfileData) -> Unit {
    override fun invoke(cardChildProfileData: CardChildProfileData) {
        // The presenter is read from the fragment at click time, not when the handler is built.
        fragment.presenter.dispatch(
            DashboardAction.ClickOpenLearnSDK(
                cardChildProfileData = cardChildProfileData,
                propertyValue = LearnEventsValues.PARENT_VISIBILITY_LEVEL_UP.value,
            ),
        )
    }
}
