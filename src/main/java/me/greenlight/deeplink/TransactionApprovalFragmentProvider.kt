/*
 * Defers building a transaction approval screen, fixing its approval type to PAY_LINK_WITH_API
 * while passing through the stored payment id and child-flow flag.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.transaction.approval.TransactionApprovalFragment
import me.greenlight.domain.transaction.approval.TransactionApprovalType

internal class TransactionApprovalFragmentProvider(
    private val paymentId: String,
    private val isChildFlow: Boolean
) : () -> Fragment {
    override fun invoke(): Fragment {
        return TransactionApprovalFragment.newInstance(
            paymentId, TransactionApprovalType.PAY_LINK_WITH_API, isChildFlow
        )
    }
}
