/*
 * Returns a credit home fragment from its newInstance factory, without arguments.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.credit.home.CreditHomeFragment

internal object CreditHomeFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment = CreditHomeFragment.newInstance()
}
