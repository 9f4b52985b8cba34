/*
 * Splits navigation into a check on an event identifier and the handling itself. The handling step
 * receives the event's arguments, the FragmentManager and the id of the container to navigate in.
 */
package me.greenlight.platform.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

interface NavigationDelegate {

    fun canHandleNavigationEvent(eventIdentifier: String): Boolean
    fun handleNavigationEvent(eventIdentifier: String,
                              eventArgs: Bundle,
                              fragmentManager: FragmentManager,
                              @IdRes containerId: Int
    )
}
