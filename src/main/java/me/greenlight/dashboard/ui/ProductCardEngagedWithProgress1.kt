/*
 * Renders a product card body as a top-aligned column: an illustrated headline, a title drawn
 * through ProductCard.AutoSizeText in display3 type, and a row that pairs a one-line subtitle with
 * a horizontal progress bar. Constructor values are kept as private fields and read each time the
 * BoxScope invoke operator composes.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xs
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * Progress is an Int percentage, and values outside 0..100 are accepted here and clamped when
 * drawn: 150 shows a full bar and -5 an empty one.
 */
internal class ProductCardEngagedWithProgress1(
    private val headline: String,
    private val headlineIllustration: Illustration,
    private val title: String,
    private val subtitle: String,
    private val progress: Int,
) {

    /**
     * As a BoxScope extension operator, this can only be called inside a Box scope, written as
     * card() there; the body itself uses no BoxScope members.
     */
    @Composable
    operator fun BoxScope.invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Pattern.Headline.Illustrated.Sm.Start(
                headline,
                headlineIllustration,
            )
            Element.Space.Vertical.Sm()
            ProductCard.AutoSizeText(
                title,
                GLUiTheme.typography.display3,
            )
            Element.Space.Vertical.Xs()
            // The bar gets Modifier.weight(1f), so it fills whatever width the subtitle and spacer
            // leave, while the subtitle is held to one line with an ellipsis instead of wrapping.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Element.Text.Description(text = subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Element.Space.Horizontal.Sm()
                // Progress is a percentage, clamped and scaled to a 0..1 fraction
                Element.Progress.Horizontal(
                    progress.coerceIn(0, 100) / 100f,
                    Modifier
                        .height(8.dp)
                        .weight(1f),
                )
            }
        }
    }
}
