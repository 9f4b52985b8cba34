/*
 * Builds the display text, toast messages, dialog configurations and layout constraint lists for
 * the card management hub. It reads strings through the injected ResourceProvider, and the active
 * child's name and custom card state from FamilyManager. Most methods are stateless lookups where
 * a boolean argument picks one of two string resources: repositioned versus original notice
 * wording, or unlocked versus locked status. Status texts combine two shared title helpers with a
 * parent or child subtitle, and toast helpers go through the error and success builders. The
 * companion object holds fixed constraint lists that the widget reposition methods return, chosen
 * by digital card availability.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils

import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.dialog.InfoDialogConfig
import com.drameza.ui.view.model.ConnectConstraint
import com.drameza.ui.view.model.ConstraintInstructions
import javax.inject.Inject
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.management.architecturerefactor.model.view.CardStatus
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.card.CustomCardState
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager

/**
 * Holds no mutable state of its own; each method that needs the child reads
 * familyManager.activeChild at call time, so results follow whichever child is active when called,
 * not when the provider was created.
 */
class CardManagementHubAssetProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val familyManager: FamilyManager
) {
    /**
     * Fills the title resource with the active child's first name as its single format argument.
     */
    fun getCardManagementHubTitle(): String {
        return resourceProvider.getString(
            R.string.debit_childs_card_title,
            familyManager.activeChild.firstName
        )
    }

    fun getCustomCardTileSubtitle(): String {
        // If card or customCard is missing, the ?. chain yields null, which falls to the else
        // branch. A child with no card record therefore gets the card-on-the-way subtitle; the
        // no-card subtitle appears only for the explicit NO_CARD_ORDERED state.
        return when (familyManager.activeChild.card?.customCard?.state) {
            CustomCardState.PARENT_PAID_PENDING_CHILD_UPLOAD -> {
                resourceProvider.getString(
                    R.string.debit_custom_card_subtitle_waiting_for_child,
                    familyManager.activeChild.firstName
                )
            }

            // The rejected and activated cases use strings without the child's name, unlike the
            // other three branches.
            CustomCardState.PARENT_PAID_PARENT_UPLOAD_REJECTED -> {
                resourceProvider.getString(R.string.debit_custom_card_subtitle_rejected)
            }

            CustomCardState.NO_CARD_ORDERED -> {
                resourceProvider.getString(
                    R.string.debit_custom_card_subtitle_no_card,
                    familyManager.activeChild.firstName
                )
            }

            // Once the custom card is activated, the tile offers ordering another one instead of
            // showing a status.
            CustomCardState.ACTIVATED -> {
                resourceProvider.getString(R.string.debit_custom_card_order_another)
            }

            else -> {
                // Any state not matched above, including null, reports the card as on the way,
                // with the child's name.
                resourceProvider.getString(
                    R.string.debit_custom_card_subtitle_card_on_the_way,
                    familyManager.activeChild.firstName
                )
            }
        }
    }

    /**
     * True picks the manage-card wording and false the older debit wording. The subtitle and
     * zero-balance notice methods use the same flag convention, so passing one value to both title
     * and subtitle keeps a matching pair.
     */
    fun getUnverifiedFundingSourceNoticeTitle(isRepositionEnabled: Boolean): String {
        return resourceProvider.getString(
            if (isRepositionEnabled) {
                R.string.debit_manage_card_unverified_funding_source
            } else {
                R.string.debit_unverified_funding_source
            }
        )
    }

    /**
     * Pairs with getUnverifiedFundingSourceNoticeTitle under the same flag; the button text below
     * does not vary with it.
     */
    fun getUnverifiedFundingSourceNoticeSubtitle(isRepositionEnabled: Boolean): String {
        return resourceProvider.getString(
            if (isRepositionEnabled) {
                R.string.debit_manage_card_unverified_funding_source_description
            } else {
                R.string.debit_unverified_funding_source_description
            }
        )
    }

    fun getUnverifiedFundingSourceNoticeButtonText(): String {
        return resourceProvider.getString(R.string.debit_card_management_verify_button)
    }

    /**
     * Chooses between the spend-anywhere title and the add-money title by the reposition flag.
     */
    fun getParentBalanceIsZeroNoticeTitle(isRepositionEnabled: Boolean): String {
        return resourceProvider.getString(
            if (isRepositionEnabled) {
                R.string.debit_card_management_spend_anywhere_title
            } else {
                R.string.debit_add_money_to_card
            }
        )
    }

    /**
     * The branches differ in arguments as well as resource: with the flag on, the subtitle is a
     * fixed string; with it off, it is formatted with the active child's first name. Only the off
     * branch reads FamilyManager.
     */
    fun getParentBalanceIsZeroNoticeSubtitle(isRepositionEnabled: Boolean): String {
        return if (isRepositionEnabled) {
            resourceProvider.getString(R.string.debit_manage_card_zero_balance_child_subtitle)
        } else {
            resourceProvider.getString(
                R.string.debit_add_money_to_card_description,
                familyManager.activeChild.firstName
            )
        }
    }

    /**
     * The button reuses the generic add string for both flag values.
     */
    fun getParentBalanceIsZeroNoticeButtonText(): String {
        return resourceProvider.getString(R.string.add)
    }

    /**
     * Child-facing variant with no name argument and no reposition flag.
     */
    fun getChildBalanceIsZeroNoticeSubtitle(): String {
        return resourceProvider.getString(R.string.debit_add_money_to_card_description_child)
    }

    /**
     * True selects the unlocked text and false the locked text. Titles are shared with the child
     * variant, so only the subtitle distinguishes parent from child.
     */
    fun getParentUnlockedOrLockedCardStatusText(
        isCardUnlocked: Boolean
    ): CardStatus.Text {
        return if (isCardUnlocked) {
            getParentUnlockCardStatusText()
        } else {
            getParentLockedCardStatusText()
        }
    }

    /**
     * Same selection as the parent version, but with child-facing subtitles.
     */
    fun getChildUnlockedOrLockedCardStatusText(isCardUnlocked: Boolean): CardStatus.Text {
        return if (isCardUnlocked) {
            getChildUnlockCardStatusText()
        } else {
            getChildLockedCardStatusText()
        }
    }

    /**
     * Each private builder pairs a shared locked or unlocked title with one audience-specific
     * subtitle resource. Eight builders cover parent or child, locked or unlocked, and standard or
     * ICP.
     */
    private fun getParentLockedCardStatusText(): CardStatus.Text {
        return CardStatus.Text(
            title = getLockedCardStatusTitle(),
            subtitle = resourceProvider.getString(R.string.debit_manage_card_card_locked_parent_description)
        )
    }

    private fun getParentUnlockCardStatusText(): CardStatus.Text {
        return CardStatus.Text(
            title = getUnlockedCardStatusTitle(),
            subtitle = resourceProvider.getString(R.string.debit_manage_card_card_unlocked_parent_description)
        )
    }

    private fun getChildLockedCardStatusText(): CardStatus.Text {
        return CardStatus.Text(
            title = getLockedCardStatusTitle(),
            subtitle = resourceProvider.getString(R.string.debit_manage_card_card_locked_child_description)
        )
    }

    private fun getChildUnlockCardStatusText(): CardStatus.Text {
        return CardStatus.Text(
            title = getUnlockedCardStatusTitle(),
            subtitle = resourceProvider.getString(R.string.debit_manage_card_card_unlocked_child_description)
        )
    }

    /**
     * Same locked/unlocked choice as getParentUnlockedOrLockedCardStatusText, but using the ICP
     * subtitle resources; titles match the standard card's.
     */
    fun getParentUnlockedOrLockedICPCardStatusText(
        isCardUnlocked: Boolean
    ): CardStatus.Text {
        return if (isCardUnlocked) {
            getParentUnlockICPCardStatusText()
        } else {
            getParentLockedICPCardStatusText()
        }
    }

    /**
     * Child counterpart of the ICP status selector.
     */
    fun getChildUnlockedOrLockedICPCardStatusText(isCardUnlocked: Boolean): CardStatus.Text {
        return if (isCardUnlocked) {
            getChildUnlockICPCardStatusText()
        } else {
            getChildLockedICPCardStatusText()
        }
    }

    /**
     * The ICP builders differ from the standard ones only in the subtitle resource id.
     */
    private fun getParentLockedICPCardStatusText(): CardStatus.Text {
        return CardStatus.Text(
            title = getLockedCardStatusTitle(),
            subtitle = resourceProvider.getString(R.string.debit_manage_card_card_locked_parent_icp_description)
        )
    }

    private fun getParentUnlockICPCardStatusText(): CardStatus.Text {
        return CardStatus.Text(
            title = getUnlockedCardStatusTitle(),
            subtitle = resourceProvider.getString(R.string.debit_manage_card_card_unlocked_parent_icp_description)
        )
    }

    private fun getChildLockedICPCardStatusText(): CardStatus.Text {
        return CardStatus.Text(
            title = getLockedCardStatusTitle(),
            subtitle = resourceProvider.getString(R.string.debit_manage_card_card_locked_child_icp_description)
        )
    }

    private fun getChildUnlockICPCardStatusText(): CardStatus.Text {
        return CardStatus.Text(
            title = getUnlockedCardStatusTitle(),
            subtitle = resourceProvider.getString(R.string.debit_manage_card_card_unlocked_child_icp_description)
        )
    }

    /**
     * The locked and unlocked titles are used by all eight status builders, so changing either
     * string changes every status text built here.
     */
    private fun getLockedCardStatusTitle(): String {
        return resourceProvider.getString(R.string.debit_manage_card_card_locked)
    }

    private fun getUnlockedCardStatusTitle(): String {
        return resourceProvider.getString(R.string.debit_manage_card_card_unlocked)
    }

    /**
     * Biometrics prompt built with cancelable set to false. The left action is the password option
     * and the right action enables biometrics, so callers must map button positions to those
     * choices.
     */
    fun getBiometricsEnrollmentDialog(): DialogConfig {
        return DialogConfig(
            title = resourceProvider.getString(R.string.debit_biometric_access_header),
            body = resourceProvider.getString(R.string.debit_biometric_access_description),
            leftActionText = resourceProvider.getString(R.string.debit_use_password),
            rightActionText = resourceProvider.getString(R.string.debit_enable_biometric),
            cancelable = false
        )
    }

    /**
     * Label for revealing card information; getHideCardInformationText supplies its counterpart.
     */
    fun getViewCardInformationText(): String {
        return resourceProvider.getString(R.string.debit_view_card_information)
    }

    fun getHideCardInformationText(): String {
        return resourceProvider.getString(R.string.debit_hide_details)
    }

    /**
     * Only error toasts set isPriority; success toasts leave it at the ToastMessage default.
     */
    fun getErrorToastMessage(message: String): ToastMessage {
        return ToastMessage(
            message = message,
            duration = ToastMessage.Duration.LONG,
            level = ToastMessage.Level.ERROR,
            isPriority = true
        )
    }

    /**
     * Uses the same LONG duration as error toasts, with the SUCCESS level.
     */
    fun getSuccessToastMessage(message: String): ToastMessage {
        return ToastMessage(
            message = message,
            duration = ToastMessage.Duration.LONG,
            level = ToastMessage.Level.SUCCESS
        )
    }

    /**
     * Wraps the generic oops string in an error toast, so it gets ERROR level, LONG duration and
     * priority.
     */
    fun getGenericErrorMessageToastMessage(): ToastMessage {
        return getErrorToastMessage(resourceProvider.getString(R.string.oops_generic_error))
    }

    /**
     * A blank message, meaning empty or whitespace only such as "  ", is replaced by the default
     * activate-card alert; any other text is shown as given. The dialog has only a right OK
     * action.
     */
    fun getCardActivationRequiredDialogConfig(message: String): DialogConfig {
        return DialogConfig(
            body = if (message.isBlank()) {
                resourceProvider.getString(R.string.debit_manage_card_activate_card_alert)
            } else {
                message
            },
            rightActionText = resourceProvider.getString(R.string.ok)
        )
    }

    /**
     * The message becomes the body verbatim; unlike getCardActivationRequiredDialogConfig, no
     * fallback is substituted when it is blank.
     */
    fun getUnableToUnlockDialogConfig(message: String): DialogConfig {
        return DialogConfig(
            body = message,
            rightActionText = resourceProvider.getString(R.string.ok)
        )
    }

    /**
     * Error toast for a custom card order that cannot be placed, routed through
     * getErrorToastMessage for ERROR level and priority.
     */
    fun getCustomCardUnavailableToastMessage(): ToastMessage {
        return getErrorToastMessage(
            resourceProvider.getString(R.string.debit_custom_card_unable_to_place_order)
        )
    }

    /**
     * Uses InfoDialogConfig rather than DialogConfig, with a learn-more positive button and a
     * close negative button alongside title and body.
     */
    fun getReplaceCardIneligibleInfoDialogConfig(): InfoDialogConfig {
        return InfoDialogConfig(
            title = resourceProvider.getString(R.string.debit_manage_card_replace_card_eligibility_dialog_title),
            body = resourceProvider.getString(R.string.debit_manage_card_replace_card_eligibility_dialog_body),
            positiveButtonText = resourceProvider.getString(R.string.debit_learn_more_button),
            negativeButtonText = resourceProvider.getString(R.string.debit_card_management_close_button)
        )
    }

    /**
     * Routed through the success builder, so it shows at SUCCESS level with LONG duration.
     */
    fun getPasswordSentGenericToastMessage(): ToastMessage {
        return getSuccessToastMessage(
            resourceProvider.getString(R.string.debit_manage_card_password_sent_message)
        )
    }

    /**
     * Returns the companion list itself rather than a copy, so every call yields the same
     * instance. The List<ConnectConstraint> constants fit the List<ConstraintInstructions> return
     * type because ConnectConstraint is a ConstraintInstructions and Kotlin's List is covariant.
     */
    fun getChildWidgetRepositionInstructions(
        isDigitalCardAvailable: Boolean
    ): List<ConstraintInstructions> {
        return if (isDigitalCardAvailable) {
            CHILD_DIGITAL_CARD_ENABLED_CONSTRAINT_INSTRUCTIONS
        } else {
            CHILD_DIGITAL_CARD_DISABLED_CONSTRAINT_INSTRUCTIONS
        }
    }

    /**
     * Parent layouts move fewer views: the enabled list has two entries and the disabled list
     * three, versus four and six for the child.
     */
    fun getParentWidgetRepositionInstructions(
        isDigitalCardAvailable: Boolean
    ): List<ConstraintInstructions> {
        return if (isDigitalCardAvailable) {
            PARENT_DIGITAL_CARD_ENABLED_CONSTRAINT_INSTRUCTIONS
        } else {
            PARENT_DIGITAL_CARD_DISABLED_CONSTRAINT_INSTRUCTIONS
        }
    }


    /**
     * The lists are created once with the companion and shared by all provider instances.
     */
    companion object {
        // Each entry anchors the top (3) of the first view to the bottom (4) of the second view.
        val CHILD_DIGITAL_CARD_ENABLED_CONSTRAINT_INSTRUCTIONS: List<ConnectConstraint> = listOf(
            ConnectConstraint(
                R.id.constraintLayout_debitDomain_digitalCards,
                3,
                R.id.cardView_cardDeliveryTracker,
                4
            ),
            ConnectConstraint(
                R.id.imageButton_addToGPay,
                3,
                R.id.appCompatButton_viewCardInformation,
                4
            ),
            ConnectConstraint(
                R.id.view_cardStatusTopDivider,
                3,
                R.id.warningBanner_zeroSpendingBalanceNotice,
                4
            ),
            ConnectConstraint(
                R.id.view_cardStatusBottomDivider,
                3,
                R.id.textView_cardStatusDescription,
                4
            )
        )

        /**
         * With digital cards unavailable, the stack is rebuilt from the service-unavailable banner
         * down. Digital cards sit under that banner, the delivery tracker under digital cards, the
         * zero-balance banner under the tracker, and the add-to-GPay button under the zero-balance
         * banner. In the enabled list, digital cards sit under the delivery tracker instead. The
         * top divider also moves from the zero-balance banner to the missing-contact notice.
         */
        val CHILD_DIGITAL_CARD_DISABLED_CONSTRAINT_INSTRUCTIONS: List<ConnectConstraint> = listOf(
            ConnectConstraint(
                R.id.constraintLayout_debitDomain_digitalCards,
                3,
                R.id.bannerErrorView_serviceUnavailable,
                4
            ),
            ConnectConstraint(
                R.id.cardView_cardDeliveryTracker,
                3,
                R.id.constraintLayout_debitDomain_digitalCards,
                4
            ),
            ConnectConstraint(
                R.id.warningBanner_zeroSpendingBalanceNotice,
                3,
                R.id.cardView_cardDeliveryTracker,
                4
            ),
            ConnectConstraint(
                R.id.imageButton_addToGPay,
                3,
                R.id.warningBanner_zeroSpendingBalanceNotice,
                4
            ),
            ConnectConstraint(
                R.id.view_cardStatusTopDivider,
                3,
                R.id.warningBanner_missingContactInformationNotice,
                4
            ),
            ConnectConstraint(
                R.id.view_cardStatusBottomDivider,
                3,
                R.id.textView_cardStatusDescription,
                4
            )
        )

        /**
         * The parent enabled case moves only the digital cards block under the delivery tracker
         * and the top status divider under the zero-balance banner.
         */
        val PARENT_DIGITAL_CARD_ENABLED_CONSTRAINT_INSTRUCTIONS: List<ConnectConstraint> = listOf(
            ConnectConstraint(
                R.id.constraintLayout_debitDomain_digitalCards,
                3,
                R.id.cardView_cardDeliveryTracker,
                4
            ),
            ConnectConstraint(
                R.id.view_cardStatusTopDivider,
                3,
                R.id.warningBanner_zeroSpendingBalanceNotice,
                4
            )
        )

        /**
         * The parent disabled case repeats the first three entries of the child disabled list,
         * stacking digital cards, delivery tracker and zero-balance banner beneath the
         * service-unavailable banner. It leaves out the divider and add-to-GPay entries.
         */
        val PARENT_DIGITAL_CARD_DISABLED_CONSTRAINT_INSTRUCTIONS: List<ConnectConstraint> = listOf(
            ConnectConstraint(
                R.id.constraintLayout_debitDomain_digitalCards,
                3,
                R.id.bannerErrorView_serviceUnavailable,
                4
            ),
            ConnectConstraint(
                R.id.cardView_cardDeliveryTracker,
                3,
                R.id.constraintLayout_debitDomain_digitalCards,
                4
            ),
            ConnectConstraint(
                R.id.warningBanner_zeroSpendingBalanceNotice,
                3,
                R.id.cardView_cardDeliveryTracker,
                4
            )
        )
    }
}
