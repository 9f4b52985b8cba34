/*
 * Supplies the fragment for ParentDashboardNavigate55 by returning
 * FinishChildSetupInfoFragment.newInstance(), which is called with no arguments.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.onboarding.child.info.FinishChildSetupInfoFragment

internal object ParentDashboardNavigate55Fragment : () -> Fragment {
    override fun invoke(): Fragment {
        return FinishChildSetupInfoFragment.newInstance()
    }
}
