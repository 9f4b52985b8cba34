/*
 * Returns a notification hub fragment from newInstance each time this singleton function object is
 * invoked.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.notifications.hub.fragments.NotificationHubFragment

internal object NotificationHubFragmentFactory
    : () -> Fragment {
    override fun invoke(): Fragment {
        return NotificationHubFragment.newInstance()
    }
}
