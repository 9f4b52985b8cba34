/*
 * Renders a notification section header row with an optional leading illustration, a headline that
 * fills the leftover width, and an optional trailing tappable icon. The whole row is clickable
 * only when a container callback is given, through clickableIfCTANotNull. The icon has its own
 * click handler. The previews show the headline alone, with an illustration, and with both
 * illustration and icon.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.sdui.experience.resolveGLUiColor
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

private val previewHeadline = "Features that need activation (1)"
private val IllustrationSize = 24.dp

/**
 * Returns the receiver unchanged for a null callback, so no click handling is added; otherwise it
 * chains clickable to call the callback.
 */
fun Modifier.clickableIfCTANotNull(onContainerClicked: (() -> Unit)?): Modifier {
    return when (onContainerClicked) {
        null -> this
        else -> clickable { onContainerClicked() }
    }
}

@Composable
fun NotificationSectionTitle(
    headline: String,
    modifier: Modifier = Modifier,
    illustration: Illustration? = null,
    iconTintColor: String? = null,
    icon: String? = null,
    onContainerClicked: (() -> Unit)? = null,
    onCtaClick: () -> Unit = {},
) {
    // Top alignment keeps the illustration and icon level with the first headline line when the
    // headline wraps onto several lines.
    Row(
        modifier = modifier.clickableIfCTANotNull(onContainerClicked),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        if (illustration != null) {
            // The illustration is drawn at the fixed 24dp size and is followed by a medium
            // horizontal gap.
            illustration.invoke(Modifier.size(IllustrationSize))
            Element.Space.Horizontal.Md()
        }
        // weight(1f) lets the headline take all space between the leading and trailing parts, so
        // long text wraps instead of pushing the icon out.
        Element.Text.Title4(text = headline, modifier = Modifier.weight(1f), textAlign = TextAlign.Start)
        Element.Space.Horizontal.Md()

        // The CTA icon is only shown when both its name and tint are provided
        if (icon != null && iconTintColor != null) {
            val iconComponent = Icon.byName(name = icon)
            // Tapping the icon runs onCtaClick, which defaults to a no-op, separately from
            // onContainerClicked.
            iconComponent.Sm(
                modifier = Modifier.clickable { onCtaClick() },
                tint = resolveGLUiColor(iconTintColor),
            )
            Element.Space.Horizontal.Md()
        }
    }
}

@Preview
@Composable
private fun NotificationSectionTitlePreview() {
    GLUiTheme {
        NotificationSectionTitle(
            headline = previewHeadline,
        )
    }
}

@Preview
@Composable
private fun NotificationSectionTitleWithIllustrationPreview() {
    GLUiTheme {
        NotificationSectionTitle(
            headline = previewHeadline,
            illustration = Illustration.byName("warning_caution_1"),
        )
    }
}

@Preview
@Composable
private fun NotificationSectionTitleWithIllustrationAndIconPreview() {
    GLUiTheme {
        NotificationSectionTitle(
            headline = previewHeadline,
            illustration = Illustration.byName("warning_caution_1"),
            icon = "arrow_up_right",
            iconTintColor = "onAccentAsset",
        )
    }
}
