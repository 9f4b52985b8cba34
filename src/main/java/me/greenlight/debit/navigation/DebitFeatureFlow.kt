/*
 * Models each debit feature entry point as a value that pairs a navigation graph with a Composable
 * block that registers the objects each screen destination receives. A caller reads navGraph to
 * pick the graph to start, then runs dependenciesContainerBuilder inside the navigation host's
 * dependency scope. Only destinations named in that block get an object from it. Every subclass
 * has a trigger timestamp in its constructor, so the timestamp is part of the generated equals and
 * hashCode.
 */
package me.greenlight.debit.navigation

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.dependency
import me.greenlight.debit.ui.cardactivation.CardActivationRootArgs
import me.greenlight.debit.ui.cardmanagement.CardManagementRootArgs
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel
import me.greenlight.debit.ui.destinations.CardActivationScreenDestination
import me.greenlight.debit.ui.destinations.CardManagementScreenDestination
import me.greenlight.debit.ui.destinations.OrderCardScreenDestination
import me.greenlight.debit.ui.destinations.ReplaceCardScreenDestination
import me.greenlight.debit.ui.destinations.ResetPinScreenDestination
import me.greenlight.debit.ui.ordercard.OrderCardRootArgs
import me.greenlight.debit.ui.replacecard.ReplaceCardRootArgs
import me.greenlight.debit.ui.resetpin.ResetPinRootArgs
import me.greenlight.debit.util.MobileWalletProvisioningManager
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * The class is sealed, so a when over a flow can cover every subclass without an else branch.
 */
@ExcludeFromGeneratedCoverageReport
sealed class DebitFeatureFlow {
    abstract val navGraph: DebitNavGraph
    /**
     * The block runs with a DependenciesContainerBuilder receiver and must be invoked from a
     * Composable context. Each dependency call ties the object its lambda returns to one
     * destination.
     */
    abstract val dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit

    /**
     * Only the activation destination gets cardId; the reset PIN destination gets ResetPinRootArgs
     * built with no arguments. Because trigger defaults to the creation time in milliseconds, two
     * Activation values for the same card made in different milliseconds compare unequal.
     */
    data class Activation(
        val cardId: String,
        val trigger: Long = System.currentTimeMillis()
    ): DebitFeatureFlow() {
        override val navGraph: DebitNavGraph = DebitNavGraph.Activation
        override val dependenciesContainerBuilder:
                @Composable DependenciesContainerBuilder<*>.() -> Unit = {
            dependency(CardActivationScreenDestination) { CardActivationRootArgs(cardId) }
            dependency(ResetPinScreenDestination) { ResetPinRootArgs() }
        }
    }

    data class Settings(
        val childId: Int,
        val viewModel: CardManagementViewModel,
        val mobileWalletProvisioningManager: MobileWalletProvisioningManager,
        val trigger: Long = System.currentTimeMillis()
    ): DebitFeatureFlow() {
        override val navGraph: DebitNavGraph = DebitNavGraph.Settings
        override val dependenciesContainerBuilder:
                @Composable DependenciesContainerBuilder<*>.() -> Unit =
            {
                dependency(CardManagementScreenDestination) {
                    // CardManagementScreenDestination gets three registrations, each of a
                    // different type: root args carrying childId, the passed-in view model, and
                    // the wallet provisioning manager. The other four destinations get no-argument
                    // root args.
                    CardManagementRootArgs(childId)
                }
                dependency(CardManagementScreenDestination) { viewModel }
                dependency(CardManagementScreenDestination) {
                    mobileWalletProvisioningManager
                }
                dependency(CardActivationScreenDestination) { CardActivationRootArgs() }
                dependency(ResetPinScreenDestination) { ResetPinRootArgs() }
                dependency(ReplaceCardScreenDestination) { ReplaceCardRootArgs() }
                dependency(OrderCardScreenDestination) { OrderCardRootArgs() }
            }
    }

    data class CardOrder(
        val childId: String,
        val orderReason: String,
        val cardId: String?,
        val newCardType: String?,
        val trigger: Long = System.currentTimeMillis()
    ): DebitFeatureFlow() {
        override val navGraph: DebitNavGraph = DebitNavGraph.CardOrder
        override val dependenciesContainerBuilder:
                @Composable DependenciesContainerBuilder<*>.() -> Unit =
            {
                dependency(OrderCardScreenDestination) {
                    // cardId and newCardType may be null and are forwarded unchanged, with childId
                    // and orderReason, to the single order card destination.
                    OrderCardRootArgs(childId, orderReason, cardId, newCardType)
                }
            }
    }

    data class ResetPin(
        val cardId: String,
        val pinSetMode: String,
        val trigger: Long = System.currentTimeMillis()
    ): DebitFeatureFlow() {
        override val navGraph: DebitNavGraph = DebitNavGraph.ResetPin
        override val dependenciesContainerBuilder:
                @Composable DependenciesContainerBuilder<*>.() -> Unit =
            {
                dependency(ResetPinScreenDestination) {
                    // pinSetMode is passed through as a plain String with no check on its value
                    // here.
                    ResetPinRootArgs(cardId, pinSetMode)
                }
            }
    }

    /**
     * Only the replace card destination gets cardId; the order card destination registered
     * alongside it gets OrderCardRootArgs with no arguments.
     */
    data class ReplaceCard(
        val cardId: String,
        val trigger: Long = System.currentTimeMillis()
    ): DebitFeatureFlow() {
        override val navGraph: DebitNavGraph = DebitNavGraph.ReplaceCard
        override val dependenciesContainerBuilder:
                @Composable DependenciesContainerBuilder<*>.() -> Unit =
            {
                dependency(ReplaceCardScreenDestination) { ReplaceCardRootArgs(cardId) }
                dependency(OrderCardScreenDestination) { OrderCardRootArgs() }
            }
    }
}
