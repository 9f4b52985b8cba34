/*
 * Builds the localized texts, dialog configs and toast messages used by the replace-card screens,
 * looking up string resources through ResourceProvider each time a method is called. Some texts
 * also read the active child from FamilyManager at call time, so they reflect whichever child is
 * active at that moment. The class keeps no state of its own, so its methods can be called in any
 * order.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.utils

import com.drameza.ui.dialog.DialogConfig

import javax.inject.Inject

import me.greenlight.debit.v1.R
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager

class ReplaceCardAssetProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val familyManager: FamilyManager
) {
    /**
     * Only an exact match with REPORT_CARD_LOST picks the lost wording. Any other value, such as
     * "damaged" or "stolen", gets the stolen wording.
     */
    fun getReviewTransactionTitle(reportedState: String): String {
        return resourceProvider.getString(
            R.string.debit_replace_card_report_card_as_title,
            resourceProvider.getString(if (reportedState == REPORT_CARD_LOST) R.string.debit_lost else R.string.debit_stolen)
        )
    }

    /**
     * Reads familyManager.activeChild when called, so an active child must already be set.
     */
    fun getReviewTransactionsNoticeDescription(): String {
        return resourceProvider.getString(
            R.string.debit_replace_card_review_transaction_subtitle,
            familyManager.activeChild.firstName
        )
    }

    /**
     * The left button carries the call-us text and the right button dismisses with OK. Cancelable
     * lets the dialog close without choosing either.
     */
    fun getCallCustomerSupportDialogConfig() = DialogConfig(
        body = resourceProvider.getString(R.string.debit_call_cs_dispute_transaction),
        rightActionText = resourceProvider.getString(R.string.ok),
        leftActionText = resourceProvider.getString(R.string.call_us),
        cancelable = true,
    )

    /**
     * Damaged replacements get their own notice title. Lost and stolen replacements share the
     * other one.
     */
    fun getCurrentCardStateNoticeTitle(isDamagedCardReplacement: Boolean) = resourceProvider.getString(
        if (isDamagedCardReplacement) {
            R.string.debit_replace_card_confirm_address_damaged_notice_title
        } else {
            R.string.debit_replace_card_confirm_address_lost_stolen_notice_title
        }
    )

    /**
     * Uses the same damaged versus lost-or-stolen split as the notice title above.
     */
    fun getCurrentCardStateNoticeSubtitle(isDamagedCardReplacement: Boolean) = resourceProvider.getString(
        if (isDamagedCardReplacement) {
            R.string.debit_replace_card_confirm_address_damaged_notice_subtitle
        } else {
            R.string.debit_replace_card_confirm_address_lost_stolen_notice_subtitle
        }
    )

    fun getReplacementFeeMessage() = resourceProvider.getString(
        R.string.debit_replace_card_confirm_address_replacement_cost_notice
    )

    fun getCallPermissionErrorToastMessage() = ToastMessage.shortError(
        resourceProvider.getString(R.string.permission_needed_dialer)
    )

    fun getCallCustomerSupportChangeAddressDialogConfig() = DialogConfig(
        body = resourceProvider.getString(R.string.debit_call_cs_change_address),
        rightActionText = resourceProvider.getString(R.string.ok),
        leftActionText = resourceProvider.getString(R.string.call_us),
        cancelable = true,
    )

    /**
     * Wraps the caller's text as is, without any resource lookup.
     */
    fun getSuccessToastMessage(message: String): ToastMessage {
        return ToastMessage.success(message = message)
    }

    fun getUnableToProcessOrderErrorToastMessage() = ToastMessage.error(resourceProvider.getString(
        R.string.debit_confirm_card_unable_process_order
    ))

    /**
     * Leaves cancelable unset, so DialogConfig's default applies, unlike the two call-support
     * dialogs.
     */
    fun getCancelReplaceCardOrderDialogConfig(): DialogConfig {
        return DialogConfig(
            body = resourceProvider.getString(R.string.debit_confirm_replace_flow_exit),
            rightActionText = resourceProvider.getString(R.string.debit_leave),
            leftActionText = resourceProvider.getString(R.string.debit_no_button)
        )
    }
}
