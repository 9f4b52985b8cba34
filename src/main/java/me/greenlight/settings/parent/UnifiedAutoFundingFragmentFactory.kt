/*
 * Stateless factory that creates a new unified auto-funding fragment every time it is invoked.
 */
package me.greenlight.settings.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment

internal object UnifiedAutoFundingFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = UnifiedAutoFundingFragment.newInstance()
}
