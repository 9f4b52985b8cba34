/*
 * Hosts the notification hub in a Hilt entry-point fragment whose Compose `Ui` wraps
 * `NotificationHubScreen` in `WithFoundation`. The injected toaster and analytics go to
 * `WithFoundation`. A fixed handler list, empty as written, goes down to the screen for
 * server-driven actions.
 */
package me.greenlight.notifications.hub.fragments

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.notifications.hub.screens.NotificationHubScreen
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction

@AndroidEntryPoint
class NotificationHubFragment : Hilt_NotificationHubFragment() {

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    internal lateinit var analytics: Analytics

    // TODO :: Add Notification Hub action handlers here as desired
    private val sduiActionHandlers: List<ActionHandler<out SDUiAction>> = listOf()

    @Composable
    override fun Ui() {
        // This reads both lateinit fields, so `Ui` must run only after Hilt has injected the
        // fragment, because earlier access throws.
        WithFoundation(
            toaster,
            analytics
        ) {
            NotificationHubScreen(
                actionHandlers = sduiActionHandlers,
            )
        }
    }

    companion object {
        internal const val TAG = "NotificationHubFragment"

        /**
         * [newInstance] provides empty args for this fragment.
         */
        fun newInstance() = NotificationHubFragment()
    }
}
