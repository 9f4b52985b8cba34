/*
 * Turns taps on a screen that offers ways to set up a child's login into analytics events and
 * one-shot side effects. Actions arrive through handleUserAction from the MVIViewModel base. Each
 * button action first logs a CTA-tapped event carrying a goal label, then emits its matching side
 * effect, while Start logs the screen-loaded event. State is built once from the active child's
 * first name and is not updated in this class.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys

/**
 * The initial state reads familyManager.activeChild while the view model is being constructed, so
 * an active child must already be set when it is injected.
 */
class ChildLoginCreationOptionsViewModel @Inject constructor(schedulersProvider: SchedulersProvider,
                                                             val familyManager: FamilyManager,
                                                             private val analytics: Analytics): MVIViewModel<
        ChildLoginCreationOptionsAction,
        ChildLoginCreationOptionsState,
        ChildLoginCreationOptionsSideEffect>(
    ChildLoginCreationOptionsState(familyManager.activeChild.firstName),
    schedulersProvider) {

    override fun handleUserAction(
        action: ChildLoginCreationOptionsAction,
        currentState: ChildLoginCreationOptionsState
    ) {
        when (action) {
            ChildLoginCreationOptionsAction.ButtonInviteToCreateLoginCreationOptionsClicked -> buttonInviteToCreate()
            ChildLoginCreationOptionsAction.ButtonCreateKidLoginCreationOptionsClicked -> buttonCreateTheirLogin()
            ChildLoginCreationOptionsAction.ButtonSkipForNowClicked -> skipForNow()
            ChildLoginCreationOptionsAction.Start -> logLoadedScreen()
        }
    }

    private fun buttonInviteToCreate() {
        logSegment(SegmentEvent.CTA_TAPPED.event, "Phone Number")
        emitSideEffect(ChildLoginCreationOptionsSideEffect.InviteToCreateLoginCreationOptions)
    }

    private fun buttonCreateTheirLogin() {
        logSegment(SegmentEvent.CTA_TAPPED.event, "Child Login")
        emitSideEffect(ChildLoginCreationOptionsSideEffect.CreateKidLoginCreationOptions)
    }

    private fun skipForNow() {
        logSegment(SegmentEvent.CTA_TAPPED.event, "Skip setup")
        emitSideEffect(ChildLoginCreationOptionsSideEffect.SkipForNow)
    }

    /**
     * Every CTA event carries the same screen name in its payload, so only the goal string tells
     * which button was tapped.
     */
    private fun logSegment(event: String, goal: String) =
        analytics.logEvent(
            name = event,
            payload = mapOf(
                SegmentKeys.NAME.value to "Pick how to set up child app",
                SegmentKeys.GOAL.value to goal
            )
        )

    private fun logLoadedScreen() =
        analytics.logEvent(SegmentEvent.PICK_HOW_SETUP_CHILD.event)
}
