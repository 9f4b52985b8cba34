package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.greenlight.domain.dashboard.onboarding.child.info.SetupLoginPreferences
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys

/**
 * The parent skips creating a login for the active child and picks a reason. The reason is
 * logged, the early-life onboarding action saved for dismissal is completed, and the parent goes
 * back to the list when another child still has no login, otherwise to the dashboard.
 */
@HiltViewModel
class SkipSetupKidLoginViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val familyManager: FamilyManager,
    private val analytics: Analytics,
    private val setupLoginSharedPreferences: SetupLoginPreferences,
    private val userActionFeaturesRepository: UserActionFeaturesRepository,
) : MVIViewModel<SkipSetupKidLoginAction, SkipSetupKidLoginState, SkipSetupKidLoginSideEffect>(
    SkipSetupKidLoginState(familyManager.activeChild.firstName),
    schedulersProvider
) {

    override fun handleUserAction(action: SkipSetupKidLoginAction, currentState: SkipSetupKidLoginState) {
        when (action) {
            is SkipSetupKidLoginAction.ButtonReasonClicked -> skipSetup(action.reason)
        }
    }

    private fun skipSetup(reason: String) {
        analytics.logEvent(
            SegmentEvent.ELO_ACTION_SKIPPED.event,
            mapOf(
                SegmentKeys.TYPE.value to UserActionProfileType.CREATE_LOGIN_FOR_KID.value,
                SegmentKeys.REASON.value to reason,
            )
        )
        val resourceId = setupLoginSharedPreferences.getELOResourceIDForDismissal()
        if (resourceId.isNullOrEmpty()) {
            emitSideEffect(nextScreen())
            return
        }
        // A failed dismissal still moves on: the skip itself was the parent's choice.
        userActionFeaturesRepository.updateUserAction(
            resourceId = resourceId,
            userActionRequest = UserActionRequest(status = UserActionStatus.COMPLETE, shouldAnimate = false)
        )
            .observeOn(schedulersProvider.main())
            .subscribe({ emitSideEffect(nextScreen()) }, { emitSideEffect(nextScreen()) })
            .addToCompositeDisposable()
    }

    private fun nextScreen(): SkipSetupKidLoginSideEffect {
        val activeChildId = familyManager.activeChild.id
        val otherChildWithoutLogin = familyManager.activeParent.children.any {
            it.id != activeChildId && it.nextRegisterStep == NextRegisterStep.CHILD_NON_APP_USER
        }
        return if (otherChildWithoutLogin) {
            SkipSetupKidLoginSideEffect.NavigateToKidList
        } else {
            SkipSetupKidLoginSideEffect.NavigateToDashboard
        }
    }
}
