/*
 * Two composables draw a titled progress indicator. One puts a title and subtitle above a
 * full-width bar, and the other puts a captioned circular indicator beside a title and subtitle
 * column. Each passes currentProgress divided by totalProgress to its progress element, and only
 * the circular one animates changes to that value. Two previews show each at 2 of 3 inside
 * GLUiTheme.
 */
package me.greenlight.ui.pattern

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Circular
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.element.Xs
import me.greenlight.ui.token.GLUiTheme

/**
 * Both previews share this flag, so they always render with or without a background together.
 */
private const val UsePreviewBackground = true

@Composable
fun Pattern.Graphics.HorizontalNamedProgress(
    title: String,
    subtitle: String,
    currentProgress: Float,
    totalProgress: Float,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Element.Text.Title5(text = title)
            Element.Text.Caption(text = subtitle)
        }

        Element.Space.Vertical.Xs()

        // The fraction is currentProgress / totalProgress, so 2f / 3f gives about 0.667. Nothing
        // clamps it, and a zero total yields Infinity or NaN under Float division.
        Element.Progress.Horizontal(
            currentProgress / totalProgress,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
        )
    }
}

@Composable
fun Pattern.Graphics.CircularNamedProgress(
    title: String,
    subtitle: String,
    progressTitle: String,
    currentProgress: Float,
    totalProgress: Float,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The Box stacks its children centered, so progressTitle sits in the middle of the 42 dp
        // circle.
        Box(contentAlignment = Alignment.Center) {
            Element.Progress.Circular(
                animateFloatAsState(currentProgress / totalProgress, label = "progress").value,
                size = 42.dp,
            )

            Element.Text.Caption(progressTitle)
        }

        Element.Space.Horizontal.Sm()

        Column {
            // Each line is limited to one line of text, so long titles cannot make the column
            // taller.
            Element.Text.Title5(title, maxLines = 1)
            Element.Text.Caption(subtitle, maxLines = 1)
        }
    }
}

@Preview(showBackground = UsePreviewBackground)
@Composable
fun HorizontalNamedProgressPreview() = GLUiTheme {
    // With 2 of 3, the bar renders about two-thirds full.
    Pattern.Graphics.HorizontalNamedProgress(
        title = "More coming soon!",
        subtitle = "2/3",
        currentProgress = 2f,
        totalProgress = 3f
    )
}

@Preview(showBackground = UsePreviewBackground)
@Composable
fun CircularNamedProgressPreview() = GLUiTheme {
    Pattern.Graphics.CircularNamedProgress(
        title = "More coming soon!",
        subtitle = "2/3",
        progressTitle = "2/3",
        currentProgress = 2f,
        totalProgress = 3f
    )
}
