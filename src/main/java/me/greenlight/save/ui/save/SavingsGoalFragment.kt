/*
 * Shows a savings goal screen as a Compose fragment: it injects its toaster and toolbar controller
 * from the SaveSDK Dagger component, then draws a back-and-icons top bar above SavingsGoalScreen.
 * Its two navigation callbacks route through the external module navigation controller by string
 * destination keys, and the toolbar is hidden each time the fragment resumes.
 */
package me.greenlight.save.ui.save

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import javax.inject.Inject
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.save.SaveSDK
import me.greenlight.ui.ComposeFragment
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Icon
import me.greenlight.ui.element.Icon

class SavingsGoalFragment : ComposeFragment() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before the super call, so both lateinit fields are assigned before the
        // base class's onViewCreated runs.
        SaveSDK
            .getDaggerComponent()
            .inject(this)

        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    override fun Ui() = WithFoundation(toaster) {
        Screen {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is empty, and back uses the safe call on activity, so a tap while
                // detached does nothing.
                Component.TopNavBar.Back.Icon(
                    "",
                    { activity?.onBackPressed() },
                    Icon.Share,
                    icon2 = Icon.Pen,
                )

                // Both destinations get Bundle.EMPTY, so no arguments travel with either
                // navigation.
                SavingsGoalScreen(
                    navigateToMoveMoney = {
                        findExternalModuleNavigationController()
                            .navigate("SAVE_SAVE_NAV_CHILD_MOVE_MONEY_OUT_FRAGMENT", Bundle.EMPTY)
                    },
                    navigateToAddMoney = {
                        findExternalModuleNavigationController()
                            .navigate("SAVE_SAVE_NAV_PARENT_CREATE_SAVINGS", Bundle.EMPTY)
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Hiding on every resume, not just creation, keeps the toolbar hidden after returning from
        // another screen.
        toolbarController.hideToolbar(requireActivity())
    }

    companion object {
        const val TAG = "SavingsGoalFragment"

        fun newInstance() = SavingsGoalFragment()
    }
}
