/*
 * Renders the header row of a collapsible list: an optional tinted icon, a title that fills the
 * free width, a pill-shaped count badge shown only while expanded, and a caret that rotates
 * between two angles. The caller owns isCollapse and changes it from onCaretClick, which fires on
 * a tap anywhere in the row. BadgeWithPadding draws the pill on its own and has a light-mode
 * preview.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.assetColorFor

/**
 * Declared as an object with an invoke operator, so callers write InActiveFeatureListTitle(...)
 * like a plain composable function.
 */
object InActiveFeatureListTitle {

    @Composable
    operator fun invoke(
        text: String,
        count: String,
        isCollapse: Boolean,
        onCaretClick: () -> Unit,
        modifier: Modifier = Modifier,
        colorTint: Color = GLUiTheme.colors.onWarningAsset,
        icon: Icon? = null
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = GLUiTheme.spacing.md)
                .clickable { onCaretClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm)
        ) {
            // A null icon emits nothing, so spacedBy adds no gap for it and the title starts at
            // the left edge.
            icon?.Sm(tint = colorTint)

            // The title gets weight(1f), taking all width left over, which pushes the badge and
            // caret to the end.
            Element.Text.Title4(
                text = text,
                modifier = Modifier
                    .wrapContentHeight(Alignment.CenterVertically)
                    .weight(1f),
                textAlign = TextAlign.Start
            )

            // The badge shows only while expanded, at a fixed 36 by 28 dp size.
            if (!isCollapse) {
                BadgeWithPadding(
                    text = count,
                    modifier = Modifier
                        .size(width = 36.dp, height = 28.dp)
                )
            }

            // Toggling moves the caret by 180 degrees over 500 ms, for example from 90 to 270 when
            // collapsing; on first composition it starts at its target with no animation.
            val rotationVariableRotation by animateFloatAsState(
                targetValue = if (isCollapse) 270f else 90f,
                animationSpec = tween(500), label = "rotation"
            )
            Element.caret(
                modifier = Modifier.rotate(degrees = rotationVariableRotation),
                tint = GLUiTheme.colors.primary
            )
        }
    }
}

@Composable
fun BadgeWithPadding(
    text: String,
    modifier: Modifier
) {
    val backgroundColor = GLUiTheme.colors.secondarySurface
    Surface(
        color = backgroundColor,
        shape = RoundedCornerShape(CornerSize(50)),
        contentColor = GLUiTheme.colors.onSupplementarySurface,
        assetColor = assetColorFor(backgroundColor),
    ) {
        Row(
            modifier = modifier
                .padding(
                    vertical = GLUiTheme.spacing.xs,
                    horizontal = GLUiTheme.spacing.sm,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            CompositionLocalProvider(LocalContentAlpha provides LocalContentAlpha.current) {
                Element.Text.Title5(text = text)
            }
        }
    }
}

@Preview(
    name = "Light Mode",
    showBackground = true
)
@Composable
private fun BadgeWithPaddingPreview() {
    GLUiTheme {
        BadgeWithPadding(text = "My Group", modifier = Modifier)
    }
}
