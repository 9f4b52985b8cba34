/*
 * Merges a StateFlow with a UI event queue: each new state or event goes through transform, and
 * the result is shared eagerly in the given scope, starting from the source's current value.
 */
package me.greenlight.partners.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

fun <T : Any> StateFlow<T>.combineWithEventQueue(
    eventQueue: UiEventQueue,
    viewModelScope: CoroutineScope,
    transform: (T, UiEvent?) -> T,
): StateFlow<T> =
    combine(this, eventQueue.event) { current, event ->
        transform(current, event)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, value)
