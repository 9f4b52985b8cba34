/*
 * A general NavGraphSpec built from a route, a start route and a list of typed destinations, which
 * it indexes by route at construction; nested graphs default to none.
 */
package me.greenlight.debit.ui

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

import me.greenlight.debit.ui.destinations.TypedDestination

data class NavGraph (
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {

    /**
     * Computed once in the constructor, so later changes to a mutable list passed in are not
     * reflected; when two routes are equal, the last destination wins.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
        destinations.associateBy { it.route }
}
