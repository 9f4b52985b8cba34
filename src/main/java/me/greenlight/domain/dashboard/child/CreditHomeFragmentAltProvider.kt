/*
 * Returns a credit home fragment; its code matches CreditHomeFragmentProvider.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.credit.home.CreditHomeFragment

internal object CreditHomeFragmentAltProvider : () -> Fragment {
    override fun invoke(): Fragment = CreditHomeFragment.newInstance()
}
