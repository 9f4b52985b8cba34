/*
 * Holds the text of a note with a character limit and turns it into Compose UI state. Edits go
 * through onTextChanged, which either stores the text in internalState or, when the text would
 * exceed the limit, queues a ShakeLabel event in uiEvents. state() combines the stored text with
 * the oldest pending event into a UiState. The UI calls clearEvent after handling that event so
 * the next one can surface. Saver keeps only the text and the limit, so pending events are dropped
 * on restore.
 */
package me.greenlight.movemoney.ui.note

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize
import me.greenlight.movemoney.R
import java.util.UUID

class AddNoteStateHolder(
    text: String,
    maxCharacters: Int,
) {
    /**
     * Starts empty so that the init call applies the same length check to the initial text.
     */
    private val internalState: MutableStateFlow<InternalState> =
        MutableStateFlow(InternalState("", maxCharacters))
    private val uiEvents: MutableStateFlow<List<UiEvent>> = MutableStateFlow(listOf())

    init {
        // Truncating first means the initial text always fits and no shake is queued at
        // construction; for example, 150 characters with a limit of 100 keeps the first 100.
        onTextChanged(text.take(maxCharacters))
    }

    @Composable
    fun state(): StateFlow<UiState> {
        val scope = rememberCoroutineScope()
        // remember keeps one combined flow across recompositions, and the computed initial value
        // lets the UI read the current text before the first emission.
        return remember {
            combine(
                internalState,
                uiEvents.map { it.firstOrNull() }.distinctUntilChanged()
            ) { state, event ->
                computeUiState(state, event)
            }.stateIn(scope, SharingStarted.Eagerly, computeUiState(internalState.value, null))
        }
    }

    fun onTextChanged(text: String) {
        val remainingCharacters = internalState.value.maxCharacters - text.length
        // An over-limit edit is dropped and the stored text stays as it was; with a limit of 10,
        // an 11-character text gives -1.
        if (remainingCharacters < 0) {
            // do not allow more text, notify the user
            pushUiEventIf(UiEvent.ShakeLabel()) {
                // No shake is queued while the last queued event is already a shake, so repeated
                // over-limit typing does not stack them.
                it.lastOrNull() !is UiEvent.ShakeLabel
            }
        } else {
            internalState.update {
                it.copy(text = text)
            }
        }
    }

    private fun pushUiEventIf(event: UiEvent, block: (List<UiEvent>) -> Boolean = { true }) {
        uiEvents.update { old ->
            old.let {
                if (block(old)) {
                    old + event
                } else old
            }
        }
    }

    fun clearEvent(event: UiEvent) {
        uiEvents.update {
            // Matching by id means two ShakeLabel events with different random ids are treated as
            // separate events.
            it.filter { existing -> existing.id != event.id }
        }
    }

    private fun computeUiState(
        internalState: InternalState,
        uiEvent: UiEvent?
    ): UiState {
        val charactersLeft = internalState.maxCharacters - internalState.text.length
        return UiState(
            text = internalState.text,
            labelType = charactersLeft.toString().takeIf {
                // With more than 5 characters left the label is "neutral", and with 5 or fewer it
                // is "warning"; for example, 6 gives neutral and 5 gives warning.
                return@takeIf charactersLeft > 5
            }?.let { "neutral" } ?: "warning",
            uiEvent = uiEvent,
            charactersLeft = charactersLeft
        )
    }

    sealed class UiEvent : Parcelable {
        abstract val id: Long

        @Parcelize
        @Immutable
        data class ShakeLabel(
            override val id: Long = UUID.randomUUID().mostSignificantBits
        ) : UiEvent()
    }

    data class UiState(
        val text: String,
        val labelType: String,
        val uiEvent: UiEvent?,
        val charactersLeft: Int
    ) {
        @Composable
        fun labelText(): String = stringResource(
            R.string.add_note_character_count_label,
            charactersLeft
        )
    }

    @Parcelize
    private data class InternalState(
        val text: String,
        val maxCharacters: Int
    ) : Parcelable

    companion object {
        /**
         * InternalState is Parcelable, so it can be stored in saved state and cast back on
         * restore.
         */
        val Saver: Saver<AddNoteStateHolder, Any> = mapSaver(
            save = {
                mapOf(
                    "InternalState" to it.internalState.value
                )
            },
            restore = {
                (it["InternalState"] as InternalState).let { state ->
                    AddNoteStateHolder(state.text, state.maxCharacters)
                }
            }
        )
    }
}
