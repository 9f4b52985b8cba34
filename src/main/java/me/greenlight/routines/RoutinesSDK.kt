/*
 * Entry point of the routines module: init builds the dependency graph from a host configuration,
 * tearDown drops it, and daggerComponent hands it to internal code. init must run before anything
 * reads daggerComponent. Hosts fill a Bundle with a FragmentArgs builder and pass it, with a
 * FragmentTags tag, to open. open turns that Bundle back into a fragment and puts it into the
 * host's container.
 */
package me.greenlight.routines

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import me.greenlight.routines.di.DaggerRoutinesComponent
import me.greenlight.routines.di.DataModule
import me.greenlight.routines.di.ExternalDependenciesModule
import me.greenlight.routines.di.RoutinesComponent
import me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersHomeFragment

object RoutinesSDK {

    private const val TAG = "RoutinesSDK"

    /**
     * Null before init and after tearDown; the only state shared across calls.
     */
    private var sdkComponent: RoutinesComponent? = null

    /**
     * Throws IllegalStateException while no component is set, so a read before init fails right
     * away instead of returning null.
     */
    internal val daggerComponent: RoutinesComponent
        get() = sdkComponent
            ?: error("$TAG#init has not yet been called")

    object Navigation {
        const val NAVIGATION_PREFIX = "ROUTINES"
        const val SUFFIX_RECURRING_TRANSFERS = "RECURRING_TRANSFERS"

        object EventIdentifier {
            /**
             * Resolves to "ROUTINES:RECURRING_TRANSFERS:RecurringTransfersHomeFragment".
             */
            internal const val RECURRING_TRANSFERS_HOME = "$NAVIGATION_PREFIX:$SUFFIX_RECURRING_TRANSFERS:${FragmentTags.TAG_RECURRING_TRANSFERS_HOME}"
        }
    }

    object FragmentTags {
        internal const val TAG_RECURRING_TRANSFERS_HOME = "RecurringTransfersHomeFragment"
    }

    object FragmentArgs {
        object RecurringTransfersHome {
            private const val ARG_PREFIX = "ROUTINES:RECURRING_TRANSFERS"
            const val ARG_CARD_ID = "$ARG_PREFIX:ARG_CARD_ID"
            const val ARG_BALANCE = "$ARG_PREFIX:ARG_BALANCE"
            const val ARG_TARGET_BALANCE = "$ARG_PREFIX:ARG_TARGET_BALANCE"
            const val ARG_DESTINATION_ID = "$ARG_PREFIX:ARG_DESTINATION_ID"
            const val ARG_TRANSFER_SOURCE = "$ARG_PREFIX:ARG_TRANSFER_SOURCE"
            const val ARG_WITH_CALCULATION_AWARENESS = "$ARG_PREFIX:ARG_WITH_CALCULATION_AWARENESS"
            const val ARG_TRANSFER_VALUE = "$ARG_PREFIX:ARG_TRANSFER_VALUE"
            const val ARG_SELECTED_FREQUENCY = "$ARG_PREFIX:ARG_SELECTED_FREQUENCY"

            /**
             * General-savings variant: it leaves ARG_BALANCE and ARG_TARGET_BALANCE unset, so
             * recurringTransfersHomeFragment reads them as empty strings, and it sets calculation
             * awareness to false. A null transferValue or selectedFrequency is stored as a null
             * entry.
             */
            fun build(
                cardId: Int,
                generalSavingsId: Int,
                generalSavingsName: String,
                transferValue: String? = null,
                selectedFrequency: Frequency? = null
            ) = bundleOf(
                ARG_CARD_ID to cardId,
                ARG_DESTINATION_ID to generalSavingsId,
                ARG_TRANSFER_SOURCE to generalSavingsName,
                ARG_TRANSFER_VALUE to transferValue,
                ARG_SELECTED_FREQUENCY to selectedFrequency,
                ARG_WITH_CALCULATION_AWARENESS to false
            )

            /**
             * Savings-goal variant: it also carries both balances and sets calculation awareness
             * to true. The overloads differ by parameter types, (Int, Int, String) against (Int,
             * String, String, Int, String), so positional calls pick one without ambiguity.
             */
            fun build(
                cardId: Int,
                savingsGoalBalance: String,
                savingsGoalTargetBalance: String,
                savingsGoalId: Int,
                savingsGoalName: String,
                transferValue: String? = null,
                selectedFrequency: Frequency? = null
            ) = bundleOf(
                ARG_CARD_ID to cardId,
                ARG_BALANCE to savingsGoalBalance,
                ARG_TARGET_BALANCE to savingsGoalTargetBalance,
                ARG_DESTINATION_ID to savingsGoalId,
                ARG_TRANSFER_SOURCE to savingsGoalName,
                ARG_TRANSFER_VALUE to transferValue,
                ARG_SELECTED_FREQUENCY to selectedFrequency,
                ARG_WITH_CALCULATION_AWARENESS to true
            )
        }
    }

    /**
     * Each call replaces any earlier component. The base URL goes to DataModule, and the other
     * four configuration values go to ExternalDependenciesModule.
     */
    fun init(configuration: RoutinesSDKConfiguration) {
        sdkComponent = DaggerRoutinesComponent.builder()
            .dataModule(DataModule(configuration.techIoBaseUrl))
            .externalDependenciesModule(
                ExternalDependenciesModule(
                    networking = configuration.networking,
                    toolbarController = configuration.toolbarController,
                    toaster = configuration.toaster,
                    resourceProvider = configuration.resourceProvider,
                )
            )
            .build()
    }

    /**
     * After this, daggerComponent throws until init is called again.
     */
    fun tearDown() {
        sdkComponent = null
    }

    fun open(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        containerId: Int,
        fragmentArgs: Bundle
    ) {
        // An unknown tag throws IllegalArgumentException here, before any transaction begins.
        val fragment: Fragment = when (fragmentTag) {
            FragmentTags.TAG_RECURRING_TRANSFERS_HOME ->
                recurringTransfersHomeFragment(fragmentArgs)

            else -> throw IllegalArgumentException("RoutinesSDK: Fragment tag not supported")
        }

        // The animations are given in the order enter, exit, pop-enter and pop-exit. fragmentTag
        // serves as both the fragment tag and the back-stack name, so Back pops this screen.
        // commit only schedules the transaction, so it runs later.
        fragmentManager.beginTransaction().setCustomAnimations(
            me.greenlight.platform.navigation.R.anim.navigation_enter_from_right_long,
            me.greenlight.platform.navigation.R.anim.navigation_fade_out,
            me.greenlight.platform.navigation.R.anim.navigation_enter_from_left,
            me.greenlight.platform.navigation.R.anim.navigation_fade_out
        ).replace(containerId, fragment, fragmentTag).addToBackStack(fragmentTag).commit()
    }

    /**
     * Missing Int arguments become -1, missing strings become empty, a missing Boolean becomes
     * false and a missing frequency stays null.
     */
    private fun recurringTransfersHomeFragment(fragmentArgs: Bundle): RecurringTransfersHomeFragment {
        return RecurringTransfersHomeFragment.newInstance(
            cardId = fragmentArgs.getInt(FragmentArgs.RecurringTransfersHome.ARG_CARD_ID, -1),
            balance = fragmentArgs.getString(FragmentArgs.RecurringTransfersHome.ARG_BALANCE).orEmpty(),
            targetBalance = fragmentArgs.getString(FragmentArgs.RecurringTransfersHome.ARG_TARGET_BALANCE).orEmpty(),
            destinationId = fragmentArgs.getInt(FragmentArgs.RecurringTransfersHome.ARG_DESTINATION_ID, -1),
            transferSource = fragmentArgs.getString(FragmentArgs.RecurringTransfersHome.ARG_TRANSFER_SOURCE).orEmpty(),
            transferValue = fragmentArgs.getString(FragmentArgs.RecurringTransfersHome.ARG_TRANSFER_VALUE).orEmpty(),
            selectedFrequency = fragmentArgs.getParcelable(FragmentArgs.RecurringTransfersHome.ARG_SELECTED_FREQUENCY),
            withCalculationAwareness = fragmentArgs.getBoolean(FragmentArgs.RecurringTransfersHome.ARG_WITH_CALCULATION_AWARENESS),
        )
    }
}
