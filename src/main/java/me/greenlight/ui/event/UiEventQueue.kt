/*
 * Queues UI events and exposes only the oldest pending one, until clearEvent removes its id and
 * the next surfaces.
 */
package me.greenlight.ui.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UiEventQueue {
    private val mutex = Mutex()
    private val events: MutableStateFlow<List<UiEvent>> = MutableStateFlow(emptyList())

    val event: Flow<UiEvent?> =
        events.map { it.firstOrNull() }.distinctUntilChanged()

    suspend fun emitEvent(uiEvent: UiEvent) {
        // The lock keeps each read-modify-write of the list atomic, so concurrent emits and clears
        // cannot lose updates.
        mutex.withLock {
            events.value += uiEvent
        }
    }

    suspend fun clearEvent(id: Long) {
        mutex.withLock {
            events.value = events.value.filter { it.id != id }
        }
    }

}
