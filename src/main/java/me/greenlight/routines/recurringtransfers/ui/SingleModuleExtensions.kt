package me.greenlight.routines.recurringtransfers.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import me.greenlight.routines.recurringtransfers.ui.destinations.TypedDestination

/**
 * Gives the route to start with for inside the specified [NavGraph].
 */
val Route.startAppDestination: TypedDestination<*> get() = startDestination as TypedDestination<*>


/**
 * Gives the compose destination that occupies the current [NavBackStackEntry].
 */
fun NavBackStackEntry.appDestination(): TypedDestination<*> = destination() as TypedDestination<*>



/**
 * Returns a flow with the current destination.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() = currentDestinationFlow
        .map { it as TypedDestination<*> }

/**
 * Returns the [State] of the current [TypedDestination].
 */
@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> {
    // Null until the flow first emits, so the first composition must handle a missing destination.
    // Each emission is cast, so a destination of another type throws ClassCastException.
    return appCurrentDestinationFlow.collectAsState(initial = null)
}

/**
 * Gives the route to start with for inside the specified [NavGraph].
 */
@Deprecated(
    message = "Api will be removed! Use `startAppDestination` instead.",
    replaceWith = ReplaceWith("startAppDestination")
)
/**
 * The explicit import makes startDestination here resolve to the library property, so this getter
 * does not call itself.
 */
val Route.startDestination: TypedDestination<*> get() = startDestination as TypedDestination<*>

/**
 * Gives the compose destination that occupies the current [NavBackStackEntry].
 */
@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination()")
)
/**
 * Delegates to appDestination() and adds no behaviour of its own.
 */
val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = appDestination()

/**
 * Gives the compose destination that occupies the current [NavBackStackEntry], using the given [NavGraph].
 */
@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination")
)
/**
 * Looks the entry up in the given graph, defaulting to recurringTransfers, and throws
 * ClassCastException if the match is not a TypedDestination.
 */
fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.recurringTransfers): TypedDestination<*> = destination(navGraph as NavGraphSpec) as TypedDestination<*>

/**
 * Gives the compose destination that occupies the current [NavBackStackEntry], using the given [NavGraph].
 */
@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination")
)
/**
 * Same lookup as navDestination(navGraph); unlike appDestination(), it searches only the given
 * graph.
 */
fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.recurringTransfers): TypedDestination<*> = destination(navGraph as NavGraphSpec) as TypedDestination<*>
