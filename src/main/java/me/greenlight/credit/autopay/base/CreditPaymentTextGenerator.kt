/*
 * Maps payment subtypes to localized strings through ResourceProvider: the subtype's display name,
 * its disclaimer and a fixed payment-date text. Unmatched or null subtypes get an empty string
 * rather than an error, so callers always receive a String.
 */
package me.greenlight.credit.autopay.base

import javax.inject.Inject
import me.greenlight.credit.dtc.R
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.platform.arch.ResourceProvider

class CreditPaymentTextGenerator @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Covers four subtypes; null and any other value give "".
     */
    fun getTextForPaymentType(paymentType: PaymentSubType?): String =
        when (paymentType) {
            PaymentSubType.CURRENT_BALANCE -> resourceProvider.getString(R.string.credit_auto_pay_payment_current_balance)
            PaymentSubType.CUSTOM -> resourceProvider.getString(R.string.credit_auto_pay_payment_custom_amount)
            PaymentSubType.STATEMENT -> resourceProvider.getString(R.string.credit_auto_pay_payment_statement_balance)
            PaymentSubType.MINIMUM -> resourceProvider.getString(R.string.credit_auto_pay_payment_minimum_due)
            else -> ""
        }

    /**
     * Unlike getTextForPaymentType, CURRENT_BALANCE has no disclaimer here and falls to "".
     */
    fun getDisclaimerTextForPaymentType(paymentType: PaymentSubType?): String =
        when (paymentType) {
            PaymentSubType.CUSTOM -> resourceProvider.getString(R.string.credit_auto_pay_payment_custom_amount_info)
            PaymentSubType.STATEMENT -> resourceProvider.getString(R.string.credit_auto_pay_payment_statement_balance_info)
            PaymentSubType.MINIMUM -> resourceProvider.getString(R.string.credit_auto_pay_payment_minimum_due_info)
            else -> ""
        }

    /**
     * Returns the same resource every time, whatever the payment type.
     */
    fun getTextForPaymentDate(): String =
        resourceProvider
            .getString(R.string.credit_auto_pay_payment_date_last_date_of_the_month)
}
