/*
 * Defines every user event the make-a-payment-with-funding screen can emit as one sealed type, so
 * a `when` over it can be exhaustive. Singleton objects are plain taps with no data. Data classes
 * carry a payload: the due date, a custom amount, or the tapped bottom-sheet option.
 */
package me.greenlight.credit.makeapaymenthasfunding

import java.util.Date
import me.greenlight.credit.payments.CreditPaymentBottomSheetUIModel

sealed class CreditMakeAPaymentHasFundingUserAction {
    /**
     * The due date is nullable, so a handler must cope with a screen opened without one.
     */
    data class ViewScreen(val paymentDueDate: Date?) : CreditMakeAPaymentHasFundingUserAction()
    object SelectPaymentAmountTapped : CreditMakeAPaymentHasFundingUserAction()
    object SelectPaymentDateTapped : CreditMakeAPaymentHasFundingUserAction()
    object SelectBankAccountTapped : CreditMakeAPaymentHasFundingUserAction()
    /**
     * The amount is a raw Double, and nothing here checks its sign or range.
     */
    data class UpdateCustomAmount(val amount: Double) : CreditMakeAPaymentHasFundingUserAction()
    data class BottomSheetOptionTapped(val uiModel: CreditPaymentBottomSheetUIModel) : CreditMakeAPaymentHasFundingUserAction()
    object ConfirmPaymentTapped : CreditMakeAPaymentHasFundingUserAction()
    object TryAgainTapped : CreditMakeAPaymentHasFundingUserAction()
    object PaymentSettingsTextTapped : CreditMakeAPaymentHasFundingUserAction()
    object OneTimePaymentTextTapped : CreditMakeAPaymentHasFundingUserAction()
}
