/*
 * Supplies the fragment for ParentDashboardNavigate57 by returning
 * CardArrivedFragment.newInstance(), called with no arguments.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.onboarding.card.ui.CardArrivedFragment

internal object ParentDashboardNavigate57Fragment : () -> Fragment {
    override fun invoke(): Fragment {
        return CardArrivedFragment.newInstance()
    }
}
