/*
 * A stateless singleton usable wherever a () -> Fragment is expected; invoke delegates to
 * NotificationsFragment.newInstance.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.notifications.NotificationsFragment

/** Creates the notifications screen. */
internal object NotificationsFragmentFactory : () -> Fragment {
    override fun invoke() = NotificationsFragment.newInstance()
}
