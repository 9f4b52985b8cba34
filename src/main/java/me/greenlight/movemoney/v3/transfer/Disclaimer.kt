/*
 * Renders a disclaimer as a card chosen by style name, with a row holding an optional icon, the
 * body text and optional end text aligned right. The body text gets a clickable part only when a
 * highlighted substring and its callback are both given and the text really contains that
 * substring. Otherwise it falls back to plain text, and it logs an error when the substring is
 * missing. An optional animatable shifts the whole card sideways.
 */
package me.greenlight.movemoney.v3.transfer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import me.greenlight.common.utils.GLLog
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.ClickableBody2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme

/**
 * Utility for maybe showing disclaimer box
 */
object Disclaimer {
    /**
     * Log tag for configuration errors reported by this object.
     */
    private const val TAG = "Disclaimer"

    @Composable
    operator fun invoke(
        style: String,
        icon: Icon?,
        text: String,
        modifier: Modifier = Modifier,
        amountDisclaimerOffsetX: Animatable<Float, AnimationVector1D>? = null,
        /**
         * If not null, then rendered on the right edge of the disclaimer
         */
        endText: String? = null,
        /**
         * If not null, then account for this text in the middle of the regular [text]
         */
        highlightedText: String? = null,
        onHighlightedTextClick: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // The animatable is read inside the offset lambda, so each animation frame moves the card
        // at placement. Its value is in dp and rounded to pixels, so 8f becomes 8.dp rounded to
        // whole pixels.
        val modifierResolved = when (amountDisclaimerOffsetX) {
            null -> modifier
            else -> modifier.offset { IntOffset(x = amountDisclaimerOffsetX.value.dp.roundToPx(), y = 0) }
        }

        // The same style string picks the card variant here and, below, the icon tint.
        Element.Card.byName(
            name = style,
            modifier = modifierResolved,
            onClick = onClick,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
            ) {
                // Only the "secondary" style gets a custom tint. A null icon draws nothing in
                // either branch.
                when (style) {
                    // render disclaimer icon with custom color
                    "secondary" -> icon?.Sm(tint = GLUiTheme.colors.onPrimarySurfaceSubdued)
                    else -> icon?.Sm()
                }

                when {
                    // Both the highlight and its callback must be non-null. If either is missing,
                    // the text renders plain even when highlightedText is set.
                    highlightedText != null && onHighlightedTextClick != null -> {
                        when {
                            // This is a plain substring check, so text "wait for [...]" with
                            // highlight "[...]" passes.
                            text.contains(highlightedText) -> {
                                Element.Text.ClickableBody2(
                                    text = text,
                                    clickableText = highlightedText,
                                    modifier = Modifier.weight(1f),
                                    onClick = onHighlightedTextClick,
                                )
                            }
                            else -> {
                                // When the highlight is not in the text, it is logged and the text
                                // is shown with no clickable part instead of failing.
                                GLLog.e(TAG, "Wrong Disclaimer configuration: text `$text` should contain highlighted text `$highlightedText`")
                                RegularText(text)
                            }
                        }
                    }
                    else -> {
                        RegularText(text)
                    }
                }

                // End text has no weight, so it keeps its natural width and the weighted body text
                // fills the rest of the row.
                endText?.let {
                    Element.Text.Body1(
                        text = endText,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }

    /**
     * Weight 1f makes the body text take all row width left after the icon and end text.
     */
    @Composable
    private fun RowScope.RegularText(text: String) {
        Element.Text.Body2(
            text = text,
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .weight(1f),
            textAlign = TextAlign.Start,
        )
    }
}
