/*
 * Drives the registration confirmation screen by turning actions into state updates and side
 * effects. A Start action records that the screen was seen, logs an analytics event, and then
 * fills the state with texts and visibilities from one of three resource providers, chosen by the
 * user's role. The child and approver paths write five fields and leave the secondary title and
 * message as they are. The parent path, also taken when the user or role is null or unrecognised,
 * first gathers funding and verification inputs and then replaces all seven text and visibility
 * pairs. The two click actions only emit side effects, after one settings write for the
 * notifications click.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi

import android.view.View
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.onboarding.AcquisitionFeatureToggle
import me.greenlight.onboarding.OnboardingSegmentEvents
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.util.logFSUserBucketedEventFor

class RegistrationConfirmationViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val settings: Settings,
    private val parentResourcesProvider: RegistrationConfirmationParentResourceProvider,
    private val approverResourcesProvider: RegistrationConfirmationApproverResourceProvider,
    private val childResourcesProvider: RegistrationConfirmationChildResourceProvider,
    private val featureToggleProvider: FeatureToggleProvider
) : MVIViewModel<RegistrationConfirmationAction, RegistrationConfirmationState, RegistrationConfirmationSideEffect>(
    RegistrationConfirmationState.INITIAL_STATE,
    schedulersProvider
) {
    /**
     * Routes each action to its handler. An action that is none of these three types changes
     * nothing, and the handler's result never depends on currentState.
     */
    override fun handleUserAction(
        action: RegistrationConfirmationAction,
        currentState: RegistrationConfirmationState
    ) {
        if (action is RegistrationConfirmationAction.Start)
            onStart(action)
        else if (action is RegistrationConfirmationAction.ClickNext)
            emitSideEffect(RegistrationConfirmationSideEffect.NextClicked)
        else if (action is RegistrationConfirmationAction.ClickEnableNotifications) {
            // The dashboard push-permission setting is written before the side effect is emitted,
            // so the stored value is already false by the time the side effect goes out.
            settings.canRequestPushNotificationPermissionOnDashboard(false)
            emitSideEffect(RegistrationConfirmationSideEffect.EnableNotificationsClicked)
        }
    }

    private fun onStart(action: RegistrationConfirmationAction.Start) {
        // Runs on every Start, before the role branch, so the screen is marked as seen for child,
        // approver and parent users alike.
        settings.hasSeenRegistrationConfirmationScreen(true)
        analytics.logEvent(
            "view-order-complete",
            mapOf<String, Any?>(OnboardingSegmentEvents.IS_REG, OnboardingSegmentEvents.UTM_SOURCE)
        )

        // A null user gives a null role here, which also lands in the else branch.
        when (action.user?.role) {
            Role.CHILD -> updateTextForChild(action)
            Role.APPROVER -> updateTextForApprover(action)
            // Parents and users without a known role get the parent texts
            else -> getPricingPlanAmount(action)
        }
    }

    private fun updateTextForChild(action: RegistrationConfirmationAction.Start) {
        // This is null when the user is null, and it is handed to the child provider unchanged for
        // both the title and the message.
        val nextStep = action.user?.nextRegisterStep
        val primaryTitleText = childResourcesProvider.provideTitleText(nextStep)
        val buttonText = childResourcesProvider.provideButtonText(
            action.requestPushNotificationPermission,
            nextStep,
        )
        val notificationSubtitleText = childResourcesProvider.provideNotificationSubtitleText()
        val notificationSubtitleVisibility =
            childResourcesProvider.provideNotificationSubtitleVisibility(action.requestPushNotificationPermission)
        val notificationMessageText = childResourcesProvider.provideNotificationMessageText()
        val notificationMessageVisibility =
            childResourcesProvider.provideNotificationMessageVisibility(action.requestPushNotificationPermission)
        // The toggle's bucketing is logged each time child text is built, right before its
        // isEnabled value chooses the primary message.
        val expeditedShipping = featureToggleProvider.provide(AcquisitionFeatureToggle.expeditedShipping2022)
        analytics.logFSUserBucketedEventFor(expeditedShipping)
        val primaryMessageText = childResourcesProvider.provideMessage1Text(nextStep, expeditedShipping.isEnabled)

        // Secondary title and message keep their current values
        updateState {
            // Only the five named fields are replaced; every other field is carried over from the
            // state copy is called on.
            copy(
                titleOneTextVisibility = primaryTitleText to View.VISIBLE,
                messageOneTextVisibility = primaryMessageText to View.VISIBLE,
                notificationSubtitleTextVisibility = notificationSubtitleText to notificationSubtitleVisibility,
                notificationMessageTextVisibility = notificationMessageText to notificationMessageVisibility,
                buttonTextVisibility = buttonText to View.VISIBLE
            )
        }
    }

    /**
     * Approver texts do not depend on the next register step or the expedited shipping toggle.
     * Only requestPushNotificationPermission changes the button text and the two notification
     * visibilities.
     */
    private fun updateTextForApprover(action: RegistrationConfirmationAction.Start) {
        val primaryTitleText =
            approverResourcesProvider.provideTitleText()
        val primaryMessageText =
            approverResourcesProvider.provideMessage1Text()
        val buttonText = approverResourcesProvider.provideButtonText(
            action.requestPushNotificationPermission
        )
        val notificationSubtitleText =
            approverResourcesProvider.provideNotificationSubtitleText()
        val notificationSubtitleVisibility =
            approverResourcesProvider.provideNotificationSubtitleVisibility(
                action.requestPushNotificationPermission
            )
        val notificationMessageText =
            approverResourcesProvider.provideNotificationMessageText()
        val notificationMessageVisibility =
            approverResourcesProvider.provideNotificationMessageVisibility(action.requestPushNotificationPermission)

        // Secondary title and message keep their current values
        updateState {
            copy(
                titleOneTextVisibility = primaryTitleText to View.VISIBLE,
                messageOneTextVisibility = primaryMessageText to View.VISIBLE,
                notificationSubtitleTextVisibility = notificationSubtitleText to notificationSubtitleVisibility,
                notificationMessageTextVisibility = notificationMessageText to notificationMessageVisibility,
                buttonTextVisibility = buttonText to View.VISIBLE
            )
        }
    }

    /**
     * Derives the parent inputs and then delegates all state writing to updateTextForParent.
     * accountType is matched without regard to case, so "ACH" or "Ach" sets hasAch. Any value that
     * is neither word leaves both flags false.
     */
    private fun getPricingPlanAmount(action: RegistrationConfirmationAction.Start) {
        val confirmationMessage = settings.confirmationMessage()
        val hasAch = action.accountType.equals("ach", true)
        val hasDebit = action.accountType.equals("debit", true)
        val needsVerify = action.needsVerify
        val failedVerify = action.failedVerify
        // As on the child path, the toggle's bucketing is logged whenever the parent path runs,
        // and only isEnabled is passed on.
        val expeditedShipping = featureToggleProvider.provide(AcquisitionFeatureToggle.expeditedShipping2022)
        analytics.logFSUserBucketedEventFor(expeditedShipping)
        updateTextForParent(action, confirmationMessage, hasAch, hasDebit, needsVerify, failedVerify, expeditedShipping.isEnabled)
    }

    private fun updateTextForParent(
        action: RegistrationConfirmationAction.Start,
        confirmationMessage: String,
        hasAch: Boolean,
        hasDebit: Boolean,
        needsVerify: Boolean,
        failedVerify: Boolean,
        expeditedShipping: Boolean
    ) {
        // Falls back to 1 only when the user or the children list is null. An empty list gives 0,
        // not 1.
        val numChildren = action.user?.children?.size ?: 1
        val initialFundingAmount = settings.initialFundingAmount().formatToUSCurrency(true)
        // True only for a debit account that failed verification. For example, accountType "ach"
        // with failedVerify true still gives false, and that ACH case reaches the secondary title
        // only through hasAch and needsVerify.
        val debitFailed = hasDebit && failedVerify
        // The secondary title is the only text built from the funding amount, the stored
        // confirmation message and the account flags.
        val secondaryTitleText = parentResourcesProvider.provideSecondaryTitleText(initialFundingAmount, numChildren, confirmationMessage, hasAch, hasDebit, needsVerify, debitFailed)
        val notificationSubtitleText = parentResourcesProvider.provideNotificationSubtitleText()
        val notificationSubtitleVisibility = parentResourcesProvider.provideNotificationSubtitleVisibility(action.requestPushNotificationPermission)
        val notificationMessageText = parentResourcesProvider.provideNotificationMessageText()
        val notificationMessageVisibility = parentResourcesProvider.provideNotificationMessageVisibility(
            action.requestPushNotificationPermission
        )

        // The remaining provider calls run inside the updateState lambda, while the texts above
        // are computed before it.
        updateState {
            val primaryTitleText = parentResourcesProvider.providePrimaryTitleText()
            val primaryTitleVisibility = parentResourcesProvider.providePrimaryTitleVisibility()
            val secondaryTitleVisibility = parentResourcesProvider.provideSecondaryTitleVisibility()
            // The primary message provider is always given null here, so this text never varies
            // with the action or the user.
            val primaryMessageText = parentResourcesProvider.providePrimaryMessageText(null)
            val primaryMessageVisibility = parentResourcesProvider.providePrimaryMessageVisibility()
            // The secondary message varies with debitFailed, the toggle value and numChildren.
            // With an empty children list, it receives 0.
            val secondaryMessageText = parentResourcesProvider.provideSecondaryMessageText(debitFailed, expeditedShipping, numChildren)
            val secondaryMessageVisibility = parentResourcesProvider.provideSecondaryMessageVisibility()
            val buttonText = parentResourcesProvider.provideButtonText(action.requestPushNotificationPermission)
            val buttonVisibility = parentResourcesProvider.provideButtonVisibility()
            // The seven pairs are passed by position, not by name. Their order must match the
            // parameter order of the state's copy, or texts and visibilities end up in the wrong
            // views.
            copy(
                primaryTitleText to primaryTitleVisibility,
                secondaryTitleText to secondaryTitleVisibility,
                primaryMessageText to primaryMessageVisibility,
                secondaryMessageText to secondaryMessageVisibility,
                notificationSubtitleText to notificationSubtitleVisibility,
                notificationMessageText to notificationMessageVisibility,
                buttonText to buttonVisibility
            )
        }
    }
}
