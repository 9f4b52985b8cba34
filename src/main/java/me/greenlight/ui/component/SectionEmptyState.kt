/*
 * Renders a centered empty-state block for a section as one Compose Column: an optional
 * height-capped illustration, a heading with an optional subtitle in a subdued content color, then
 * up to two small buttons. Callers use the object like a function through its invoke operator.
 * Each optional piece appears only when its argument is non-null.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Small
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

// Empty-state block for sections.
//
// Anatomy: optional illustration above text, Title4 heading + Body2
// subtitle, optional Small/Primary CTA followed by an optional
// Small/Secondary CTA. All centered.
object SectionEmptyState {

    /** Cap on the illustration's rendered height. */
    private val IllustrationMaxHeight = 112.dp

    @Composable
    operator fun invoke(
        title: String,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        illustration: (@Composable () -> Unit)? = null,
        actionCtaLabel: String? = null,
        onActionClick: (() -> Unit)? = null,
        action2CtaLabel: String? = null,
        onAction2Click: (() -> Unit)? = null,
    ) {
        // fillMaxWidth comes before padding, so the md padding is inset within the full width. The
        // empty semantics block with mergeDescendants groups the block's descendant semantics so
        // accessibility services read it together.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(GLUiTheme.spacing.md)
                .semantics(mergeDescendants = true) {},
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (illustration != null) {
                // heightIn caps the illustration at 112dp without stretching shorter content, and
                // oversized content is anchored at its top-left corner.
                Box(
                    modifier = Modifier.heightIn(max = IllustrationMaxHeight),
                    contentAlignment = Alignment.TopStart,
                ) {
                    illustration()
                }
                // The large spacer is added only with an illustration, so without one the heading
                // starts right at the top padding.
                Element.Space.Vertical.Lg()
            }

            // The subdued color reaches both the title and the subtitle, while the buttons sit
            // outside this scope and keep their own colors.
            CompositionLocalProvider(
                LocalContentColor provides GLUiTheme.colors.onScreenSurfaceSubdued,
            ) {
                Element.Text.Title4(title)
                if (subtitle != null) {
                    // Centered alignment keeps a subtitle that wraps over several lines centered
                    // under the heading.
                    Element.Text.Body2(
                        text = subtitle,
                        modifier = Modifier.padding(top = GLUiTheme.spacing.xs),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The Primary button takes the action2 label and handler and is drawn before the
            // Secondary one. A null handler makes the tap do nothing, and a null label hides the
            // button even when a handler is given.
            if (action2CtaLabel != null) {
                Element.Button.Primary.Small(
                    text = action2CtaLabel,
                    onClick = { onAction2Click?.invoke() },
                    modifier = Modifier.padding(top = GLUiTheme.spacing.md),
                )
            }
            // The Secondary button takes the actionCtaLabel and onActionClick pair, with the same
            // null rules as the button above.
            if (actionCtaLabel != null) {
                Element.Button.Secondary.Small(
                    text = actionCtaLabel,
                    onClick = { onActionClick?.invoke() },
                    modifier = Modifier.padding(top = GLUiTheme.spacing.md),
                )
            }
        }
    }
}
