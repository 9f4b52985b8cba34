/*
 * Builds a PaymentApprovalFragment for the payment id of the clicked item in the captured state,
 * with false as second argument.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.p2p.PaymentApprovalFragment

internal class ParentDashboardNavigate67Fragment(
    private val state: DashboardState,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The cast throws ClassCastException unless the state is PaymentItemClicked.
        return PaymentApprovalFragment.newInstance(
            (state as DashboardState.PaymentItemClicked).paymentItem.paymentId,
            false,
        )
    }
}
