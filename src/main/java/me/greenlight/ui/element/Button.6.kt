package me.greenlight.ui.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

private val FullButtonHeight: Dp = 48.dp

private val SmallButtonHeight: Dp = Sizing.spacing10x

// Shared body of the tertiary negative variants: transparent background, negative content color,
// and a spinner in place of the content while loading.
@Composable
private fun TertiaryNegativeBase(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Loading counts as blocked, so taps are ignored while the spinner shows, just as when
    // disabled.
    val isBlocked = !enabled || loading
    val contentColor = GLUiTheme.colors.onNegativeAsset
    val shape = GLUiTheme.shapes.button.tertiaryNegative
    BaseButton(
        shape = shape.shape,
        onClick = onClick,
        modifier = modifier,
        enabled = isBlocked.not(),
        elevation = null,
        borderStroke = alphaAwareButtonStroke(shape.borderStroke, isBlocked.not()),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = contentColor.copy(GLUiTheme.alpha.disabledButton),
        ),
    ) {
        if (loading) {
            LoadingIcon(
                Modifier.semantics {
                    // The spinner replaces the text, so the label falls back to the button text
                    // and screen readers still announce something.
                    contentDescription = accessibilityLabel ?: text
                },
            )
        } else {
            ButtonContent(text, accessibilityLabel, icon, IconPlacement.Leading)
        }
    }
}

@Composable
fun Element.Button.TertiaryNegative.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    val height = FullButtonHeight
    TertiaryNegativeBase(
        text = text,
        onClick = onClick,
        modifier = modifier.height(height).fillMaxWidth(),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading,
    )
}

@Composable
fun Element.Button.TertiaryNegative.Small(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    val height = SmallButtonHeight
    TertiaryNegativeBase(
        text = text,
        onClick = onClick,
        modifier = modifier.height(height),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading,
    )
}
