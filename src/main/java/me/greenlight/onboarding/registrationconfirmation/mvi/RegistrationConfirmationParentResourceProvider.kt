/*
 * Builds the parent confirmation screen's texts and visibilities through the injected
 * ResourceProvider. The secondary title and the secondary message each pick one string through a
 * priority chain over account type, verification and debit failure, filling in either the amount
 * or a card word pluralized by childCount. The primary message includes the formatted plan cost
 * when one is given. The main views are fixed to VISIBLE, and only the notification prompt follows
 * requestingPermission.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi

import android.view.View.GONE
import android.view.View.VISIBLE
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.ResourceProvider

class RegistrationConfirmationParentResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun providePrimaryTitleText() = resourceProvider.getString(R.string.onboarding_registration_confirmation_approver_completed_title)
    fun provideSecondaryTitleText(
        amount: String,
        childCount: Int,
        confirmationMessage: String?,
        isAchAccount: Boolean,
        isDebitAccount: Boolean,
        needsVerification: Boolean,
        debitFailed: Boolean
    ) = resourceProvider.getQuantityString(R.plurals.onboarding_cards_lowercase, childCount).let {
        // The first matching branch wins. A non-empty confirmation message is returned trimmed,
        // ahead of every flag. ACH accounts are then chosen by verification state before
        // debitFailed is checked, so an ACH account with debitFailed true still gets a load text.
        // A non-ACH debit failure gets the card-arrival text with the pluralized card word.
        when {
            !confirmationMessage.isNullOrEmpty() -> confirmationMessage.trim()
            isAchAccount && !needsVerification -> resourceProvider.getString(R.string.onboarding_registration_confirmation_parent_debit_load_text_verified, amount)
            isAchAccount && needsVerification -> resourceProvider.getString(R.string.onboarding_registration_confirmation_parent_ach_load_text, amount)
            debitFailed -> resourceProvider.getString(R.string.onboarding_registration_confirmation_card_arrival, it)
            isDebitAccount && needsVerification -> resourceProvider.getString(R.string.onboarding_registration_confirmation_parent_debit_load_text, amount)
            else -> resourceProvider.getString(R.string.onboarding_registration_confirmation_parent_debit_load_text_verified, amount)
        }
    }

    /**
     * A null plan cost selects the title without a price. Otherwise the cost is formatted with
     * formatToUSCurrency and inserted into the string.
     */
    fun providePrimaryMessageText(planCost: BigDecimal?) =
        if (planCost != null) {
            resourceProvider.getString(
                R.string.onboarding_registration_confirmation_parent_trial_title_with_plan_cost,
                planCost.formatToUSCurrency()
            )
        } else {
            resourceProvider.getString(R.string.onboarding_registration_confirmation_parent_trial_title)
        }

    fun provideSecondaryMessageText(
        debitFailed: Boolean,
        expeditedShipping: Boolean,
        childCount: Int
    ) = resourceProvider.getQuantityString(R.plurals.onboarding_cards_lowercase, childCount)
        .let {
            // debitFailed takes precedence over expeditedShipping and uses a text with no card
            // word. Otherwise the card word, pluralized for childCount, fills either the expedited
            // or the standard arrival text.
            when {
                debitFailed -> resourceProvider.getString(R.string.onboarding_registration_confirmation_parent_debit_load_text_failed)
                expeditedShipping -> resourceProvider.getString(
                    R.string.onboarding_registration_confirmation_card_arrival_expedited,
                    it
                )
                else -> resourceProvider.getString(R.string.onboarding_registration_confirmation_card_arrival, it)
            }
        }

    fun provideButtonText(requestingPermission: Boolean) =
        resourceProvider.getString(
            if (requestingPermission) R.string.onboarding_registration_confirmation_notifications_cta
            else R.string.onboarding_registration_registration_confirmation_parent_next_button_text
        )

    fun provideNotificationSubtitleText() =
        resourceProvider.getString(R.string.onboarding_registration_confirmation_enable_notifications_title)

    fun provideNotificationMessageText() =
        resourceProvider.getString(R.string.onboarding_registration_confirmation_enable_notifications_message_parent_approver)

    /**
     * This method and the four below it return VISIBLE unconditionally and take no input.
     */
    fun providePrimaryTitleVisibility() = VISIBLE

    fun provideSecondaryTitleVisibility() = VISIBLE

    fun providePrimaryMessageVisibility() = VISIBLE

    fun provideSecondaryMessageVisibility() = VISIBLE

    fun provideButtonVisibility() = VISIBLE

    fun provideNotificationMessageVisibility(requestingPermission: Boolean) =
        if (requestingPermission) VISIBLE else GONE

    fun provideNotificationSubtitleVisibility(requestingPermission: Boolean) =
        if (requestingPermission) VISIBLE else GONE
}
