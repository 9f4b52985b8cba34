package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.assetColorFor

/**
 * Pill-shaped text badge. The caller's modifier sizes the inner Row, not the Surface, so the pill
 * wraps whatever size it is given.
 */
@Composable
fun BadgeWithPadding(
    text: String,
    modifier: Modifier
) {
    // Held in one value so the fill and assetColorFor are derived from the same color.
    val backgroundColor = GLUiTheme.colors.secondarySurface
    Surface(
        backgroundColor = backgroundColor,
        shape = RoundedCornerShape(CornerSize(50)),
        contentColor = GLUiTheme.colors.onSupplementarySurface,
        assetColor = assetColorFor(backgroundColor),
    ) {
        // Padding comes after the caller's modifier, so it sits inside any size they set.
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
private fun InActiveFeatureListTitlePreview() {
    GLUiTheme {
        BadgeWithPadding(text = "My Group", modifier = Modifier)
    }
}
