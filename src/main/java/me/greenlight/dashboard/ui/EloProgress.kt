/*
 * Draws an elo progress bar with its title underneath. The progress percentage is clamped and
 * scaled to a fraction for the bar. One spoken description replaces the semantics of everything
 * inside the column.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.dashboard.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun EloProgress(
    title: String,
    progress: Int,
    modifier: Modifier = Modifier,
) {
    // Clamps to 0..100 before scaling, so 150 becomes 1.0, -5 becomes 0.0 and 70 becomes 0.7;
    // recomputed only when progress changes.
    val fraction = remember(progress) { progress.coerceIn(0, 100) / 100f }
    // Formats the raw progress value into the string resource.
    val eloProgressContentDescription = stringResource(R.string.cd_elo_progress_bar, progress)
    // Clearing child semantics makes screen readers announce only this description, not the bar or
    // title separately.
    val eloProgressSemantics = modifier.clearAndSetSemantics {
        contentDescription = eloProgressContentDescription
    }
    Column(
        modifier = eloProgressSemantics,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val tertiaryColor = GLUiTheme.colors.tertiary
        // The unfilled track uses the tertiary fill colour at 15% opacity.
        val trackColor = tertiaryColor.copy(alpha = 0.15f)
        Element.Progress.Horizontal(
            progress = fraction,
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth(),
            progressColor = tertiaryColor,
            backgroundColor = trackColor,
        )
        Element.Space.Vertical.Sm()
        Element.Text.Body2(
            text = title,
        )
    }
}

@Preview
@Composable
private fun EloProgressPreview() {
    // The theme wrapper lets GLUiTheme.colors resolve in the preview.
    GLUiTheme {
        EloProgress(
            title = "Navigation",
            progress = 70,
        )
    }
}
