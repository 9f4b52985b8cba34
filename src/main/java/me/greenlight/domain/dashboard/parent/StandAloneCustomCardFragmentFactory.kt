/*
 * Builds the stand-alone custom card screen as a no-argument fragment factory, passing multi-child
 * mode and creating a new fragment each call.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.debit.v1.customcard.flyup.CustomCardStandAloneFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode

object StandAloneCustomCardFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return CustomCardStandAloneFragment.newInstance(CustomCardMode.MULTI_CHILD)
    }
}
