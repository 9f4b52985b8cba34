/*
 * Turns each identity protection action into a stream of screen states. perform sends Experian URL
 * fetches to the account repository. Experian login, enrollment and set-up-later clicks go through
 * a path that marks the identity theft protection onboarding action complete and logs an analytics
 * event, then emits the state tied to that click. Repository errors are caught and emitted as an
 * Error state, so they do not end the stream. Feature-flag checks, navigation and no-op actions
 * need no I/O and emit a single state at once.
 */
package me.greenlight.settings.parent.identity_protection

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.core.data.user.actions.UserActionOnboardingType
import me.greenlight.platform.core.data.user.actions.UserActionOnboardingType.IDENTITY_THEFT_PROTECTION
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.CheckExperianFeatureFlag
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.ClickExperianEnrollment
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.ClickExperianLogin
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.ClickSetupLater
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.FetchExperianEnrollmentUrl
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.Navigated
import me.greenlight.settings.parent.identity_protection.IdentityProtectionAction.Noop
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.DismissedSuccess
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.Error
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.ExperianEnrollmentClicked
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.ExperianEnrollmentUrlFetched
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.ExperianLoginClicked
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.HideSetupLaterView
import me.greenlight.settings.parent.identity_protection.IdentityProtectionState.ShowSetupLaterView

class IdentityProtectionUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val accountManagementRepository: AccountManagementRepository,
    val userActionFeaturesRepository: UserActionFeaturesRepository,
    val analytics: Analytics,
    val familyManager: FamilyManager
) : UseCase<IdentityProtectionAction, IdentityProtectionState> {
    override fun perform(action: IdentityProtectionAction): Flowable<out IdentityProtectionState> {
        // ClickSetupLater passes its id straight to dismissUserAction. Unlike the two Experian
        // clicks, it never looks the action up when the id is empty.
        return when (action) {
            is FetchExperianEnrollmentUrl -> experianUrl()
            is ClickExperianLogin -> experianLoginClicked(action)
            is ClickExperianEnrollment -> experianEnrollmentClicked(action)
            is ClickSetupLater -> dismissUserAction(
                action.userActionResourceId,
                DismissedSuccess
            )
            is CheckExperianFeatureFlag -> checkFlag(action)
            is Navigated -> Flowable.just(IdentityProtectionState.Navigated)
            is Noop -> Flowable.just(IdentityProtectionState.Noop)
        }
    }

    /**
     * The repository call yields one result, turned here into a one-item stream. map names
     * IdentityProtectionState as its type so that onErrorReturn can emit Error in the same stream.
     */
    private fun experianUrl(): Flowable<out IdentityProtectionState> {
        return accountManagementRepository.getExperianUrl()
            .toFlowable()
            .map<IdentityProtectionState>{ ExperianEnrollmentUrlFetched(it.experianUrl) }
            .onErrorReturn(::Error)
    }

    private fun checkFlag(action: CheckExperianFeatureFlag): Flowable<out IdentityProtectionState> {
        // Only a non-null empty id hides the set-up-later view. A null id or any non-empty id,
        // such as "abc", shows it.
        return if (action.userActionResourceId?.isEmpty() == true){
            Flowable.just(HideSetupLaterView)
        }else{
            Flowable.just(ShowSetupLaterView)
        }
    }

    private fun dismissUserAction(
        resourceId: String?,
        finalState: IdentityProtectionState
    ): Flowable<out IdentityProtectionState> {
        // The event is logged as soon as this method is called, before the update runs. It is
        // logged whether or not the update succeeds.
        logIdentityTheftProtection()
        // A null id is sent as an empty string. The request marks the action COMPLETE; on success
        // the given finalState is emitted, on failure an Error.
        return userActionFeaturesRepository.updateUserAction(
            resourceId ?: "",
            UserActionRequest(UserActionStatus.COMPLETE, true)
        )
            .toFlowable()
            .map<IdentityProtectionState> { finalState }
            .onErrorReturn(::Error)
    }

    private fun experianEnrollmentClicked(action: ClickExperianEnrollment): Flowable<out IdentityProtectionState> {
        return dismissIdentityProtectiontile(
            action.userActionResourceId,
            ExperianEnrollmentClicked
        )
    }

    private fun experianLoginClicked(action: ClickExperianLogin): Flowable<out IdentityProtectionState> {
        return dismissIdentityProtectiontile(
            action.userActionResourceId,
            ExperianLoginClicked
        )
    }

    /**
     * An empty id first looks up the matching onboarding action. A null or non-empty id skips the
     * lookup and is dismissed directly, with null sent as an empty string.
     */
    private fun dismissIdentityProtectiontile(
        resourceId: String?,
        nextState: IdentityProtectionState
    ): Flowable<out IdentityProtectionState> {
        return if (resourceId?.isEmpty() == true) {
            // No resource id given: look up the identity theft protection action of the active parent
            userActionFeaturesRepository
                .getOnboardingUserActions(familyManager.activeParent.id).toFlowable()
                .flatMap {
                    // Takes the first entry whose name equals IDENTITY_THEFT_PROTECTION. If none
                    // matches, nextState is emitted without any update or analytics event.
                    it.firstOrNull { response ->
                        response.name?.equals(IDENTITY_THEFT_PROTECTION) == true
                    }?.let { onboardingResponse ->
                        if (onboardingResponse.status == UserActionStatus.COMPLETE) {
                            // The action is already complete, so there is no update and no event,
                            // but the click still reaches nextState.
                            Flowable.just(nextState)
                        } else {
                            // Completes the action by the same route as a direct dismissal, which
                            // also logs the analytics event.
                            dismissUserAction(onboardingResponse.resourceId, nextState)
                        }
                    } ?: Flowable.just(nextState)
                }
                .onErrorReturn(::Error)
        } else {
            dismissUserAction(resourceId, nextState)
        }
    }

    /**
     * The event's type is the tile name derived from IDENTITY_THEFT_PROTECTION.
     */
    private fun logIdentityTheftProtection() {
        analytics.logEvent(
            SegmentEvent.ELO_TILE_COMPLETED.event,
            mapOf(
                SegmentKeys.TYPE.value to UserActionOnboardingType.getEloTileName(
                    IDENTITY_THEFT_PROTECTION
                )
            )
        )
    }

}
