/*
 * Builds a new credit approval fragment whenever it is invoked as a fragment-producing function.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.credit.approval.CreditApprovalFragment

internal object CreditApprovalFragmentProvider : () -> Fragment {
    override fun invoke() = CreditApprovalFragment.newInstance()
}
