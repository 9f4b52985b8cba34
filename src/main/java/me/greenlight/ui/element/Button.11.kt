package me.greenlight.ui.element

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

val FullButtonHeight: Dp = 48.dp
val SmallButtonHeight: Dp = 32.dp
val IconButtonSize: Dp = 40.dp

@Composable
fun Element.Button.IconSmall(
    icon: Icon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    accessibilityLabel: String? = null,
) {
    // A loading button is not clickable
    val isEnabled = enabled && !loading
    val enabledContentColor = GLUiTheme.colors.primary
    // copy replaces the primary color's own alpha rather than scaling it.
    val disabledContentColor = enabledContentColor.copy(alpha = GLUiTheme.alpha.disabledButton)
    val contentColor = if (isEnabled) enabledContentColor else disabledContentColor
    Surface(Color.Transparent, modifier.size(IconButtonSize), isEnabled, CircleShape, contentColor, contentColor, onClick = onClick) {
        Box(contentAlignment = Alignment.Center) {
            if (loading) {
                // Keyed on the label so the same lambda is reused across recompositions. A null
                // label sets no content description on the loading icon.
                val semantics = remember(accessibilityLabel) {
                    { receiver: SemanticsPropertyReceiver ->
                        if (accessibilityLabel != null) {
                            receiver.contentDescription = accessibilityLabel
                        }
                    }
                }
                LoadingIcon(modifier = Modifier.semantics(properties = semantics))
            } else {
                icon.Sm(contentDescription = accessibilityLabel)
            }
        }
    }
}

// Fades a solid-colored stroke by the disabled alpha when the button is disabled
@Composable
private fun alphaAwareButtonStroke(stroke: BorderStroke?, enabled: Boolean): BorderStroke? {
    val disabledButton = GLUiTheme.alpha.disabledButton
    // disabledButton is a key too, so a theme alpha change rebuilds the stroke.
    return remember(stroke, disabledButton, enabled) {
        val brush = stroke?.brush
        // Only SolidColor brushes are faded. Other brushes, a null stroke and enabled buttons get
        // the stroke back unchanged.
        if (brush is SolidColor && !enabled) {
            // Alpha is multiplied, not replaced: a stroke alpha of 0.5 with disabledButton 0.4
            // gives 0.2.
            BorderStroke(stroke.width, SolidColor(brush.value.copy(alpha = brush.value.alpha * disabledButton)))
        } else {
            stroke
        }
    }
}

@Deprecated(
    message = "Use variation that allows configuring iconPlacement",
    replaceWith = ReplaceWith(expression = "Element.Button.ByName(name, title, onClick, modifier, icon, iconPlacement, ctaAccessibilityLabel, enabled, loading)"),
)
@Composable
fun Element.Button.ByName(
    name: String,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Icon? = null,
    ctaAccessibilityLabel: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // This overload always passes IconPlacement.Leading.
    Element.Button.ByName(name, title, onClick, modifier, icon, IconPlacement.Leading, ctaAccessibilityLabel, enabled, loading)
}
