/*
 * Produces a new invest-for-parent account multi-select fragment whenever this function object is
 * invoked.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.investprofilesetup.parent.InvestForParentAccountMultiSelectFragment

internal object ParentAccountMultiSelectFragmentProvider : () -> Fragment {
    override fun invoke() =
        InvestForParentAccountMultiSelectFragment.newInstance()
}
