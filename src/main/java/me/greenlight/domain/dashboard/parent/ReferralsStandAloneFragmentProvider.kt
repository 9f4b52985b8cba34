/*
 * Singleton supplier that constructs a new ReferralsStandAloneFragment on each call, with no
 * arguments.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.promote.ReferralsStandAloneFragment

internal object ReferralsStandAloneFragmentProvider : () -> Fragment {
  override fun invoke() = ReferralsStandAloneFragment()
}
