/*
 * Holds a payment id and child-flow flag, and builds a payment approval screen from them each time
 * it is invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.p2p.PaymentApprovalFragment

private class PaymentApprovalFragmentProvider(
    private val paymentId: String,
    private val isChildFlow: Boolean
) : () -> Fragment {
    override fun invoke(): Fragment {
        return PaymentApprovalFragment.newInstance(paymentId, isChildFlow)
    }
}
