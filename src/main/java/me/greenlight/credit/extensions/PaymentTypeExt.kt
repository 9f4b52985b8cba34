/*
 * Turns a payment type into localized display text by resolving one string resource per type
 * through the given context.
 */
package me.greenlight.credit.extensions

import android.content.Context
import me.greenlight.credit.dtc.R
import me.greenlight.platform.core.data.credit.PaymentType

fun PaymentType.getText(context: Context): String {
    return when (this) {
        PaymentType.ACH -> context.getString(R.string.credit_transaction_details_payment_type_ach)
        PaymentType.CHECK -> context.getString(R.string.credit_transaction_details_payment_type_check)
        PaymentType.DEBIT -> context.getString(R.string.credit_transaction_details_payment_type_debit)
        PaymentType.CASH -> context.getString(R.string.credit_transaction_details_payment_type_cash)
        // EMPTY skips the resource lookup and yields no text.
        PaymentType.EMPTY -> ""
    }
}
