package me.greenlight.ui.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

// Secondary negative button variants (the full-width and the small one) and the shared
// base that draws them, along with the loading and label handling they use.

private val FullButtonHeight = 48.dp

/**
 * The modifier has no default because each variant supplies its own size.
 */
@Composable
private fun SecondaryNegativeBase(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // A loading button is drawn as disabled.
    val isEnabled = enabled && !loading
    val surfaceColors = GLUiTheme.colors
    // The disabled background fades the container alpha by the theme's disabled factor and blends
    // it over this surface colour, so the faded fill takes on the colour it sits on.
    val elevation = LocalSurfaceColor.current
    val containerColor = surfaceColors.negativeSurface
    val contentColor = surfaceColors.onNegativeAsset
    val disabledContentColor = contentColor.copy(alpha = GLUiTheme.alpha.disabledButton)
    BaseButton(
        modifier = modifier,
        onClick = onClick,
        enabled = isEnabled,
        shape = GLUiTheme.shapes.button.secondary.shape,
        elevation = null,
        border = alphaAwareButtonStroke(
            stroke = GLUiTheme.shapes.button.secondary.borderStroke,
            enabled = isEnabled,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledBackgroundColor = containerColor
                .copy(alpha = containerColor.alpha * GLUiTheme.alpha.disabledButton)
                .compositeOver(elevation),
            disabledContentColor = disabledContentColor,
        ),
    ) {
        // While loading, the spinner replaces text and icon. The content description keeps the
        // button announced by name.
        if (loading) {
            // Keyed on label and text so the semantics lambda is rebuilt only when either changes.
            // With no label, the visible text is announced instead.
            val loadingSemantics: SemanticsPropertyReceiver.() -> Unit = remember(accessibilityLabel, text) {
                { contentDescription = accessibilityLabel ?: text }
            }
            LoadingIcon(
                modifier = Modifier.semantics(
                    properties = loadingSemantics
                )
            )
        } else ButtonContent(
            text = text,
            accessibilityLabel = accessibilityLabel,
            icon = icon,
            placement = IconPlacement.Leading,
        )
    }
}

/**
 * Fixed at 48dp tall and stretched to the full width the parent allows.
 */
@Composable
public fun Element.Button.SecondaryNegative.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
): Unit = SecondaryNegativeBase(
    text = text,
    onClick = onClick,
    modifier = modifier
        .height(FullButtonHeight)
        .fillMaxWidth(),
    accessibilityLabel = accessibilityLabel,
    icon = icon,
    enabled = enabled,
    loading = loading,
)

/**
 * Only the height is fixed; width is left to the caller's modifier.
 */
@Composable
public fun Element.Button.SecondaryNegative.Small(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
): Unit = SecondaryNegativeBase(
    text = text,
    onClick = onClick,
    modifier = modifier.height(SmallButtonHeight),
    accessibilityLabel = accessibilityLabel,
    icon = icon,
    enabled = enabled,
    loading = loading,
)
