/*
 * Returns a composable lambda for a BoxScope slot that stacks three parts in a column: an
 * illustrated headline, a title, and a subtitle row led by an icon. Everything it shows comes from
 * the arguments.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.colorForCurrentSurface
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * It returns the content rather than drawing it, so callers can hand it to any BoxScope content
 * slot. The body uses no BoxScope members.
 */
internal fun EngagedDetailsDecoratedContent(
    headline: String,
    headlineIllustration: Illustration,
    title: String,
    subtitleIcon: Icon,
    subtitleIconTintColor: Color,
    subtitle: String,
): @Composable BoxScope.() -> Unit = {
    Column {

        Pattern.Headline.Illustrated.Sm.Start(
            headline,
            headlineIllustration,
        )
        Element.Space.Vertical.Sm()

        // The title goes through ProductCard.AutoSizeText with display3 typography, unlike the
        // fixed-style subtitle below.
        ProductCard.AutoSizeText(
            title,
            GLUiTheme.typography.display3,
        )

        Element.Space.Vertical.Xs()

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without an explicit tint the icon follows the current surface's color.
            val finalSubtitleIconTintColor =
                if (subtitleIconTintColor != Color.Unspecified) {
                    // Only Color.Unspecified counts as missing. Any other value, even
                    // Color.Transparent, is used as given.
                    subtitleIconTintColor
                } else {
                    colorForCurrentSurface()
                }

            subtitleIcon.Xs(
                tint = finalSubtitleIconTintColor,
            )
            Element.Space.Horizontal.Xs()

            // The subtitle is limited to one ellipsized line, so a long subtitle cannot wrap and
            // grow the row.
            Element.Text.Description(
                text = subtitle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
