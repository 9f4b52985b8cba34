/*
 * Holds one navigation graph's route, start route, destinations and nested graphs, and indexes its
 * destinations by route.
 */
package me.greenlight.ssg

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import me.greenlight.ssg.destinations.TypedDestination

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {
    /**
     * If two destinations share a route, the last one listed wins.
     */
    override val destinationsByRoute = destinations.associateBy { it.route }
}
