/*
 * Draws a full-screen connection error for the child invest dashboard. Its refresh button asks the
 * owning fragment to reload the dashboard. Its contact button dispatches ClickContactSupport to
 * the fragment's presenter. The title and body are read from the fragment's string resources, so
 * the fragment must still be attached when this composable runs.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.R
import me.greenlight.domain.invest.dashboard.InvestDashboardAction
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection

internal class ErrorScreenContent(
    private val fragment: ChildInvestDashboardFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Screen is given fillMaxSize so the error view takes the whole available area.
        Screen(modifier = Modifier.fillMaxSize()) {
            Component.Error.Connection(
                onClickRefresh = { fragment.refreshInvestDashboard() },
                onClickContact = {
                    fragment.presenter.dispatch(
                        action = InvestDashboardAction.ClickContactSupport
                    )
                },
                title = fragment.getString(R.string.invest_dashboard_error_screen_title),
                body = fragment.getString(R.string.invest_dashboard_error_screen_body),
            )
        }
    }
}
