/*
 * Supplies the terms-and-conditions screen from the domain invest package, also created with
 * newInstance(true).
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment

internal object InvestDashboardTermsFragment6 : () -> Fragment {

    override fun invoke(): Fragment {
        return TermsAndConditionsFragment.newInstance(true)
    }
}
