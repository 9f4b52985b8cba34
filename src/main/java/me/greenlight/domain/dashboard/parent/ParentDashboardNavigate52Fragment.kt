/*
 * Supplies the fragment for ParentDashboardNavigate52 by returning
 * CreateChildLoginFragment.newInstance(), called with no arguments.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.onboarding.login.CreateChildLoginFragment

internal object ParentDashboardNavigate52Fragment : () -> Fragment {
    override fun invoke(): Fragment {
        return CreateChildLoginFragment.newInstance()
    }
}
