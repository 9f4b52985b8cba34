/*
 * Creates a new WithdrawFragment through its no-argument constructor on every invoke.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v2.withdraw.WithdrawFragment

internal object ParentWithdrawFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = WithdrawFragment()
}
