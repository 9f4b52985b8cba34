/*
 * Supplies the child confirmation screen's strings and visibilities through the injected
 * ResourceProvider. Title, message and button text branch on the nullable next register step. Only
 * CHILD_PENDING_PARENT_COMPLETION selects the pending-parent wording; null or any other step falls
 * through to the completed wording. The notification texts and visibilities follow the
 * requestingPermission flag, as in the approver provider.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi

import android.view.View.GONE
import android.view.View.VISIBLE
import javax.inject.Inject
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.NextRegisterStep

class RegistrationConfirmationChildResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun provideTitleText(nextRegisterStep: NextRegisterStep?) =
        if (nextRegisterStep == NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION) {
            resourceProvider.getString(R.string.onboarding_registration_confirmation_child_pending_completion_title)
        } else {
            resourceProvider.getString(R.string.onboarding_registration_confirmation_child_completed_title)
        }

    /**
     * The pending step is checked before expeditedShipping, so a pending child with expedited true
     * still gets the pending text. Only the completed path chooses between the expedited and
     * standard text.
     */
    fun provideMessage1Text(nextRegisterStep: NextRegisterStep?, expeditedShipping: Boolean) =
        if (nextRegisterStep == NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION) {
            resourceProvider.getString(R.string.onboarding_registration_confirmation_child_pending_completion_text)
        } else if (expeditedShipping) {
            resourceProvider.getString(R.string.onboarding_registration_confirmation_child_completed_text_expedited)
        } else {
            resourceProvider.getString(R.string.onboarding_registration_confirmation_child_completed_text)
        }

    /**
     * The order of the branches matters: a permission request overrides the step. For example,
     * pending with requestingPermission true shows the notifications call to action, not the
     * pending next-button label.
     */
    fun provideButtonText(requestingPermission: Boolean, nextRegisterStep: NextRegisterStep?) =
        when {
            requestingPermission -> resourceProvider.getString(R.string.onboarding_registration_confirmation_notifications_cta)
            nextRegisterStep == NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION -> resourceProvider.getString(R.string.onboarding_registration_confirmation_child_pending_completion_next_button_text)
            else -> resourceProvider.getString(R.string.onboarding_registration_confirmation_child_completed_next_button_text)
        }

    fun provideNotificationSubtitleText() =
        resourceProvider.getString(R.string.onboarding_registration_confirmation_enable_notifications_title)

    /**
     * Uses the child-specific notification message, while the approver and parent providers share
     * the parent/approver message.
     */
    fun provideNotificationMessageText() =
        resourceProvider.getString(R.string.onboarding_registration_confirmation_enable_notifications_message_child)

    fun provideNotificationMessageVisibility(requestingPermission: Boolean) =
        if (requestingPermission) VISIBLE else GONE

    /**
     * Mirrors the message visibility, so the subtitle and message always appear or hide together
     * for the same flag.
     */
    fun provideNotificationSubtitleVisibility(requestingPermission: Boolean) =
        if (requestingPermission) VISIBLE else GONE
}
