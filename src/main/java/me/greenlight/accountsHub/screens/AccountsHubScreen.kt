/*
 * Renders a full-size Column, aligned top and start, inside Screen, and hands SDUiMoneyHubScreen a
 * server-driven UI view model together with the caller's action handlers and refresh-delay flag.
 * The view model is built from a fixed money experience path and AccountsHubComponentParsers. A
 * preview renders the screen with no handlers.
 */
package me.greenlight.accountsHub.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.accountsHub.components.AccountsHubComponentParsers
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUiViewModel
import me.greenlight.ui.Screen

@Composable
fun MoneyHubScreen(
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    shouldDelayRefresh: Boolean,
) {
    Screen {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // viewModel returns the instance already held by the current ViewModelStoreOwner, so
            // the factory, path and parsers take effect only on first creation, not on each
            // recomposition.
            val model =
                viewModel<SDUiViewModel>(factory = SDUiViewModel.factory("/v1/money-bff/sdui/experience/money", componentParsersProvider = AccountsHubComponentParsers))
            SDUiMoneyHubScreen(
                model,
                actionHandlers,
                shouldDelayRefresh = shouldDelayRefresh,
            )
        }
    }
}

@Composable
@Preview
private fun ChoresHubScreenPreview() {
    // Supplies an empty handler list and false so the screen can render without any action
    // handlers being set up.
    MoneyHubScreen(
        actionHandlers = emptyList(),
        shouldDelayRefresh = false,
    )
}
