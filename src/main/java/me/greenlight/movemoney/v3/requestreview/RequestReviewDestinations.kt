/*
 * Registers the shared add-note and add-picture screens as destinations of the request-review
 * navigation graph, passing every argument through unchanged so each screen's result returns
 * through its typed result-back navigator.
 */
package me.greenlight.movemoney.v3.requestreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import me.greenlight.movemoney.ui.addnote.AddNoteScreen
import me.greenlight.movemoney.ui.addnote.AddNoteScreenResult
import me.greenlight.movemoney.ui.picture.AddPictureScreen
import me.greenlight.movemoney.ui.picture.AddPictureScreenResult

/**
 * When the caller gives no values, the note editor opens with an empty note and a 140-character
 * limit.
 */
@Composable
@RequestReviewNavGraph
fun RequestReviewAddNoteScreen(
    navigator: DestinationsNavigator,
    resultBackNavigator: ResultBackNavigator<AddNoteScreenResult>,
    note: String = "",
    maxCharacters: Int = 140
) {
    AddNoteScreen(
        navigator = navigator,
        resultBackNavigator = resultBackNavigator,
        note = note,
        maxCharacters = maxCharacters
    )
}

/**
 * The only navigator here is the result-back one for AddPictureScreenResult, and it is handed to
 * the screen's navigator parameter.
 */
@Composable
@RequestReviewNavGraph
fun RequestReviewAddPictureScreen(
    navigator: ResultBackNavigator<AddPictureScreenResult>,
    modifier: Modifier = Modifier
) {
    AddPictureScreen(
        navigator = navigator,
        modifier = modifier
    )
}
