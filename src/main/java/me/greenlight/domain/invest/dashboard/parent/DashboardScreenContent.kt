/*
 * Draws the dashboard's full-size connection error view for a ParentInvestBaseFragment, so it must
 * be invoked inside a composition. Refresh goes to the fragment's refreshInvestDashboard, and
 * contact dispatches ClickContactSupport through the fragment's presenter.
 */
package me.greenlight.domain.invest.dashboard.parent

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.R
import me.greenlight.domain.invest.dashboard.InvestDashboardAction
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection

internal class DashboardScreenContent(private val fragment: ParentInvestBaseFragment) {

    @Composable
    operator fun invoke() {
        Screen(Modifier.fillMaxSize()) {
            // getString needs the fragment attached to a context or it throws
            // IllegalStateException, and both strings are read again each time this body composes.
            Component.Error.Connection(
                onClickRefresh = fragment::refreshInvestDashboard,
                onClickContact = {
                    fragment.presenter.dispatch(InvestDashboardAction.ClickContactSupport)
                },
                title = fragment.getString(R.string.invest_dashboard_error_screen_title),
                body = fragment.getString(R.string.invest_dashboard_error_screen_body),
            )
        }
    }
}
