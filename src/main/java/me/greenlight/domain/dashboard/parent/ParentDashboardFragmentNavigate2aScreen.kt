/*
 * Builds a RequestReviewFragment for the held funding id. The Int is turned into its decimal
 * string, so 42 is passed as "42".
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.movemoney.v3.requestreview.RequestReviewFragment

internal class ParentDashboardFragmentNavigate2aScreen(
    private val fundingId: Int,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return RequestReviewFragment.newInstance(fundingId.toString())
    }
}
