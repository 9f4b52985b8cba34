/*
 * Shows a full-size note editor and returns its outcome to the caller through the result
 * navigator.
 */
package me.greenlight.movemoney.ui.addnote

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import me.greenlight.movemoney.ui.note.AddNote
import me.greenlight.ui.Screen

/**
 * Close navigates back without a result, so the caller receives no value; Done returns the edited
 * text wrapped in AddNoteScreenResult. maxCharacters, defaulting to 140, passes unchanged to
 * AddNote.
 */
@Composable
internal fun AddNoteScreen(
    navigator: DestinationsNavigator,
    resultBackNavigator: ResultBackNavigator<AddNoteScreenResult>,
    note: String,
    maxCharacters: Int = 140,
) {
    Screen {
        AddNote(
            note = note,
            onCloseClick = { resultBackNavigator.navigateBack() },
            onDoneClick = { resultBackNavigator.navigateBack(AddNoteScreenResult(it)) },
            modifier = Modifier.fillMaxSize(),
            maxCharacters = maxCharacters,
        )
    }
}
