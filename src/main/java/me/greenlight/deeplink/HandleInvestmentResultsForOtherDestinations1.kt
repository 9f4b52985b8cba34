/*
 * Wraps a fragment that was built beforehand and returns that same instance every time it is
 * invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment

internal class HandleInvestmentResultsForOtherDestinations1(
  private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
