package me.greenlight.ssg.save.goal.details

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Circular
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm

/**
 * The ring's stroke width is passed as the height argument.
 */
private val PROGRESS_ANIMATION_SIZE = 112.dp
private val PROGRESS_ANIMATION_STROKE_WIDTH = 16.dp

@Composable
private fun GoalProgress(progressPercent: Int) {
    Box(contentAlignment = Alignment.Center) {
        // Keyed on progressPercent, so a new percent replaces the stored target; the fraction is
        // percent over 100, e.g. 45 becomes 0.45. Nothing clamps it, so 120 gives 1.2.
        var progress by remember(progressPercent) { mutableStateOf(progressPercent / 100f) }
        // animateFloatAsState starts at its first target, so the ring appears already filled on
        // first show. Only later changes of progressPercent sweep over 1500 ms.
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = tween(1500)
        )

        Element.Progress.Circular(
            progress = animatedProgress,
            size = PROGRESS_ANIMATION_SIZE,
            height = PROGRESS_ANIMATION_STROKE_WIDTH
        )

        // The label shows the raw percent at once while the ring is still animating toward it.
        Element.Text.Display3(
            text = "$progressPercent%",
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun ToggleSection(
    title: String,
    subtitle: String,
    isChecked: Boolean,
    onToggled: () -> Unit,
    modifier: Modifier = Modifier
) {
    Element.Card.Flat(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight lets the text take the leftover width, keeping the toggle at the row's end.
            Pattern.Content.Base.Detail.Sm(
                text = title,
                caption = subtitle,
                modifier = Modifier.weight(1f)
            )
            // The toggle reports the new checked state, which is ignored here.
            Element.Toggle(
                isChecked = isChecked,
                modifier = Modifier.testTag("GoalDetails:roundUpsToggle"),
                onToggled = remember(onToggled) { { onToggled() } }
            )
        }
    }
}
