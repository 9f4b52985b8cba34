package me.greenlight.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.assetColorFor

@Composable
private fun BaseBadge(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    startContent: (@Composable () -> Unit)? = null,
) {
    val contentColor = GLUiTheme.colors.onSupplementarySurface
    val adaptiveContentColor = assetColorFor(backgroundColor)
    // Both text and adaptive colors use the same disabled alpha, so they fade together.
    val actualContentColor = contentColor.copy(alpha = GLUiTheme.alpha.disabledButton)
    val adaptiveActualContentColor = adaptiveContentColor.copy(alpha = GLUiTheme.alpha.disabledButton)
    // Text and asset colors are dimmed while the badge is disabled.
    val disabledColor by rememberUpdatedState(if (enabled) contentColor else actualContentColor)
    val disabledAdaptiveColor by rememberUpdatedState(if (enabled) adaptiveContentColor else adaptiveActualContentColor)
    Surface(
        backgroundColor,
        modifier,
        enabled,
        RoundedCornerShape(CornerSize(50)),
        disabledColor,
        disabledAdaptiveColor,
        onClick = onClick,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(
                top = GLUiTheme.spacing.xs,
                bottom = GLUiTheme.spacing.xs,
                start = if (startContent != null) GLUiTheme.spacing.sm else GLUiTheme.spacing.md,
                end = GLUiTheme.spacing.md,
            ),
        ) {
            // The Sm spacer is added only with leading content, so plain text has no extra gap.
            if (startContent != null) {
                startContent()
                Element.Space.Horizontal.Sm()
            }
            Element.Text.Title5(text, textAlign = textAlign)
        }
    }
}

/**
 * Hidden keeps this overload binary-compatible but invisible to source, so the call below resolves
 * to the textAlign overload instead of recursing into itself.
 */
@Deprecated("Use Element.Badge.Neutral that allows configuring textAlign", ReplaceWith("Element.Badge.Neutral(text, modifier, textAlign, onClick, enabled, icon)"), level = DeprecationLevel.HIDDEN)
@Composable
fun Element.Badge.Neutral(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    icon: Icon? = null,
) = Element.Badge.Neutral(text, modifier, onClick = onClick, enabled = enabled, icon = icon)
