/*
 * Handles navigation events whose identifier starts with p2p. One event returns to the child home
 * screen by popping the back stack. The other forwards a create-savings request through the
 * external-module navigation controller, which it finds from the first fragment in the manager.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.platform.navigation.findExternalModuleNavigationController

class P2PNavigationDelegate @Inject constructor() : BasicNavigationDelegate() {

    companion object {
        private const val TAG = "P2PNavigationDelegate"
    }

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier.startsWith("p2p")
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int,
    ) {
        when (eventIdentifier) {
            "p2p:open-child-home" -> {
                // Pops every entry above the one named ChildHomeFragmentSDUi.TAG and, because of
                // POP_BACK_STACK_INCLUSIVE, that entry as well. The pop is queued rather than done
                // immediately.
                fragmentManager.popBackStack(
                    ChildHomeFragmentSDUi.TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
            }
            "p2p:open-parent-create-savings" -> {
                val singleFragmentInFragmentManager = fragmentManager.fragments.getOrNull(0)

                if (singleFragmentInFragmentManager == null) {
                    GLLog.e(TAG, "Tried to navigate but passed fragment manager has no fragments that can be used to navigate.")
                    return
                }

                val externalModuleNavigation =
                    singleFragmentInFragmentManager.findExternalModuleNavigationController()

                // Sends a fixed destination name with Bundle.EMPTY, so none of eventArgs reaches
                // the target, and containerId is not used.
                externalModuleNavigation.navigate(
                    "SAVE_SAVE_NAV_PARENT_CREATE_SAVINGS",
                    Bundle.EMPTY,
                )
            }
        }
    }
}
