/*
 * Draws the invest dashboard connection error, wiring refresh and contact to the fragment and
 * reading title and body from string resources.
 */
package me.greenlight.invest.dashboard.child

import androidx.compose.runtime.Composable
import me.greenlight.invest.R
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection

internal class ChildInvestDashboardFragmentRenderFromState8111(
    private val fragment: ChildInvestDashboardFragment,
) {
    @Composable
    operator fun invoke() {
        // Fragment.getString throws IllegalStateException if the fragment is not attached to a
        // context.
        Component.Error.Connection(
            onClickRefresh = ChildInvestDashboardFragmentRenderFromState81111(fragment),
            onClickContact = ChildInvestDashboardFragmentRenderFromState81112(fragment),
            title = fragment.getString(R.string.invest_dashboard_error_screen_title),
            body = fragment.getString(R.string.invest_dashboard_error_screen_body),
        )
    }
}
