/*
 * Closed set of user inputs for the autopay setup screen, from first view through confirmation.
 * ViewScreen and ClickTryAgain carry identical fields, so a retry supplies the same card digits
 * and possibly null existing AutoPay as the first view.
 */
package me.greenlight.credit.autopay.setup

import me.greenlight.credit.payments.CreditPaymentBottomSheetUIModel
import me.greenlight.platform.core.data.credit.autopay.AutoPay

sealed class CreditSetUpAutoPayUserAction {

    data class ViewScreen(val cardLastFour:String, val autoPay: AutoPay?) : CreditSetUpAutoPayUserAction()

    object ClickPaymentAmount : CreditSetUpAutoPayUserAction()

    object ClickBankAccount : CreditSetUpAutoPayUserAction()

    data class ClickTryAgain(val cardLastFour:String, val autoPay: AutoPay?) : CreditSetUpAutoPayUserAction()

    data class SelectBottomSheetOption(val selectedBottomSheetModel: CreditPaymentBottomSheetUIModel) :
        CreditSetUpAutoPayUserAction()

    data class SelectCustomAmount(val amount: Double) :
        CreditSetUpAutoPayUserAction()

    /**
     * Carries no data, so confirming depends on choices already made through earlier actions.
     */
    object ClickConfirmAutoPayment : CreditSetUpAutoPayUserAction()
}
