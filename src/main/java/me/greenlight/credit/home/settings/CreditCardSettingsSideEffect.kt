/*
 * Defines every one-off effect the credit card settings screen can emit: navigations, a lock-card
 * confirmation, and success and loading toasts. Parameterless effects are singleton objects, while
 * effects that hand data to their destination are data classes carrying that payload.
 */
package me.greenlight.credit.home.settings

import java.util.Date
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.core.data.credit.payments.FundingSource

sealed class CreditCardSettingsSideEffect {
    /**
     * The whole card list travels with the effect, so the destination needs no separate lookup.
     */
    data class NavigateToCardsList(val cards: List<CreditCardResponse>) :
        CreditCardSettingsSideEffect()

    object NavigateToAccountDetails : CreditCardSettingsSideEffect()
    object NavigateToActivateCard : CreditCardSettingsSideEffect()
    object NavigateToAddToGooglePay : CreditCardSettingsSideEffect()
    object NavigateToAddAuthorizedUser : CreditCardSettingsSideEffect()
    object NavigateToAddAuthorizedUserOnBoarding : CreditCardSettingsSideEffect()
    object NavigateToAlertsAndNotifications : CreditCardSettingsSideEffect()
    object NavigateToManageRewards : CreditCardSettingsSideEffect()
    object ShowLockCardConfirmation : CreditCardSettingsSideEffect()

    data class NavigateToEnhancedAccountDetails(
        val creditAccountSummary: CreditAccountSummaryResponse
    ) : CreditCardSettingsSideEffect()

    /**
     * autoPay defaults to null, so setup can be requested with only the card's last four digits.
     */
    data class NavigateToSetupAutoPay(val lastFour: String, val autoPay: AutoPay? = null) :
        CreditCardSettingsSideEffect()

    /**
     * Unlike setup, callers must pass autoPay and fundingSource explicitly, though either may be
     * null.
     */
    data class NavigateToManageAutoPay(
        val lastFour: String,
        val autoPay: AutoPay?,
        val fundingSource: FundingSource?,
        val actionDisclaimerPartOne: String,
        val actionDisclaimerPartTwo: String
    ) : CreditCardSettingsSideEffect()

    /**
     * The message is an Int rather than text.
     */
    data class ShowSuccessToast(val message: Int) : CreditCardSettingsSideEffect()
    /**
     * Nothing here pairs this with DismissLoadingToast; the emitter must send both.
     */
    object ShowLoadingToast : CreditCardSettingsSideEffect()
    object DismissLoadingToast : CreditCardSettingsSideEffect()

    /**
     * The due date is a mutable java.util.Date.
     */
    data class NavigateToPaymentNoFunding(
        val dueDate: Date
    ) : CreditCardSettingsSideEffect()
}
