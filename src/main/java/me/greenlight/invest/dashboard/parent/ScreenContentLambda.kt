/*
 * Composes a connection error view whose title and body come from the fragment's string resources.
 * Refresh calls the fragment directly, while contact sends ClickContactSupport through the
 * presenter.
 */
package me.greenlight.invest.dashboard.parent

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.invest.R
import me.greenlight.invest.dashboard.InvestDashboardAction
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Connection

// Full-screen connection error shown when the dashboard cannot be loaded.
@Composable
internal fun ScreenContent(fragment: ParentInvestBaseFragment) {
    // The strings are read through the fragment while this content composes, so the fragment must
    // be attached to a context at that point.
    Screen(modifier = Modifier.fillMaxSize(), content = {
        val errorTitle: String = fragment.getString(R.string.invest_dashboard_error_screen_title)
        val errorBody: String = fragment.getString(R.string.invest_dashboard_error_screen_body)
        Component.Error.Connection(
            onClickRefresh = { fragment.refreshInvestDashboard() },
            onClickContact = {
                fragment.presenter.dispatch(InvestDashboardAction.ClickContactSupport)
            },
            title = errorTitle,
            body = errorBody)
    })
}
