/*
 * Returns UnifiedAutoFundingFragment.newInstance on every invoke. This gives the same result as
 * ParentDashboardFragmentNavigate19Screen.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment

internal object ParentDashboardFragmentNavigate26Screen : Function0<Fragment> {
    override fun invoke(): Fragment = UnifiedAutoFundingFragment.newInstance()
}
