/*
 * A stateless singleton that returns ReferralDashboardFragment.newInstance on every invoke, with
 * no arguments or state involved.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.referrals.dashboard.ReferralDashboardFragment

internal object ParentDashboardFragmentNavigate23Screen : Function0<Fragment> {
    override fun invoke(): Fragment {
        return ReferralDashboardFragment.newInstance()
    }
}
