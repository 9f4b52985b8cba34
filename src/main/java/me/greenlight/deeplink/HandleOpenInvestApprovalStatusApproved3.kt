/*
 * Returns a new TermsAndConditionsFragment each time it is invoked, built with both of its boolean
 * arguments set to false.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.termsandconditions.TermsAndConditionsFragment

internal object HandleOpenInvestApprovalStatusApproved3 : Function0<Fragment> {
  override fun invoke(): Fragment {
    return TermsAndConditionsFragment.newInstance(false, false)
  }
}
