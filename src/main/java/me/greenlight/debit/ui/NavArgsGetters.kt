/*
 * Maps a navigation-arguments class to the destination that can read those arguments, from either
 * a SavedStateHandle or a NavBackStackEntry. The reified extensions capture the class at the call
 * site and pass it to the matching non-reified function. That function picks the destination by
 * comparing Class objects and then calls its argsFrom.
 */
package me.greenlight.debit.ui

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import me.greenlight.debit.ui.cardactivation.CardActivationScreenArgs
import me.greenlight.debit.ui.customcard.CustomCardScreenArgs
import me.greenlight.debit.ui.destinations.CardActivationScreenDestination
import me.greenlight.debit.ui.destinations.CustomCardScreenDestination
import me.greenlight.debit.ui.destinations.OrderCardScreenDestination
import me.greenlight.debit.ui.destinations.ReplaceCardScreenDestination
import me.greenlight.debit.ui.destinations.ResetPinScreenDestination
import me.greenlight.debit.ui.ordercard.OrderCardScreenArgs
import me.greenlight.debit.ui.replacecard.ReplaceCardScreenArgs
import me.greenlight.debit.ui.resetpin.ResetPinScreenArgs

/**
 * Example: handle.navArgs<ResetPinScreenArgs>() passes ResetPinScreenArgs::class.java, so
 * ResetPinScreenDestination.argsFrom(handle) supplies the result.
 */
inline fun <reified T : Any> SavedStateHandle.navArgs(): T = navArgs(T::class.java, this)

inline fun <reified T : Any> NavBackStackEntry.navArgs(): T = navArgs(T::class.java, this)

/**
 * Covers five argument classes; any other class fails with IllegalStateException from error(),
 * including a subclass, because Class objects are compared for equality. The cast to T holds only
 * because each branch returns the type of its key class.
 */
@Suppress("UNCHECKED_CAST")
fun <T: Any> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T =
    (
        when (argsClass) {
            CardActivationScreenArgs::class.java ->
                CardActivationScreenDestination.argsFrom(argsContainer)
            CustomCardScreenArgs::class.java ->
                CustomCardScreenDestination.argsFrom(argsContainer)
            OrderCardScreenArgs::class.java ->
                OrderCardScreenDestination.argsFrom(argsContainer)
            ReplaceCardScreenArgs::class.java ->
                ReplaceCardScreenDestination.argsFrom(argsContainer)
            ResetPinScreenArgs::class.java ->
                ResetPinScreenDestination.argsFrom(argsContainer)
            else ->
                error("Class $argsClass is not a navigation arguments class!")
        }
    ) as T

/**
 * Has the same five branches as the SavedStateHandle overload; a new arguments class must be added
 * to both before either entry point accepts it.
 */
@Suppress("UNCHECKED_CAST")
fun <T: Any> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T =
    (
        when (argsClass) {
            CardActivationScreenArgs::class.java ->
                CardActivationScreenDestination.argsFrom(argsContainer)
            CustomCardScreenArgs::class.java ->
                CustomCardScreenDestination.argsFrom(argsContainer)
            OrderCardScreenArgs::class.java ->
                OrderCardScreenDestination.argsFrom(argsContainer)
            ReplaceCardScreenArgs::class.java ->
                ReplaceCardScreenDestination.argsFrom(argsContainer)
            ResetPinScreenArgs::class.java ->
                ResetPinScreenDestination.argsFrom(argsContainer)
            else ->
                error("Class $argsClass is not a navigation arguments class!")
        }
    ) as T
