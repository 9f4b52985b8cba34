/*
 * Narrows the Compose Destinations library's destination lookups to TypedDestination by casting,
 * for a route's start destination, a back stack entry and a NavController's current destination as
 * a flow or as Compose state. The deprecated aliases forward to the same lookups.
 */
package me.greenlight.movemoney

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
import me.greenlight.movemoney.destinations.TypedDestination

/**
 * The explicit import makes startDestination here resolve to the library property rather than the
 * deprecated one below, so the two do not call each other. The cast throws ClassCastException for
 * any destination that is not a TypedDestination.
 */
val Route.startAppDestination: TypedDestination<*>
  inline get() = startDestination as TypedDestination<*>

fun NavBackStackEntry.appDestination(): TypedDestination<*> {
  return destination() as TypedDestination<*>
}

val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
  get() =
    currentDestinationFlow.map { it as TypedDestination<*> }

@Composable
fun NavController.appCurrentDestinationAsState():
    State<TypedDestination<*>?> {
  // The state holds null until the flow emits its first destination.
  return appCurrentDestinationFlow
    .collectAsState(null)
}

@Deprecated(
  "Api will be removed! Use `startAppDestination` instead.",
  ReplaceWith("startAppDestination")
)
val Route.startDestination: TypedDestination<*>
  inline get() = startAppDestination

@Deprecated(
  "Api will be removed! Use `appDestination()` instead.",
  ReplaceWith("appDestination")
)
/**
 * Both graph-taking variants resolve the entry against the given graph and cast the result in the
 * same way.
 */
fun NavBackStackEntry.navDestination(
  navGraph: NavGraph
): TypedDestination<*> {
  return destination(navGraph) as TypedDestination<*>
}

@Deprecated(
  "Api will be removed! Use `appDestination()` instead.",
  ReplaceWith("appDestination")
)
fun NavBackStackEntry.appDestination(navGraph: NavGraph):
    TypedDestination<*> {
  return destination(navGraph) as TypedDestination<*>
}
