/*
 * Loads replace-card screen content for a card id, exposes it as a state flow, and queues one-shot
 * navigation or error events. setUp stores the id from the root args in the saved state handle,
 * then fetches metadata from the card management repository. Success maps the response into
 * State.Data; failure or a blank id gives State.Error. Selecting an option parses its deep link
 * and queues NavigateTo, or an error toast if parsing throws, and the screen clears each event by
 * id once handled.
 */
package me.greenlight.debit.ui.replacecard

import android.net.Uri
import androidx.core.net.toUri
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.debit.R
import me.greenlight.debit.data.remote.repository.CardManagementRepository
import me.greenlight.debit.ui.destinations.ReplaceCardScreenDestination
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

class ReplaceCardViewModel @Inject constructor(
    private val cardManagementRepository: CardManagementRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val uiEventQueue = UiEventQueue()

    private val _state: MutableStateFlow<State> = MutableStateFlow(State.Loading)
    /**
     * Events reach the screen only while the state is Data; Loading and Error pass through
     * unchanged. The as? cast turns any queued event that is not this class's Event into null. The
     * initial value is Loading, taken from _state.
     */
    internal val state: StateFlow<State> = combine(
        _state,
        uiEventQueue.event,
    ) { state, event ->
        when (state) {
            is State.Data -> state.copy(
                uiEvent = event as? Event,
            )
            else -> state
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _state.value)

    sealed class Event : UiEvent() {
        data class NavigateTo(val deepLink: Uri) : Event()
        data class ShowErrorToast(val message: UiMessage) : Event()
    }

    sealed class State {
        object Loading : State()
        object Error : State()
        data class Data(
            val cardImageUrl: String,
            val title: String,
            val subtitle: String,
            val options: List<OptionItem>,
            val uiEvent: Event?,
        ) : State()

        data class OptionItem(
            val text: String,
            val deepLink: String,
        )
    }

    /**
     * Lazy, so the arguments are read from the saved state handle on the first cardId access and
     * cached afterwards. If argsFrom throws IllegalArgumentException, both arguments become empty
     * strings, which the blank check in loading then routes to Error.
     */
    private val screenArgs: ReplaceCardScreenArgs by lazy {
        try {
            ReplaceCardScreenDestination.argsFrom(savedStateHandle)
        } catch (_: IllegalArgumentException) {
            ReplaceCardScreenArgs("", "")
        }
    }

    @ExcludeFromGeneratedCoverageReport
    val cardId: String
        get() = screenArgs.cardId!!

    /**
     * The id must be written before loading, because loading first reads cardId through the lazy
     * arguments and caches that value. A null rootArgs.cardId leaves the handle untouched.
     */
    fun setUp(rootArgs: ReplaceCardRootArgs) {
        rootArgs.cardId?.let { cardId ->
            savedStateHandle["cardId"] = cardId
        }
        loadReplaceCardScreenMetadata()
    }

    private fun loadReplaceCardScreenMetadata() {
        // A blank id, such as the empty fallback, skips the repository call and goes straight to
        // Error.
        if (cardId.isNotBlank()) {
            viewModelScope.launch {
                val result = cardManagementRepository.getReplaceCardScreenMetadata(cardId)
                result.onSuccess { dto ->
                    _state.update {
                        // Replaces whatever state was there. uiEvent starts as null here and is
                        // filled in later by the combine above.
                        State.Data(
                            cardImageUrl = dto.cardImageUrl,
                            title = dto.title,
                            subtitle = dto.subtitle,
                            options = dto.options.map { option ->
                                State.OptionItem(
                                    text = option.text,
                                    deepLink = option.deepLink,
                                )
                            },
                            uiEvent = null,
                        )
                    }
                }
                result.onFailure { error ->
                    GLLog.e(TAG, "loadReplaceCardScreenMetadata: $error")
                    _state.update { State.Error }
                }
            }
        } else {
            GLLog.e(TAG, "Received a blank cardId for card replacement request")
            _state.update { State.Error }
        }
    }

    /**
     * A string that fails to parse never reaches navigation; the user gets the generic error toast
     * instead.
     */
    fun onOptionSelected(deepLink: String) {
        try {
            val parsedDeepLink = deepLink.toUri()
            emitUiEvent(Event.NavigateTo(parsedDeepLink))
        } catch (_: URISyntaxException) {
            emitUiEvent(Event.ShowErrorToast(UiMessage(R.string.debit_generic_error)))
        }
    }

    /**
     * Called by the screen with the id of the event it has consumed.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    companion object {
        private const val TAG = "ReplaceCardViewModel"
    }
}
