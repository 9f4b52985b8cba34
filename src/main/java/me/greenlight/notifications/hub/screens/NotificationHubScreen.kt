/*
 * Builds the notification hub screen as a full-size column with a back-navigation top bar above a
 * server-driven body. The body's `SDUiViewModel` is made by a factory keyed by the
 * notification-hub experience path and the hub's component and action parsers. That view model and
 * the caller's action handlers then go to `SDUiNotificationHubScreen`. A preview renders the
 * screen with no handlers.
 */
package me.greenlight.notifications.hub.screens

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.notifications.R
import me.greenlight.notifications.hub.sdui.SDUiNotificationHubScreen
import me.greenlight.notifications.hub.sdui.NotificationHubActionParsers
import me.greenlight.notifications.hub.sdui.NotificationHubComponentParsers
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUiViewModel
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component

@Composable
fun NotificationHubScreen(actionHandlers: List<ActionHandler<out SDUiAction>>) {
    Screen {
        // The dispatcher owner is read here, outside the click lambda, because composition locals
        // can only be read during composition. It may be null, in which case the back click does
        // nothing.
        val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Component.TopNavBar.Back.Base(
                title = stringResource(R.string.notifications_hub_title),
                onBackClick = { onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() },
            )
            // `viewModel()` returns the instance scoped to the current `ViewModelStoreOwner`, so
            // the factory runs only when none exists yet, and the experience path is fixed at that
            // first creation.
            val viewModel: SDUiViewModel = viewModel(
                factory = SDUiViewModel.factory(
                    experienceKey = "/v1/notification-bff/sdui/experience/notification-hub-dashboard",
                    componentParsersProvider = NotificationHubComponentParsers,
                    actionParsersProvider = NotificationHubActionParsers,
                )
            )
            SDUiNotificationHubScreen(
                viewModel = viewModel,
                actionHandlers = actionHandlers,
            )
        }
    }
}

@Preview
@Composable
private fun NotificationHubScreenPreview() {
    NotificationHubScreen(emptyList())
}
