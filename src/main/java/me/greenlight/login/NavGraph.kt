package me.greenlight.login

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import me.greenlight.login.destinations.TypedDestination

data class NavGraph(
        override val route: String,
        override val startRoute: Route,
        val destinations: List<TypedDestination<*>>,
        override val nestedNavGraphs: List<NavGraph> = emptyList(),
) : NavGraphSpec {
    /**
     * Keyed by route; if two destinations share a route, associateBy keeps the later one and drops
     * the earlier without error.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
            destinations.associateBy { it.route }
}
