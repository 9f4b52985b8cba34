/*
 * A stateless singleton that returns UnifiedAutoFundingFragment.newInstance on every invoke, with
 * no arguments or state involved.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment

internal object ParentDashboardFragmentNavigate19Screen : Function0<Fragment> {
    override fun invoke(): Fragment = UnifiedAutoFundingFragment.newInstance()
}
