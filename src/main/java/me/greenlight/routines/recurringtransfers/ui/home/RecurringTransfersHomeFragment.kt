/*
 * Hosts a Compose navigation graph for recurring transfers inside a fragment. The companion
 * factory packs eight values into the argument bundle under string keys, and Ui reads them back by
 * the same keys and hands them once to the home view model. Both view models come from the
 * injected factory and are passed to the nav host as dependencies, so the graph's screens share
 * the instances scoped to this fragment. Dagger injection runs at the start of onViewCreated,
 * ahead of the superclass call. A top bar above the host sends up presses either back through the
 * graph or out to the activity's back dispatcher.
 */
package me.greenlight.routines.recurringtransfers.ui.home

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.rememberNavHostEngine
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.routines.Frequency
import me.greenlight.routines.R
import me.greenlight.routines.RoutinesSDK
import me.greenlight.routines.di.RoutinesViewModelFactory
import me.greenlight.routines.recurringtransfers.ui.NavGraphs
import me.greenlight.routines.recurringtransfers.ui.destinations.RecurringTransfersScreenDestination
import me.greenlight.routines.recurringtransfers.ui.frequency.RecurringTransfersFrequencyViewModel
import me.greenlight.ui.ComposeFragment
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component

@ExcludeFromGeneratedCoverageReport
internal class RecurringTransfersHomeFragment : ComposeFragment() {

    /**
     * These lateinit fields are set only by the inject call in onViewCreated, and reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var toolbarController: ToolbarController

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    internal lateinit var viewModelFactory: RoutinesViewModelFactory

    /**
     * The factory lambda runs only on first access, so viewModelFactory must already be injected
     * when the view model is first read.
     */
    private val homeViewModel: RecurringTransfersHomeViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to this fragment like the home view model, so one instance serves every destination.
     */
    private val frequencyViewModel: RecurringTransfersFrequencyViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Placed before super so the injected fields are set before the superclass's view setup
        // runs.
        RoutinesSDK.daggerComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Done on every resume rather than once, so the activity toolbar is hidden again whenever
        // this fragment returns to the foreground.
        toolbarController.hideToolbar(requireActivity())
    }

    @Composable
    override fun Ui() {
        // The screen arguments are handed to the home view model, which the destinations share
        LaunchedEffect(Unit) {
            // Absent arguments fall back to defaults: a missing card or destination id becomes -1,
            // missing strings become "", the boolean becomes false and the frequency null. Keyed
            // on Unit, the effect runs once per entry into composition, so it runs again after the
            // view is recreated.
            homeViewModel.setInitialState(
                cardId = requireArguments().getInt("ROUTINES:RECURRING_TRANSFERS:ARG_CARD_ID", -1),
                balance = requireArguments().getString("ROUTINES:RECURRING_TRANSFERS:ARG_BALANCE").orEmpty(),
                targetBalance = requireArguments().getString("ROUTINES:RECURRING_TRANSFERS:ARG_TARGET_BALANCE").orEmpty(),
                destinationId = requireArguments().getInt("ROUTINES:RECURRING_TRANSFERS:ARG_DESTINATION_ID", -1),
                transferSource = requireArguments().getString("ROUTINES:RECURRING_TRANSFERS:ARG_TRANSFER_SOURCE").orEmpty(),
                transferValue = requireArguments().getString("ROUTINES:RECURRING_TRANSFERS:ARG_TRANSFER_VALUE").orEmpty(),
                selectedFrequency = requireArguments().getParcelable("ROUTINES:RECURRING_TRANSFERS:ARG_SELECTED_FREQUENCY"),
                withCalculationAwareness = requireArguments().getBoolean("ROUTINES:RECURRING_TRANSFERS:ARG_WITH_CALCULATION_AWARENESS")
            )
        }
        // Null when no owner is provided in the composition; then leaving from the start
        // destination does nothing.
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // Both are remembered across recompositions, and the same controller goes to the back
        // button and the host, so the button reads the host's current destination.
        val navHostEngine = rememberNavHostEngine()
        val navController = rememberNavController()
        WithFoundation(toaster) {
            Screen {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Up navigation pops the nav stack, or leaves the screen from the start destination
                    UpButtonNavigation(navController, dispatcher)

                    // The container builder makes the two view model instances available to
                    // destination composables that ask for them.
                    DestinationsNavHost(
                        navGraph = NavGraphs.recurringTransfers,
                        engine = navHostEngine,
                        navController = navController,
                        dependenciesContainerBuilder = {
                            dependency(homeViewModel)
                            dependency(frequencyViewModel)
                        }
                    )
                }
            }
        }
    }

    @Composable
    private fun UpButtonNavigation(
        navController: NavHostController,
        dispatcher: OnBackPressedDispatcher?
    ) {
        Component.TopNavBar.Back.Base(
            stringResource(R.string.routines_recurring_transfers),
            {
                // A null current destination fails this comparison and falls through to
                // popBackStack.
                if (navController.currentDestination?.route == RecurringTransfersScreenDestination.route) {
                    // On the start destination there is nothing to pop, so the press goes to the
                    // activity's back handling.
                    dispatcher?.onBackPressed()
                } else {
                    navController.popBackStack()
                }
            }
        )
    }

    companion object {
        /**
         * Name this fragment can be registered under in a fragment transaction.
         */
        const val TAG = "RecurringTransfersHomeFragment"

        internal fun newInstance(
            cardId: Int,
            balance: String,
            targetBalance: String,
            destinationId: Int,
            transferSource: String,
            transferValue: String,
            selectedFrequency: Frequency?,
            withCalculationAwareness: Boolean
        ): RecurringTransfersHomeFragment {
            return RecurringTransfersHomeFragment().apply {
                // The keys here must match those read in Ui exactly; a null selectedFrequency is
                // stored as null and read back as null.
                arguments = bundleOf(
                    "ROUTINES:RECURRING_TRANSFERS:ARG_CARD_ID" to cardId,
                    "ROUTINES:RECURRING_TRANSFERS:ARG_BALANCE" to balance,
                    "ROUTINES:RECURRING_TRANSFERS:ARG_TARGET_BALANCE" to targetBalance,
                    "ROUTINES:RECURRING_TRANSFERS:ARG_DESTINATION_ID" to destinationId,
                    "ROUTINES:RECURRING_TRANSFERS:ARG_TRANSFER_SOURCE" to transferSource,
                    "ROUTINES:RECURRING_TRANSFERS:ARG_TRANSFER_VALUE" to transferValue,
                    "ROUTINES:RECURRING_TRANSFERS:ARG_SELECTED_FREQUENCY" to selectedFrequency,
                    "ROUTINES:RECURRING_TRANSFERS:ARG_WITH_CALCULATION_AWARENESS" to withCalculationAwareness
                )
            }
        }
    }
}
