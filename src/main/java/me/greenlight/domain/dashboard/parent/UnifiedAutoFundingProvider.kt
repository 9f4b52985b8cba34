/*
 * Creates a new unified auto-funding fragment on each invoke for the auto-funding navigation.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment

object UnifiedAutoFundingProvider : () -> Fragment {
    override fun invoke(): Fragment =
        UnifiedAutoFundingFragment.newInstance()
}
