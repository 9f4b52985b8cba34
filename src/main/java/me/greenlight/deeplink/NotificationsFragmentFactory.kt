/*
 * Creates the notifications fragment when called, usable wherever a () -> Fragment builder is
 * expected.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.notifications.NotificationsFragment

internal object NotificationsFragmentFactory
    : () -> Fragment {
    override fun invoke(): Fragment {
        return NotificationsFragment.newInstance()
    }
}
