/*
 * Defines box-scoped composable content that shows deletion progress as a top-arranged column, so
 * it can be passed wherever a BoxScope content lambda is expected.
 */
package me.greenlight.ssg.spend.control.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import me.greenlight.ssg.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm

// Deleting-in-progress content: a spinner above a centered caption.
internal val lambda_1: @Composable BoxScope.() -> Unit = {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The column aligns its children to the start, so only the spinner is centered, through
        // the column's own align modifier.
        Element.LoadingSpinner.Sm(
            Modifier.align(Alignment.CenterHorizontally),
        )
        Element.Space.Vertical.Md()
        // Centers the caption's lines, while the column still places the text box at the start.
        Element.Text.Body2(
            stringResource(R.string.spend_control_deleting_progress_title),
            textAlign = TextAlign.Center,
        )
    }
}
