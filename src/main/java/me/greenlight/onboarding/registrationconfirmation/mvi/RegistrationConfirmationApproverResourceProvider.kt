/*
 * Supplies the approver confirmation screen's strings and view visibilities, reading each string
 * through the injected ResourceProvider. Most methods return one fixed resource. Button text and
 * both notification visibilities branch on requestingPermission, so callers should pass the same
 * flag to all three to keep the notification prompt and its button in step.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi

import android.view.View.GONE
import android.view.View.VISIBLE
import javax.inject.Inject
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.ResourceProvider

class RegistrationConfirmationApproverResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun provideTitleText() = resourceProvider.getString(R.string.onboarding_registration_confirmation_approver_completed_title)
    fun provideMessage1Text() = resourceProvider.getString(R.string.onboarding_registration_confirmation_approver_completed_text)
    /**
     * True selects the shared notifications call-to-action label, and false the approver's
     * next-button label.
     */
    fun provideButtonText(requestingPermission: Boolean) =
        resourceProvider.getString(
            if (requestingPermission) R.string.onboarding_registration_confirmation_notifications_cta
            else R.string.onboarding_registration_confirmation_approver_next_button_text
        )

    fun provideNotificationSubtitleText() =
        resourceProvider.getString(R.string.onboarding_registration_confirmation_enable_notifications_title)

    fun provideNotificationMessageText() =
        resourceProvider.getString(R.string.onboarding_registration_confirmation_enable_notifications_message_parent_approver)

    /**
     * GONE rather than INVISIBLE, so the hidden message takes up no layout space.
     */
    fun provideNotificationMessageVisibility(requestingPermission: Boolean) =
        if (requestingPermission) VISIBLE else GONE

    fun provideNotificationSubtitleVisibility(requestingPermission: Boolean) =
        if (requestingPermission) VISIBLE else GONE
}
