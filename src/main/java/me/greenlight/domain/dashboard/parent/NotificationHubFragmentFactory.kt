/*
 * A stateless singleton that hands out the Notification Hub fragment; invoke takes no arguments
 * and delegates to NotificationHubFragment.newInstance.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.notifications.hub.fragments.NotificationHubFragment

/**
 * Opens the Notification Hub.
 */
internal object NotificationHubFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment =
        NotificationHubFragment.newInstance()
}
