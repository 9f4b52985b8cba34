/*
 * Defines five fixed navigation graphs for the debit screens, each a singleton naming its route,
 * its start screen and a route-keyed map of the destinations it holds. The smaller graphs each
 * cover one flow, such as ordering, replacing, activating or PIN reset. Settings starts at card
 * management and includes all six debit destinations. Each map is built once, when its object is
 * first used, and is not changed afterwards.
 */
package me.greenlight.debit.navigation

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

import me.greenlight.debit.ui.destinations.CardActivationScreenDestination
import me.greenlight.debit.ui.destinations.CardManagementScreenDestination
import me.greenlight.debit.ui.destinations.CustomCardScreenDestination
import me.greenlight.debit.ui.destinations.OrderCardScreenDestination
import me.greenlight.debit.ui.destinations.ReplaceCardScreenDestination
import me.greenlight.debit.ui.destinations.ResetPinScreenDestination
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Navigation graph for the debit service
 */
@ExcludeFromGeneratedCoverageReport
sealed class DebitNavGraph: NavGraphSpec {

    /** Single-destination graph to order/issue new card */
    @ExcludeFromGeneratedCoverageReport
    object CardOrder : DebitNavGraph() {
        override val startRoute: Route = OrderCardScreenDestination
        /**
         * associateBy keys each destination by its own route string; with one destination the map
         * has a single entry, and the start route is that same entry.
         */
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(OrderCardScreenDestination).associateBy { it.route }
        override val route = "cardOrder"
    }

    /** Replacing an existing card with a new card */
    @ExcludeFromGeneratedCoverageReport
    object ReplaceCard : DebitNavGraph() {
        override val route = "replaceCard"
        override val startRoute: Route = ReplaceCardScreenDestination
        /**
         * Holds the order screen alongside the replace start screen; if two destinations shared a
         * route, associateBy would keep the later one.
         */
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(ReplaceCardScreenDestination, OrderCardScreenDestination).associateBy { it.route }
    }

    /** Navigation graph for the activation flow */
    @ExcludeFromGeneratedCoverageReport
    object Activation : DebitNavGraph() {
        override val route = "activation"
        override val startRoute: Route = CardActivationScreenDestination
        /**
         * The activation graph also holds the PIN reset screen, so both screens are reachable
         * within this graph.
         */
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(CardActivationScreenDestination, ResetPinScreenDestination).associateBy { it.route }
    }

    /** Navigate to PIN code reset on its own */
    @ExcludeFromGeneratedCoverageReport
    object ResetPin : DebitNavGraph() {
        override val route = "resetPin"
        override val startRoute: Route = ResetPinScreenDestination
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(ResetPinScreenDestination).associateBy { it.route }
    }

    /**
     * The settings graph starts at card management and holds every debit destination, making it
     * the widest graph here.
     */
    @ExcludeFromGeneratedCoverageReport
    object Settings : DebitNavGraph() {
        override val route = "settings"
        override val startRoute: Route = CardManagementScreenDestination
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(
            CardManagementScreenDestination,
            CardActivationScreenDestination,
            ResetPinScreenDestination,
            ReplaceCardScreenDestination,
            OrderCardScreenDestination,
            CustomCardScreenDestination
        ).associateBy { it.route }
    }
}
