/*
 * Draws a section header: a title with an optional subtitle on the left and, on the right, either
 * an optional small text button or a badge, depending on which SectionTitle overload is called.
 * Both overloads build the same Row, in which a weighted Column takes all the width the trailing
 * element leaves free. The trailing element's vertical placement changes with whether a subtitle
 * is present. The badge overload always shows its badge, while the CTA overload shows its button
 * only when ctaText is non-null. The previews wrap each combination in GLUiTheme.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme

/**
 * With no ctaText, this renders the title alone and no trailing element.
 */
@Preview
@Composable
fun SectionTitlePreview() {
    GLUiTheme {
        SectionTitle(
            title = "Home",
        )
    }
}


@Preview
@Composable
fun SectionTitleWithCtaPreview() {
    GLUiTheme {
        SectionTitle(
            title = "Home",
            ctaText = "See all",
            ctaAccessibilityLabel = "See all Home",
            onCtaClick = {},
        )
    }
}


@Preview
@Composable
fun SectionTitleWithSubtitlePreview() {
    GLUiTheme {
        SectionTitle(
            title = "Home",
            subtitle = "Welcome to Home",
        )
    }
}


@Preview
@Composable
fun SectionTitleWithSubtitleAndCtaPreview() {
    // No ctaAccessibilityLabel is passed here, so the button receives null for its accessibility
    // label.
    GLUiTheme {
        SectionTitle(
            title = "Home",
            subtitle = "Welcome to Home",
            ctaText = "See all",
            onCtaClick = {},
        )
    }
    
}


@Preview
@Composable
fun SectionTitleWithBadgePreview() {
    // This call resolves to the badge overload because badgeText and badgeName are given.
    GLUiTheme {
        SectionTitle(
            title = "Home",
            badgeText = "5",
            badgeName = "green",
            onBadgeClick = {},
        )
    }
}


@Preview
@Composable
fun SectionTitleSubtitleWithBadgePreview() {
    GLUiTheme {
        SectionTitle(
            title = "Home",
            subtitle = "Welcome to Home",
            badgeText = "5",
            badgeName = "green",
            onBadgeClick = {},
        )
    }
}


/**
 * Section Header composable that displays a title and optional CTA.
 *
 * @param title The title text to display.
 * @param modifier The modifier to be applied to the header.
 * @param ctaAccessibilityLabel The accessibility label for the CTA.
 * @param subtitle The optional text shown below the title.
 * @param ctaText The text to display as a CTA.
 * @param onCtaClick The callback function to be invoked when the CTA is clicked.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier,
    ctaAccessibilityLabel: String? = null,
    subtitle: String? = null,
    ctaText: String? = null,
    onCtaClick: (() -> Unit)? = null,
) {
    // Top padding comes from the theme's md spacing token, and there is no bottom or side padding,
    // so callers control that spacing through modifier.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = GLUiTheme.spacing.md)
            .semantics {
                // These semantics stop the row from acting as a semantics container and stop test
                // tags beneath it from being exposed as resource ids.
                this.isContainer = false
                this.testTagsAsResourceId = false
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // weight(1f) lets the text column fill the remaining width, so a long title wraps instead
        // of pushing the trailing element off screen; alignByBaseline lines up the column's first
        // baseline with the trailing element.
        Column(
            modifier = Modifier
                .weight(1f)
                .alignByBaseline(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Element.Text.Title4(
                title,
            )
            if (subtitle != null)
                Element.Text.Body2(
                    subtitle,
                )
        }

        // The button appears whenever ctaText is non-null, even if onCtaClick is null; in that
        // case a tap does nothing.
        if (ctaText != null)
            Box(
                modifier = if (subtitle == null) {
                    Modifier.alignByBaseline()
                } else {
                    Modifier.align(Alignment.CenterVertically)
                },
                contentAlignment = Alignment.TopStart
            ) {
                // Zero content padding keeps the button's text flush with the row, so it aligns by
                // its text rather than by its touch area.
                Element.Button.Text.Small(
                    text = ctaText,
                    onClick = { onCtaClick?.invoke() },
                    accessibilityLabel = ctaAccessibilityLabel,
                    contentPadding = PaddingValues(0.dp),
                )
            }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SectionTitle(
    title: String,
    badgeText: String,
    badgeName: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onBadgeClick: (() -> Unit)? = null,
) {
    // Layout and semantics mirror the CTA overload, so any change to one should be matched in the
    // other.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = GLUiTheme.spacing.md)
            .semantics {
                this.isContainer = false
                this.testTagsAsResourceId = false
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier
                .weight(1f)
                .alignByBaseline(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Element.Text.Title4(
                title,
            )
            if (subtitle != null)
                Element.Text.Body2(
                    subtitle,
                )
        }

        // Unlike the CTA version, this Box is always present because badgeText and badgeName are
        // required parameters.
        Box(
            modifier = if (subtitle == null) {
                Modifier.alignByBaseline()
            } else {
                Modifier.align(Alignment.CenterVertically)
            },
            contentAlignment = Alignment.TopStart
        ) {
            // The badge is looked up by badgeName, and onBadgeClick is passed through unchanged,
            // including when it is null.
            Element.Badge.byName(
                name = badgeName,
                text = badgeText,
                onClick = onBadgeClick,
            )
        }

    }
}
