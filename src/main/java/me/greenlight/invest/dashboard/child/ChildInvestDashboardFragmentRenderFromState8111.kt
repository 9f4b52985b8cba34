package me.greenlight.invest.dashboard.child

import androidx.compose.runtime.Composable
import me.greenlight.invest.R
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection

internal class ChildInvestDashboardFragmentRenderFromState8111(
    private val fragment: ChildInvestDashboardFragment,
) {
    /**
     * Error content for the dashboard. It uses getString during composition, so the fragment must
     * be attached to a context at that point.
     */
    @Composable
    operator fun invoke() {
        // Both callbacks are built again on each composition.
        Connection(
            component = Component.Error,
            retryAction = ChildInvestDashboardFragmentRenderFromState81111(fragment),
            contactSupportAction = ChildInvestDashboardFragmentRenderFromState81112(fragment),
            headerText = fragment.getString(R.string.invest_dashboard_error_screen_title),
            bodyText = fragment.getString(R.string.invest_dashboard_error_screen_body),
        )
    }
}
