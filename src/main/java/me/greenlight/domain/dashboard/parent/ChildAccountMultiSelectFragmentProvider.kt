/*
 * Supplies a new invest-for-child account multi-select fragment each time the object is called as
 * a no-argument function.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildAccountMultiSelectFragment

internal object ChildAccountMultiSelectFragmentProvider : () -> Fragment {
    override fun invoke() = InvestForChildAccountMultiSelectFragment.newInstance()
}
