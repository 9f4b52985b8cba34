/*
 * Captures an AutoPay, a Payment and cardLastFour when constructed, then builds a manage-payments
 * fragment from those same fixed values each time it is invoked.
 */
package me.greenlight.credit.home

import androidx.fragment.app.Fragment
import me.greenlight.credit.managepayments.CreditManagePaymentsFragment
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.autopay.AutoPay

private class CreditHomeFragmentNavigateToManagePayments(
    private val autoPay: AutoPay,
    private val payment: Payment,
    private val cardLastFour: String,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return CreditManagePaymentsFragment.newInstance(autoPay, payment, cardLastFour)
    }
}
