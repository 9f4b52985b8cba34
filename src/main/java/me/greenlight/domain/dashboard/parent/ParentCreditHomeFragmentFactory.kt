/*
 * Creates a fresh credit home fragment on every invoke, for use as a fragment factory.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.credit.home.CreditHomeFragment

internal object ParentCreditHomeFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = CreditHomeFragment.newInstance()
}
