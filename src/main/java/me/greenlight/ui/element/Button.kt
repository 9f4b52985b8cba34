package me.greenlight.ui.element

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

private val FullButtonHeight = 48.dp
private val SmallButtonHeight = 40.dp
private val IconButtonSize = 40.dp

/**
 * A spinning loading indicator for use inside button content.
 */
@Composable
private fun LoadingIcon(modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "ButtonLoadingIconRotation")
    // Linear easing turns once every 2000 ms (180° per second), and since 360° looks the same as
    // 0°, each restart is seamless.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
        ),
        label = "ButtonLoadingIcon",
    )
    Icon.Loading.Sm(
        modifier = modifier.rotate(rotation),
    )
}

@Composable
private fun ButtonContent(
    text: String?,
    accessibilityLabel: String?,
    icon: Icon?,
    iconPlacement: IconPlacement,
) {
    if (iconPlacement == IconPlacement.Leading) {
        // The label goes on the icon only when there is no visible text; otherwise the text
        // carries it, so exactly one element announces the label.
        icon?.Sm(accessibilityLabel = accessibilityLabel?.takeIf { text.isNullOrBlank() })
        // Spacing is added only when both icon and text are shown, so an icon-only or text-only
        // button has no stray gap.
        if (icon != null && !text.isNullOrBlank()) {
            Element.Space.Horizontal.Sm()
        }
    }
    if (!text.isNullOrBlank()) {
        Element.Text.Title4(
            text = text,
            modifier = if (accessibilityLabel != null) {
                Modifier.semantics {
                    contentDescription = accessibilityLabel
                }
            } else {
                Modifier
            },
            overflow = TextOverflow.Ellipsis,
        )
    }
    if (iconPlacement == IconPlacement.Trailing) {
        if (icon != null && !text.isNullOrBlank()) {
            Element.Space.Horizontal.Sm()
        }
        icon?.Sm(accessibilityLabel = accessibilityLabel?.takeIf { text.isNullOrBlank() })
    }
}
