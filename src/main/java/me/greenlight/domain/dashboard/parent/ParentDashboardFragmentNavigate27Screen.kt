/*
 * A stateless singleton that returns AddApproverFragment.newInstance on every invoke, with no
 * arguments or state involved.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.approver.add.AddApproverFragment

internal object ParentDashboardFragmentNavigate27Screen : Function0<Fragment> {
    override fun invoke(): Fragment {
        return AddApproverFragment.newInstance()
    }
}
