/*
 * Returns the credit approval fragment from its newInstance factory, without arguments.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.credit.approval.CreditApprovalFragment

internal object CreditApprovalProvider : () -> Fragment {
    override fun invoke(): Fragment = CreditApprovalFragment.newInstance()
}
