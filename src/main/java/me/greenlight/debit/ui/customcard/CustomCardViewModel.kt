/*
 * Backs the custom-card screen by reading child and card ids from saved navigation arguments. When
 * the create action runs, it emits either a navigation event carrying an order deep link or an
 * error toast event. Events pass through a UI event queue and are merged into the exposed State.
 * The screen reads the current event from State and then calls clearEvent with that event's id.
 */
package me.greenlight.debit.ui.customcard

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URISyntaxException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.debit.R as debitR
import me.greenlight.debit.ui.destinations.CustomCardScreenDestination
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

class CustomCardViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val uiEventQueue = UiEventQueue()
    private val _state = MutableStateFlow(State())
    /**
     * The latest queued event is cast to Event, and any other UiEvent type becomes null. The
     * initial value comes from _state, so collectors get a State before combine first emits.
     */
    internal val state: StateFlow<State> =
        combine(_state, uiEventQueue.event) { state, uiEvent -> state.copy(uiEvent = uiEvent as? Event) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _state.value)

    private val screenArgs =
        try {
            CustomCardScreenDestination.argsFrom(savedStateHandle)
        } catch (e: java.lang.IllegalArgumentException) {
            // Missing or invalid arguments fall back to empty strings, which the blank check in
            // onCreateCardClicked turns into an error toast.
            CustomCardScreenArgs("", "", "")
        }

    @ExcludeFromGeneratedCoverageReport
    val childId = screenArgs.childId!!

    @ExcludeFromGeneratedCoverageReport
    val cardId = screenArgs.cardId

    fun onCreateCardClicked() {
        if (childId.isBlank() || cardId == null) {
            emitUiEvent(Event.ShowErrorToast(UiMessage(debitR.string.debit_generic_error)))
            return
        }
        // use deep link to Create Card screen
        try {
            // For example, childId "c1" and cardId "k9" give
            // ...order?childId=c1&cardId=k9&orderReason=NEW&newCardType=CUSTOM.
            val deepLink =
                "greenlightme://debit/order?childId=$childId&cardId=$cardId&orderReason=NEW&newCardType=CUSTOM"
            emitUiEvent(Event.NavigateTo(Uri.parse(deepLink)))
        } catch (e: URISyntaxException) {
            emitUiEvent(Event.ShowErrorToast(UiMessage(debitR.string.debit_generic_error)))
        }
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch { uiEventQueue.clearEvent(id) }
    }

    private fun emitUiEvent(event: Event) {
        // Queue calls are launched in viewModelScope, so they run asynchronously and are cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch { uiEventQueue.emitEvent(event) }
    }

    sealed class Event : UiEvent() {
        data class ShowErrorToast(val message: UiMessage) : Event()

        data class NavigateTo(val deepLink: Uri) : Event()
    }

    data class State(
        val uiEvent: Event? = null,
    )
}
