/*
 * Maps setup-info screen actions to analytics logging or one-off navigation side effects, without
 * ever changing screen state. Start logs the child-app overview event. A privacy-policy click
 * forwards its URL unchanged. A next click either navigates straight on or, when a kid must be
 * selected, checks the active parent's children to decide between showing a picker list and
 * auto-selecting the single child.
 */
package me.greenlight.domain.dashboard.onboarding.child.info

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent

class FinishChildSetupInfoViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val familyManager: FamilyManager,
    private val analytics: Analytics,
) :
    MVIViewModel<FinishChildSetupInfoAction, FinishChildSetupInfoState, FinishChildSetupInfoSideEffect>(
        FinishChildSetupInfoState(),
        schedulersProvider
    ) {

    override fun handleUserAction(
        actionSetup: FinishChildSetupInfoAction,
        currentState: FinishChildSetupInfoState
    ) {
        when(actionSetup) {
            FinishChildSetupInfoAction.Start -> {
                logLoadedAScreen()
            }
            is FinishChildSetupInfoAction.ButtonNextClicked -> {
                buttonNextClicked(actionSetup.shouldSelectKid)
            }
            is FinishChildSetupInfoAction.ClickPrivacyPolicy -> {
                emitSideEffect(FinishChildSetupInfoSideEffect.NavigateToPrivacyPolicy(actionSetup.url))
            }
        }
    }

    private fun buttonNextClicked(shouldSelectKid: Boolean) {
        // When no kid needs selecting, family data is left untouched and no list is requested.
        if(!shouldSelectKid) {
            emitSideEffect(FinishChildSetupInfoSideEffect.NavigateToNextFragment(false))
        } else {
            // Example: three children give true, so the list is shown and no child is made active;
            // one child gives false.
            val showList = familyManager.activeParent.children.size > 1
            if(!showList) {
                // This branch runs for zero or one child; with zero children first() throws
                // NoSuchElementException.
                val onlyChild: ActiveChild = familyManager.activeParent.children.first()
                familyManager.activeChild.setActiveChild(onlyChild)
            }
            // The child becomes active before navigation is emitted, so the next screen can read
            // it.
            emitSideEffect(FinishChildSetupInfoSideEffect.NavigateToNextFragment(showList))
        }
    }

    private fun logLoadedAScreen() {
        analytics.logEvent(SegmentEvent.CHILD_APP_OVERVIEW.event)
    }
}
