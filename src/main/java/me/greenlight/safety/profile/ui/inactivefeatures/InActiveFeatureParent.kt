/*
 * Draws one list row: an avatar, a title above a subtitle, and a small text button at the end,
 * with a horizontal divider below unless the row is marked last. The object's invoke operator lets
 * callers write InActiveFeatureParent(...) as if it were a composable function. Tapping anywhere
 * in the row runs onItemClick, while the button runs onCtaClick. Two previews render the row
 * inside GLUiTheme with only the title filled in.
 */
package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Preview(
    name = "Light Mode",
    showBackground = true
)
@Composable
private fun InActiveFeatureParentPreview() {
    GLUiTheme {
        // Every argument but the title is blank here, so the preview shows the layout driven by
        // the title text alone.
        InActiveFeatureParent(
            title = "Udisc",
            subTitle = "",
            firstName = "",
            ctaText = "",
            onItemClick = {},
            onCtaClick = {},
            imageUrl = "",
        )
    }
}

@Preview(
    name = "Light Mode",
    showBackground = true
)
@Composable
private fun InActiveFeatureParentListPreview() {
    GLUiTheme {
        // A longer title than the first preview, useful for checking how the middle column wraps
        // beside the button.
        InActiveFeatureParent(
            title = "Complete care with safe courses",
            subTitle = "",
            firstName = "",
            ctaText = "",
            onItemClick = {},
            onCtaClick = {},
            imageUrl = "",
        )
    }
}


object InActiveFeatureParent {
    /**
     * imageUrl and the avatar's name both go to Element.Avatar.Sm. Pass isLastItem = true for the
     * final row to drop the trailing divider.
     */
    @Composable
    operator fun invoke(
        title: String,
        subTitle: String,
        firstName: String,
        ctaText: String,
        onItemClick: () -> Unit,
        onCtaClick: () -> Unit,
        modifier: Modifier = Modifier,
        imageUrl: String? = null,
        isLastItem: Boolean = false

    ) {
        // The click handler sits on the caller's modifier around the whole column, so the
        // divider's padded area is also tappable.
        Column(
            modifier = modifier.clickable(onClick = onItemClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Element.Avatar.Sm(
                    url = imageUrl,
                    fullName = firstName
                )
                // weight(1f) gives the text column all width left after the avatar and button,
                // keeping the button at the row's end.
                Column(
                    modifier = Modifier
                        .padding(start = GLUiTheme.spacing.md, end = GLUiTheme.spacing.sm)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Element.Text.Title5(
                        text = title
                    )
                    Element.Text.Body2(
                        text = subTitle
                    )
                }
                // The content color override is scoped to the button only, so the title and
                // subtitle keep the theme's default color.
                CompositionLocalProvider(LocalContentColor provides GLUiTheme.colors.primaryVariant) {
                    Element.Button.Text.Small(
                        text = ctaText,
                        onClick = onCtaClick,
                        contentPadding = PaddingValues(0.dp)
                    )
                }
            }
            // With the default false, every row draws a divider, so a list's last row needs true
            // to avoid one under it.
            if (!isLastItem) {
                Element.Line.Horizontal(
                    modifier = Modifier.padding(vertical = GLUiTheme.spacing.sm)
                )
            }
        }
    }
}
