/*
 * Builds the custom card screen in multi-child mode as a no-argument fragment factory, creating a
 * new fragment on every call.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.debit.v1.customcard.CustomCardFragment
import me.greenlight.debit.v1.customcard.model.CustomCardMode

object MultiChildCustomCardFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return CustomCardFragment.newInstance(CustomCardMode.MULTI_CHILD)
    }
}
