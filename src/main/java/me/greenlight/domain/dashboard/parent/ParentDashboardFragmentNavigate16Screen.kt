/*
 * A stateless singleton that returns whatever FirstAppOpenInvestIntroScreenFragment.newInstance
 * gives on each invoke, without caching it.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.firstappopen.FirstAppOpenInvestIntroScreenFragment

internal object ParentDashboardFragmentNavigate16Screen : Function0<Fragment> {
    override fun invoke(): Fragment {
        return FirstAppOpenInvestIntroScreenFragment.newInstance()
    }
}
