/*
 * Supplies the notifications screen as a no-argument fragment factory, returning a new instance
 * each call.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.notifications.NotificationsFragment

object NotificationsFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return NotificationsFragment.newInstance()
    }
}
