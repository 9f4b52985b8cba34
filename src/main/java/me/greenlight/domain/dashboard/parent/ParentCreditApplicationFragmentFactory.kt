/*
 * Supplies a new credit application pre-screen value-prop fragment each time it is invoked, for
 * use as a no-argument fragment factory.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.credit.creditapplicationprescreenvalueprop.CreditApplicationPreScreenValuePropFragment

internal object ParentCreditApplicationFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = CreditApplicationPreScreenValuePropFragment.newInstance()
}
