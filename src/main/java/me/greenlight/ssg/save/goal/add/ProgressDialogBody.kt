/*
 * Draws a column with a small loading spinner, a medium vertical gap and centered text below it.
 * The text is fixed at construction and shown on every invocation.
 */
package me.greenlight.ssg.save.goal.add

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

internal class ProgressDialogBody(private val text: String) {
    @Composable
    operator fun BoxScope.invoke() {
        // The 176 dp minimum width applies unless the parent already sets a minimum, so short text
        // cannot shrink the column below it.
        Column(
            modifier = Modifier.defaultMinSize(minWidth = 176.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Element.LoadingSpinner.Sm(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            Element.Space.Vertical.Md()
            Element.Text.Body2(
                text = text,
                textAlign = TextAlign.Center,
            )
        }
    }
}
