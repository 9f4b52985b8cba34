/*
 * Concrete NavGraphSpec built from a route, a start route and typed destinations, optionally with
 * nested graphs.
 */
package me.greenlight.routines.recurringtransfers.ui

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import me.greenlight.routines.recurringtransfers.ui.destinations.TypedDestination

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {
    /**
     * Route-keyed lookup map; if two destinations share a route, associateBy keeps the last one.
     */
    override val destinationsByRoute = destinations.associateBy { it.route }
}
