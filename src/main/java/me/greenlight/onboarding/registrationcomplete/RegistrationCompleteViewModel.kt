/*
 * Turns registration-complete actions into state updates and side effects for the fragment. Ready
 * reads the expeditedShipping2022 toggle and logs the user's bucketing for it to analytics. It
 * then builds the message from the toggle and the plan cost, stores it with the saved confirmation
 * message, and emits OnReady. GetStartedTap is forwarded straight to the fragment as a side
 * effect. RequestNotificationPermission writes a settings flag and then emits its side effect.
 */
package me.greenlight.onboarding.registrationcomplete

import javax.inject.Inject
import me.greenlight.onboarding.AcquisitionFeatureToggle
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.util.logFSUserBucketedEventFor

class RegistrationCompleteViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val settings: Settings,
    val resourceProvider: ResourceProvider,
    val analytics: Analytics,
    val featureToggleProvider: FeatureToggleProvider
) : MVIViewModel<RegistrationCompleteAction, RegistrationCompleteState, RegistrationCompleteSideEffect>(
    initialState = RegistrationCompleteState(),
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(action: RegistrationCompleteAction, currentState: RegistrationCompleteState) {
        when (action) {
            is RegistrationCompleteAction.Ready -> onReady(action)
            is RegistrationCompleteAction.GetStartedTap -> emitSideEffect(RegistrationCompleteSideEffect.OnGetStartedTap)
            is RegistrationCompleteAction.RequestNotificationPermission -> {
                // The flag is written as soon as the action arrives, whatever the permission
                // outcome turns out to be.
                settings.canRequestPushNotificationPermissionOnDashboard(false)
                emitSideEffect(RegistrationCompleteSideEffect.OnRequestNotificationPermission)
            }
        }
    }

    private fun onReady(action: RegistrationCompleteAction.Ready) {
        // The toggle is read again on each Ready, and one result feeds both the analytics event
        // and the message choice.
        val expeditedShipping2022Result = featureToggleProvider.provide(AcquisitionFeatureToggle.expeditedShipping2022)
        analytics.logFSUserBucketedEventFor(expeditedShipping2022Result)
        updateStateOnReady(action.planCost, expeditedShipping2022Result.isEnabled)
        // The side effect is emitted after the state update is requested, so the fade-in follows
        // the new message.
        emitSideEffect(RegistrationCompleteSideEffect.OnReady)
    }

    private fun updateStateOnReady(planCost: String?, isExpeditedShipping2022Enabled: Boolean) {
        // Examples: cost "4.99" with the toggle on gives the expedited message with 4.99; no cost
        // with the toggle on gives the expedited fallback; "4.99" with the toggle off gives the
        // standard message; neither gives the plain fallback.
        val message = when {
            planCost != null && isExpeditedShipping2022Enabled ->
                resourceProvider.getString(R.string.onboarding_registration_complete_message_expedited, planCost)

            isExpeditedShipping2022Enabled ->
                resourceProvider.getString(R.string.onboarding_registration_complete_message_fallback_expedited)

            planCost != null ->
                resourceProvider.getString(R.string.onboarding_registration_complete_message, planCost)

            else -> resourceProvider.getString(R.string.onboarding_registration_complete_message_fallback)
        }
        // The confirmation message is read from settings at Ready time, and a null value keeps the
        // fragment's backend line hidden.
        updateState {
            this.copy(
                message = message,
                confirmationMessage = settings.confirmationMessage()
            )
        }
    }
}
