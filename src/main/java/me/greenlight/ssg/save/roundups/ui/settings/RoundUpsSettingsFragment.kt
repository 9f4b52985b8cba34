/*
 * Hosts the round-ups settings flow as a Compose navigation graph inside a fragment, keyed by a
 * card id passed in through the fragment arguments. Dependencies are injected in onViewCreated
 * before any view model is read, and a settings-viewed event is logged at that point. The toolbar
 * is hidden on every resume. The Compose UI builds a nav controller, wires a back button that
 * either leaves the fragment or pops the stack, and hands three view models plus the card id to
 * the graph's destinations.
 */
package me.greenlight.ssg.save.roundups.ui.settings

import android.os.Bundle
import android.view.View
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.rememberNavHostEngine
import javax.inject.Inject
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.NavGraphs
import me.greenlight.ssg.R
import me.greenlight.ssg.destinations.RoundUpsSettingsScreenDestination
import me.greenlight.ssg.save.roundups.RoundUpsSDK
import me.greenlight.ssg.save.roundups.di.ViewModelFactory
import me.greenlight.ssg.save.roundups.ui.behavior.BehaviorChoiceViewModel
import me.greenlight.ssg.save.roundups.ui.destination.DestinationSelectionViewModel
import me.greenlight.ui.ComposeFragment
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component

class RoundUpsSettingsFragment : ComposeFragment() {

    companion object {
        const val TAG = "RoundUpsSettingsFragment"
        private const val ARG_CARD_ID = "ARG_CARD_ID"

        /**
         * The card id goes into the argument bundle, which the framework restores after
         * recreation; cardId reads it back lazily.
         */
        fun newInstance(cardId: Int) = RoundUpsSettingsFragment().apply {
            arguments = bundleOf(ARG_CARD_ID to cardId)
        }
    }

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda runs only on first access, so these delegates must not be read before
     * inject runs, or the lateinit factory throws. Being fragment-scoped, every destination shares
     * these same instances.
     */
    private val roundUpsSettingsViewModel: RoundUpsSettingsViewModel by viewModels { viewModelFactory }
    private val destinationSelectionViewModel: DestinationSelectionViewModel by viewModels { viewModelFactory }
    private val behaviorChoiceViewModel: BehaviorChoiceViewModel by viewModels { viewModelFactory }

    /**
     * getInt yields 0 when the key is absent, for example if the fragment was built without
     * newInstance.
     */
    private val cardId: Int by lazy { requireArguments().getInt(ARG_CARD_ID) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs first so that the toolbar controller, toaster and factory are set before
        // super or the logging call can touch them.
        RoundUpsSDK.daggerComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)
        roundUpsSettingsViewModel.logRoundUpsSettingsViewed()
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so the toolbar is hidden again when the user returns from another
        // screen.
        toolbarController.hideToolbar(requireActivity())
    }

    @Composable
    override fun Ui() {
        // Both are remembered, so recomposition keeps the same controller and back stack.
        val navHostEngine = rememberNavHostEngine()
        val navController = navHostEngine.rememberNavController()
        // This may be null; then back on the start screen does nothing.
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        WithFoundation(toaster) {
            Screen {
                Column {
                    Component.TopNavBar.Back.Base(
                        stringResource(R.string.save_roundups_title),
                        {
                            // On the settings start screen, back leaves the fragment; otherwise it pops the nav stack
                            if (navController.currentDestination?.route == RoundUpsSettingsScreenDestination.route) {
                                dispatcher?.onBackPressed()
                            } else {
                                navController.popBackStack()
                            }
                        }
                    )
                    // The graph's destinations receive these exact objects through the
                    // dependencies container, including the Int card id.
                    DestinationsNavHost(
                        navGraph = NavGraphs.roundUps,
                        engine = navHostEngine,
                        navController = navController,
                        dependenciesContainerBuilder = {
                            dependency(roundUpsSettingsViewModel)
                            dependency(destinationSelectionViewModel)
                            dependency(behaviorChoiceViewModel)
                            dependency(cardId)
                        }
                    )
                }
            }
        }
    }
}
