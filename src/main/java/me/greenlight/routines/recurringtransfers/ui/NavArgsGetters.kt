/*
 * Resolves typed navigation arguments from a SavedStateHandle or a NavBackStackEntry. Only
 * RecurringTransfersFrequencyScreenDestination.NavArgs is supported, and any other class fails
 * fast.
 */
package me.greenlight.routines.recurringtransfers.ui

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import me.greenlight.routines.recurringtransfers.ui.destinations.RecurringTransfersFrequencyScreenDestination

/**
 * Reified wrappers pass T's Java class, so callers write navArgs<NavArgs>() without a Class
 * argument.
 */
internal inline fun <reified T : Any> SavedStateHandle.navArgs() = navArgs(T::class.java, this)
internal inline fun <reified T : Any> NavBackStackEntry.navArgs() = navArgs(T::class.java, this)

fun <T> navArgs(
    argsClass: Class<T>,
    argsContainer: SavedStateHandle,
): T {
    // Any other class throws IllegalStateException, because the unchecked cast below would
    // otherwise hand back the wrong type.
    if (argsClass != RecurringTransfersFrequencyScreenDestination.NavArgs::class.java) error("Class $argsClass is not a navigation arguments class!")

    // The unchecked cast to T holds only because the check above pinned T to NavArgs.
    return RecurringTransfersFrequencyScreenDestination.argsFrom(argsContainer) as T
}

fun <T> navArgs(
    argsClass: Class<T>,
    argsContainer: NavBackStackEntry,
): T {
    // This is the same guard as in the SavedStateHandle overload.
    if (argsClass != RecurringTransfersFrequencyScreenDestination.NavArgs::class.java) error("Class $argsClass is not a navigation arguments class!")

    return RecurringTransfersFrequencyScreenDestination.argsFrom(argsContainer) as T
}
