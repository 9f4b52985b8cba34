/*
 * Handles the child activation screen's one action by logging analytics and asking the view to
 * send the child a notification. A click is tracked first. For the SOS feature only, the active
 * child is then recorded as invited, and the SendNotification side effect is emitted last. The
 * feature is read from the saved state on each use, so the branch taken follows the screen's
 * arguments.
 */
package me.greenlight.safety.onboarding.activationrequest

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.firstAndLastName
import me.greenlight.safety.core.analytics.FamilyLocationSharingCta
import me.greenlight.safety.core.constants.requireSafetyFeature
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.sos.analytics.SosAnalytics

class ChildActivationViewModel @Inject constructor(
    private val sosAnalytics: SosAnalytics,
    private val flsAnalytics: FamilyLocationSharingAnalytics,
    private val familyManager: FamilyManager,
    private val safetySharedPreferences: SafetySharedPreferences,
    private val savedStateHandle: SavedStateHandle,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<ChildActivationAction, ChildActivationViewState, ChildActivationSideEffect>(
    initialState = ChildActivationViewState,
    schedulersProvider = schedulersProvider,
) {

    /**
     * Re-read from SavedStateHandle on every access rather than cached in a field.
     */
    private val safetyFeature
        get() = savedStateHandle.requireSafetyFeature()

    override fun handleUserAction(
        action: ChildActivationAction,
        currentState: ChildActivationViewState,
    ) {
        when (action) {
            ChildActivationAction.SendNotificationClicked -> {
                trackSendNotificationClick()
                sendNotificationToChild()
            }
        }
    }

    private fun trackSendNotificationClick() {
        // Features other than SOS and family location sharing log nothing here.
        when (safetyFeature) {
            SafetyFeature.SOS -> sosAnalytics.logSendNotificationTaped()
            SafetyFeature.FAMILY_LOCATION_SHARING -> flsAnalytics.trackCtaTapped(FamilyLocationSharingCta.CHILD_INVITED)
            else -> {}
        }
    }

    private fun sendNotificationToChild() {
        if (safetyFeature == SafetyFeature.SOS) {
            // The invite is stored before the side effect is emitted, so the mark does not depend
            // on how the view handles the notification.
            safetySharedPreferences.markChildInvitedForSos(id = familyManager.activeChild.id)
        }
        // The parental unit name is preferred, and the parent's first and last name is used only
        // when it is null.
        val senderName =
            familyManager.activeParent.parentalUnitName
                ?: familyManager.activeParent.firstAndLastName()
        emitSideEffect(ChildActivationSideEffect.SendNotification(senderName = senderName))
    }
}
