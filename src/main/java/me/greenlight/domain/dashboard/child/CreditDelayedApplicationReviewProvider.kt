/*
 * Creates the delayed credit application review fragment through its constructor rather than a
 * factory method.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.credit.delayedreview.CreditDelayedApplicationReviewFragment

internal object CreditDelayedApplicationReviewProvider : () -> Fragment {
    override fun invoke(): Fragment = CreditDelayedApplicationReviewFragment()
}
