/*
 * Maps payment subtypes to display strings for the autopay screens: a short label per type, a
 * longer info text per type, and one fixed payment-date text. Each call reads its string from
 * ResourceProvider.
 */
package me.greenlight.credit.ui.autopay.base

import javax.inject.Inject
import me.greenlight.credit.R
import me.greenlight.credit.ui.payments.PaymentSubType
import me.greenlight.platform.arch.ResourceProvider

class PaymentTextGenerator @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Null or any unlisted type returns an empty string rather than failing.
     */
    fun getTextForPaymentType(paymentType: PaymentSubType?): String {
        return when (paymentType) {
            PaymentSubType.CURRENT_BALANCE -> resourceProvider.getString(R.string.auto_pay_payment_current_balance)
            PaymentSubType.CUSTOM -> resourceProvider.getString(R.string.auto_pay_payment_custom_amount)
            PaymentSubType.STATEMENT -> resourceProvider.getString(R.string.auto_pay_payment_statement_balance)
            PaymentSubType.MINIMUM -> resourceProvider.getString(R.string.auto_pay_payment_minimum_due)
            else -> ""
        }
    }

    /**
     * Unlike the label lookup, CURRENT_BALANCE has no info text here. Like null, it falls through
     * to an empty string.
     */
    fun getDisclaimerTextForPaymentType(paymentType: PaymentSubType?): String {
        return when (paymentType) {
            PaymentSubType.CUSTOM -> resourceProvider.getString(R.string.auto_pay_payment_custom_amount_info)
            PaymentSubType.STATEMENT -> resourceProvider.getString(R.string.auto_pay_payment_statement_balance_info)
            PaymentSubType.MINIMUM -> resourceProvider.getString(R.string.auto_pay_payment_minimum_due_info)
            else -> ""
        }
    }

    /**
     * Always the same resource text, whatever the payment type.
     */
    fun getTextForPaymentDate(): String =
        resourceProvider.getString(R.string.auto_pay_payment_date_last_date_of_the_month)
}
