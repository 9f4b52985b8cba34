/*
 * A Compose screen for editing a short note. AddNote keeps an AddNoteStateHolder in saveable
 * state, collects its UiState and passes the text, the label and any pending event down to
 * AddNoteContent. Each edit goes back through onTextChanged. A ShakeLabel event plays haptic
 * feedback and shakes the badge, then calls clearEvent. Focus is requested and the keyboard shown
 * each time the lifecycle reaches RESUMED, and Done hands the current text to the caller.
 */
package me.greenlight.movemoney.ui.note

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import me.greenlight.movemoney.R
import me.greenlight.movemoney.animation.shakeTextKeyframes
import me.greenlight.movemoney.ui.makeWindowSoftInputModeResizable
import me.greenlight.ui.component.Button
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.LocalSurfaceColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

/**
 * Limit handed to AddNoteStateHolder when the caller passes no maxCharacters.
 */
const val DefaultAddNoteMaxCharacters = 140

@Composable
fun AddNote(
    note: String,
    onCloseClick: () -> Unit,
    onDoneClick: (note: String) -> Unit,
    modifier: Modifier = Modifier,
    doneButtonText: String = stringResource(R.string.add_note_done_button_default_label),
    maxCharacters: Int = DefaultAddNoteMaxCharacters,
) {
    // Keyed on maxCharacters only, so the holder survives recomposition and, through Saver,
    // configuration changes. A new maxCharacters builds a fresh holder from note and drops the
    // edits, while a new note argument alone leaves the holder as it is.
    val stateHolder: AddNoteStateHolder by rememberSaveable(
        maxCharacters,
        stateSaver = AddNoteStateHolder.Saver
    ) { mutableStateOf(AddNoteStateHolder(note, maxCharacters)) }

    // Collection runs only while the lifecycle is at least STARTED, which is the default for
    // collectAsStateWithLifecycle.
    val uiState: AddNoteStateHolder.UiState by stateHolder.state().collectAsStateWithLifecycle()
    // Reads uiState when clicked, so Done sends the edited text rather than the original note
    // argument.
    val doneClickLambda: () -> Unit = { onDoneClick(uiState.text) }

    AddNoteContent(
        doneButtonText = doneButtonText,
        state = uiState,
        onBackClick = onCloseClick,
        onDoneClick = doneClickLambda,
        onNoteChanged = stateHolder::onTextChanged,
        onEventHandled = stateHolder::clearEvent,
        modifier = modifier
    )
}

@Composable
private fun AddNoteContent(
    doneButtonText: String,
    state: AddNoteStateHolder.UiState,
    onBackClick: () -> Unit,
    onDoneClick: () -> Unit,
    onNoteChanged: (String) -> Unit,
    onEventHandled: (AddNoteStateHolder.UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Horizontal badge offset in dp, read at the offset modifier below; it rests at 0 between
    // shakes.
    val animatedAmountOffsetX = remember { Animatable(0f) }
    val haptic = LocalHapticFeedback.current

    val event = state.uiEvent
    // Keyed on the event, so a new value restarts the block. If the event changes mid-shake, the
    // old run is cancelled before onEventHandled is reached.
    LaunchedEffect(event) {
        if (event is AddNoteStateHolder.UiEvent.ShakeLabel) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            // Starts and ends at 0, moving through the shakeTextKeyframes in between, so the badge
            // returns to its place.
            animatedAmountOffsetX.animateTo(0f, animationSpec = shakeTextKeyframes)
            // Called only after the animation completes, so the holder clears the event once the
            // shake has been shown.
            onEventHandled(event)
        }
    }

    // Focus comes first, then a 100 ms wait before asking the controller to show the keyboard. If
    // the controller is null, only focus is requested.
    suspend fun showKeyboard() {
        focusRequester.requestFocus()
        delay(100)
        keyboardController?.show()
    }

    val lifecycle = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        // The block runs on every entry to RESUMED and is cancelled on leaving it, so returning to
        // the screen focuses the field and shows the keyboard again.
        lifecycle.lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            showKeyboard()
        }
    }

    makeWindowSoftInputModeResizable()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Empty title; the nav bar's trailing button carries doneButtonText and triggers Done.
        Component.TopNavBar.Back.Button(
            title = "",
            buttonText = doneButtonText,
            onBackClick = onBackClick,
            onButtonClick = onDoneClick
        )

        Column(
            modifier = Modifier
                .padding(GLUiTheme.spacing.md)
                .fillMaxWidth()
        ) {
            // weight(1f) gives the text row all remaining height, which keeps the badge below it
            // at the bottom of the column.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon.MessageFilled.Xs(tint = GLUiTheme.colors.onPrimarySurface)
                Element.Space.Horizontal.Sm()

                NoteTextField(
                    text = state.text,
                    onNoteChanged = onNoteChanged,
                    modifier = Modifier
                        .fillMaxSize()
                        .focusRequester(focusRequester)
                        .testTag("moveMoney:noteTextField")
                )
            }

            // The badge style comes from labelType. The offset lambda runs at placement, so each
            // animation frame moves the badge by converting the dp value to whole pixels, with y
            // fixed at 0.
            Element.Badge.byName(
                name = state.labelType,
                text = state.labelText(),
                modifier = Modifier
                    .offset { IntOffset(animatedAmountOffsetX.value.dp.roundToPx(), 0) }
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}

@Composable
private fun NoteTextField(
    text: String,
    onNoteChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    val surfaceColor = LocalSurfaceColor.current
    // Text, cursor and selection colors all derive from the surrounding surface, so they stay
    // legible on any surface color.
    val contentColor = contentColorFor(surfaceColor)
    // The handle uses the full content color, while the selected range behind text uses it at 12%
    // alpha.
    val textSelectionColors = TextSelectionColors(
        handleColor = contentColor,
        backgroundColor = contentColor.copy(alpha = 0.12f)
    )
    CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
        val textStyle = GLUiTheme.typography.body1.copy(
            color = contentColor
        )
        BasicTextField(
            value = text,
            onValueChange = onNoteChanged,
            modifier = modifier,
            textStyle = textStyle,
            cursorBrush = SolidColor(contentColor),
        )
    }
}

@Composable
private fun AddNoteScreenPreview() {
    GLUiTheme {
        AddNote(
            note = "example note",
            onCloseClick = {},
            onDoneClick = {}
        )
    }
}

@Composable
private fun AddNoteSmallPreview() {
    GLUiTheme {
        AddNote(
            note = "example note",
            onCloseClick = {},
            onDoneClick = {}
        )
    }
}

@Composable
private fun AddNoteScreenDarkPreview() {
    // The dark palette changes the surface, which exercises the surface-derived colors in
    // NoteTextField.
    GLUiTheme(colors = greenlightDarkColors()) {
        AddNote(
            note = "example note",
            onCloseClick = {},
            onDoneClick = {}
        )
    }
}
