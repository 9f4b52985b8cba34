package me.greenlight.ssg.save.goal.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm

/**
 * Box content of the progress dialog (EditSavingGoalScreen.kt:414): a centred spinner, a gap and the given text.
 * The committed file held the Compose-compiler output of this lambda (a Function3<BoxScope, Composer, Int, Unit>
 * driving the composer by hand); this is its source form. `dirty` was the caller's change bits for `text` and is
 * kept for the constructor's shape only.
 */
internal class ProgressDialogContent(
    private val text: String,
    @Suppress("unused") private val dirty: Int = 0
) {
    val content: @Composable BoxScope.() -> Unit = {
        // Takes effect only when the incoming minimum width is unconstrained, so the column never narrows
        // below 176dp.
        Column(
            modifier = Modifier.defaultMinSize(minWidth = 176.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Element.LoadingSpinner.Sm(Modifier.align(Alignment.CenterHorizontally))
            Element.Space.Vertical.Md()
            Element.Text.Body2(text, textAlign = TextAlign.Center)
        }
    }
}
