/*
 * Supplies the invest terms-and-conditions screen from the invest package, created with
 * newInstance(true).
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment

internal object InvestDashboardTermsFragment5 : () -> Fragment {

    override fun invoke(): Fragment {
        return TermsAndConditionsFragment.newInstance(true)
    }
}
