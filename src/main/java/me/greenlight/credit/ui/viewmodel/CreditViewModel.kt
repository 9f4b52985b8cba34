/*
 * Base view model for credit screens: it keeps a UI event queue and the screen's arguments, and
 * launches event and queue work in viewModelScope. setArguments stores the SavedStateHandle and
 * then calls the onArgumentsInitialized hook, so subclasses can read arguments from that hook
 * onward. combineWithEventQueue merges a state flow with the queue's current event.
 */
package me.greenlight.credit.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

@ExcludeFromGeneratedCoverageReport
abstract class CreditViewModel : ViewModel() {
    protected val uiEventQueue = UiEventQueue()
    /**
     * Stays null until setArguments runs, so before that every argument read gives null.
     */
    private var savedStateHandle: SavedStateHandle? = null

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    protected open fun onArgumentsInitialized() {

    }

    fun setArguments(arguments: SavedStateHandle) {
        savedStateHandle = arguments
        onArgumentsInitialized()
    }

    /**
     * Throws a NullPointerException if setArguments has not run, the key is absent or its value is
     * null.
     */
    protected fun <T> requireArgument(key: String): T {
        return savedStateHandle?.get<T>(key)!!
    }

    protected fun <T> optionalArgument(key: String): T? {
        return savedStateHandle?.get<T>(key)
    }

    protected fun <T> removeArgument(key: String) {
        savedStateHandle?.remove<T>(key)
    }


    fun emitUiEvent(event: UiEvent) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * Uses a single coroutine, so the events are queued one after another in the order given.
     */
    fun emitUiEvents(vararg events: UiEvent) {
        viewModelScope.launch {
            for (event in events) {
                uiEventQueue.emitEvent(event)
            }
        }
    }

    /**
     * The new flow starts eagerly with the receiver's current value and recomputes whenever either
     * flow emits.
     */
    protected fun <T> StateFlow<T>.combineWithEventQueue(transform: (T, UiEvent?) -> T): StateFlow<T> =
        combine(this, uiEventQueue.event, transform).stateIn(viewModelScope, SharingStarted.Eagerly, value)
}
