/*
 * Lays out a box's content as a top- and start-aligned column. The column holds an illustrated
 * headline, then the title drawn by ProductCard.AutoSizeText starting from display3, then a
 * one-line subtitle cut with an ellipsis, then an optional badge.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Xs
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

/**
 * The BoxScope receiver is passed in but the column is built without any box-specific modifiers.
 */
internal class EngagedContentLambda(
    private val headline: String,
    private val headlineIllustration: Illustration,
    private val title: String,
    private val subtitle: String,
    private val badge: @Composable (() -> Unit)?,
) : @Composable BoxScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: BoxScope) {
        val modifier = Modifier
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        // Spacing is fixed by position: a small gap after the headline, an extra-small gap before
        // the subtitle, and a medium gap only ahead of a badge.
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = {
                val pattern = Pattern.Headline.Illustrated.Sm
                val headline = headline
                val headlineIllustration = headlineIllustration
                pattern.Start(
                    headline,
                    headlineIllustration
                )
                Element.Space.Vertical.Sm()
                ProductCard.AutoSizeText(
                    title,
                    GLUiTheme.typography.display3
                )
                Element.Space.Vertical.Xs()
                Element.Text.Body2(
                    text = subtitle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (badge != null) {
                    // The gap and the badge are emitted together, so a card without a badge ends
                    // directly after the subtitle.
                    Element.Space.Vertical.Md()
                    badge()
                }
            })
    }
}
