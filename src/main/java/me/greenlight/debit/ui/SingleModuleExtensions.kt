/*
 * Adapts the navigation library's destination lookups so that callers get the app's
 * TypedDestination type instead of a general destination spec. Each accessor fetches a destination
 * from a Route, a back stack entry or a controller and casts it with `as`, so a destination of any
 * other type fails with ClassCastException. The deprecated members use ReplaceWith to point
 * callers at their replacements, and the navDestination property delegates to appDestination().
 */
package me.greenlight.debit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import me.greenlight.debit.ui.destinations.TypedDestination

@Deprecated(
    "Api will be removed! Use `startAppDestination` instead.",
    replaceWith = ReplaceWith("startAppDestination")
)
val Route.startDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>



@Deprecated(
    "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination()")
)
val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = appDestination()

@Deprecated(
    "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination")
)
/**
 * Resolves against the given graph, which defaults to NavGraphs.root when the caller omits it.
 */
fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    destination(navGraph) as TypedDestination<*>

fun NavBackStackEntry.appDestination(): TypedDestination<*> =
    destination() as TypedDestination<*>

@Deprecated(
    "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination")
)
fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    destination(navGraph) as TypedDestination<*>

val Route.startAppDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

/**
 * Casts each emitted destination, so this flow emits whenever the library's current-destination
 * flow does.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() =
        currentDestinationFlow.map { destinationSpec ->
            destinationSpec as TypedDestination<*>
        }

@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> {
    // Yields null until the flow's first emission, which is why the State is nullable.
    return appCurrentDestinationFlow.collectAsState(initial = null)
}
