/*
 * Supplies the notification hub screen as a no-argument fragment factory, returning a new instance
 * each call.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.notifications.hub.fragments.NotificationHubFragment

object NotificationHubFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return NotificationHubFragment.newInstance()
    }
}
