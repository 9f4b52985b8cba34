/*
 * Holds the state of a screen listing selectable items in sections, and turns a tap on an item
 * into a one-off UI event. The state is built once from navigation arguments in the saved state.
 * Events go through a UiEventQueue and are merged into the exposed state, so the screen reads the
 * title, sections and pending event from a single StateFlow. After handling an event, the screen
 * passes its id to clearEvent.
 */
package me.greenlight.movemoney.v3.requestmoney.itemselection

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.movemoney.navArgs
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class ItemSelectionViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val screenArgs: ItemSelectionScreenNavArgs =
        navArgs(ItemSelectionScreenNavArgs::class.java, savedStateHandle)
    private val uiEventQueue = UiEventQueue()

    /**
     * Seeded from the navigation arguments; the sections list is converted to an immutable list,
     * and no event is pending at start.
     */
    private val _state = MutableStateFlow(
        State(
            tag = screenArgs.args.tag,
            pageTitle = screenArgs.args.title,
            sections = screenArgs.args.sections.toImmutableList(),
            uiEvent = null
        )
    )
    /**
     * Sharing starts eagerly, so the combined flow runs from creation; an event of any other
     * UiEvent type becomes null through the safe cast.
     */
    val state: StateFlow<State> = combine(_state, uiEventQueue.event) { state, uiEvent ->
        state.copy(uiEvent = uiEvent as? ItemSelectionUiEvent)
    }.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = _state.value)

    fun onItemSelected(item: SelectionItem) {
        // Launched in a coroutine because emitUiEvent is a suspend function.
        viewModelScope.launch {
            // Items carrying a deeplink navigate directly; others report the selection back
            if (item.deeplink.isNotNullOrEmpty()) {
                emitUiEvent(
                    ItemSelectionUiEvent.NavigateToDeepLink(
                        deeplink = item.deeplink!!.toUri()
                    )
                )
            } else {
                emitUiEvent(ItemSelectionUiEvent.ItemSelected(tag = _state.value.tag, item = item))
            }
        }
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch { uiEventQueue.clearEvent(id) }
    }

    private suspend fun emitUiEvent(uiEvent: ItemSelectionUiEvent) {
        uiEventQueue.emitEvent(uiEvent)
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(@Assisted savedStateHandle: SavedStateHandle): ItemSelectionViewModel
    }

    data class State(
        val tag: String,
        val pageTitle: String,
        val sections: ImmutableList<SelectionSection>,
        val uiEvent: ItemSelectionUiEvent?
    )

    sealed class ItemSelectionUiEvent : UiEvent() {
        /**
         * A plain class, so equality is by identity and two selections of the same item stay
         * distinct events.
         */
        class ItemSelected(val tag: String, val item: SelectionItem) : ItemSelectionUiEvent()
        data class NavigateToDeepLink(val deeplink: Uri) : ItemSelectionUiEvent()
    }
}
