package me.greenlight.fundingsources.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination as specStartDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import me.greenlight.fundingsources.ui.destinations.TypedDestination

@Deprecated("Api will be removed! Use `startAppDestination` instead.", ReplaceWith("startAppDestination"))
val Route.startDestination: TypedDestination<*>
    get() = specStartDestination as TypedDestination<*>

/**
 * Throws ClassCastException if the start destination is not a TypedDestination.
 */
val Route.startAppDestination: TypedDestination<*>
    get() = specStartDestination as TypedDestination<*>

@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
fun NavBackStackEntry.navDestination(navGraph: NavGraph): TypedDestination<*> =
    destination(navGraph) as TypedDestination<*>
/**
 * Same cast rule: a non-typed destination throws here.
 */
fun NavBackStackEntry.appDestination(): TypedDestination<*> =
    destination() as TypedDestination<*>

@Deprecated("Api will be removed! Use `appDestination()` instead.", ReplaceWith("appDestination"))
fun NavBackStackEntry.appDestination(navGraph: NavGraph): TypedDestination<*> =
    destination(navGraph) as TypedDestination<*>

/**
 * Each emission is cast, so a non-typed destination fails the collector instead of being skipped.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() = currentDestinationFlow.map { destination -> destination as TypedDestination<*> }

/**
 * Null until the flow first emits, so the first composition may see no destination.
 */
@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> =
    appCurrentDestinationFlow.collectAsState(initial = null)
