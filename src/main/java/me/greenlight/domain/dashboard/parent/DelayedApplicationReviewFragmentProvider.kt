/*
 * Builds a credit delayed-review fragment on each call, through its constructor instead of a
 * factory method.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.credit.delayedreview.CreditDelayedApplicationReviewFragment

internal object DelayedApplicationReviewFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return CreditDelayedApplicationReviewFragment()
    }
}
