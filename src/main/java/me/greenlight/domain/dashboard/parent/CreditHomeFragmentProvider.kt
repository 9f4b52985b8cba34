/*
 * Returns a newly created credit home fragment on each call of this function object.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.credit.home.CreditHomeFragment

internal object CreditHomeFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return CreditHomeFragment.newInstance()
    }
}
