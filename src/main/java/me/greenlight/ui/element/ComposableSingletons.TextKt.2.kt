/*
 * Builds sample compositions that show every Element.Text style in one vertical column, once with
 * a line-through decoration and once without. Two lambdas only lay out the text, and the other two
 * wrap them. lambda_1 passes lambda_2 to a Surface in the theme's primary surface color. lambda_4
 * passes lambda_3 to a Surface that also sets a faded content color. Each wrapper reads its inner
 * lambda only when it runs, so a wrapper may be declared before the lambda it uses.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

import me.greenlight.ui.token.GLUiTheme

/**
 * Each sample is a property of an object, so it is created once and reused rather than rebuilt on
 * every composition.
 */
object ComposableSingletons {
    object TextKtSamples {
        // Text samples with a line-through decoration on the primary surface
        internal val lambda_1: @Composable () -> Unit = {
            Surface(
                color = GLUiTheme.colors.primarySurface,
                content = lambda_2
            )
        }

        // All text styles with a line-through decoration
        internal val lambda_2: @Composable () -> Unit = {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // Each call shows its own style name as its text, so every row in the rendered
                // column names the style it uses.
                Element.Text.Display1(text = "Display1", textDecoration = TextDecoration.LineThrough)
                Element.Text.Display2(text = "Display2", textDecoration = TextDecoration.LineThrough)
                Element.Text.Display3(text = "Display3", textDecoration = TextDecoration.LineThrough)
                Element.Text.Title1(text = "Title1", textDecoration = TextDecoration.LineThrough)
                Element.Text.Title2(text = "Title2", textDecoration = TextDecoration.LineThrough)
                Element.Text.Title3(text = "Title3", textDecoration = TextDecoration.LineThrough)
                Element.Text.Title4(text = "Title4", textDecoration = TextDecoration.LineThrough)
                Element.Text.Title5(text = "Title5", textDecoration = TextDecoration.LineThrough)
                Element.Text.Body1(text = "Body1", textDecoration = TextDecoration.LineThrough)
                // The clickable variants get both the full sentence and the word "link", which
                // appears inside it. onClick is an empty lambda, so a click does nothing in these
                // samples.
                Element.Text.ClickableBody1(
                    text = "Body1 with a link",
                    clickableText = "link",
                    onClick = {},
                    textDecoration = TextDecoration.LineThrough
                )
                Element.Text.ClickableBody2(
                    text = "Body2 with a link",
                    clickableText = "link",
                    onClick = {},
                    textDecoration = TextDecoration.LineThrough
                )
                Element.Text.Body2(text = "Body2", textDecoration = TextDecoration.LineThrough)
                Element.Text.Description(text = "Description", textDecoration = TextDecoration.LineThrough)
                Element.Text.Caption(text = "Caption", textDecoration = TextDecoration.LineThrough)
            }
        }

        // All text styles without decoration
        internal val lambda_3: @Composable () -> Unit = {
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start
            ) {
                // Same order and texts as lambda_2 but with no textDecoration argument, so the two
                // columns line up row for row.
                Element.Text.Display1(text = "Display1")
                Element.Text.Display2(text = "Display2")
                Element.Text.Display3(text = "Display3")
                Element.Text.Title1(text = "Title1")
                Element.Text.Title2(text = "Title2")
                Element.Text.Title3(text = "Title3")
                Element.Text.Title4(text = "Title4")
                Element.Text.Title5(text = "Title5")
                Element.Text.Body1(text = "Body1")
                Element.Text.ClickableBody1(text = "Body1 with a link", clickableText = "link", onClick = {})
                Element.Text.ClickableBody2(text = "Body2 with a link", clickableText = "link", onClick = {})
                Element.Text.Body2(text = "Body2")
                Element.Text.Description(text = "Description")
                Element.Text.Caption(text = "Caption")
            }
        }

        /**
         * Unlike lambda_1, this also passes contentColor: the theme's onPrimarySurface color
         * copied with alpha 0.2f, which is 20% opacity with red, green and blue unchanged.
         */
        internal val lambda_4: @Composable () -> Unit = {
            Surface(
                color = GLUiTheme.colors.primarySurface,
                contentColor = GLUiTheme.colors.onPrimarySurface.copy(alpha = 0.2f),
                content = lambda_3
            )
        }
    }
}
