package me.greenlight.ui.element

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

private val FullButtonHeight = 48.dp

@Composable
private fun TertiaryBase(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Loading also disables the button, so onClick cannot fire again while the spinner is shown.
    val isEnabled = enabled && !loading
    val shape = GLUiTheme.shapes.button.tertiary
    val colors = GLUiTheme.colors
    // Disabled keeps the transparent background and only fades the content by the disabled alpha;
    // the border is passed the same enabled state.
    BaseButton(
        shape = shape.shape,
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        border = alphaAwareButtonStroke(shape.borderStroke, isEnabled),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = colors.onTertiary,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = colors.onTertiary.copy(alpha = GLUiTheme.alpha.disabledButton),
        ),
    ) {
        if (loading) {
            // Keeps the button's label announced while the spinner replaces its content
            val loadingAccessibilityLabel =
                remember<SemanticsPropertyReceiver.() -> Unit>(accessibilityLabel, text) {
                    { contentDescription = accessibilityLabel ?: text.orEmpty() }
                }
            // Falls back to the text when no label is given, and to an empty description when both
            // are null.
            LoadingIcon(modifier = Modifier.semantics(properties = loadingAccessibilityLabel))
        } else {
            // Tertiary buttons always place the icon before the text.
            ButtonContent(
                text = text,
                accessibilityLabel = accessibilityLabel,
                icon = icon,
                iconPlacement = IconPlacement.Leading,
            )
        }
    }
}

@Composable
fun Element.Button.Tertiary.Full(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // The caller's modifier comes first in the chain, so a height it sets takes precedence over
    // FullButtonHeight.
    TertiaryBase(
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
}

@Composable
fun Element.Button.Tertiary.Small(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    TertiaryBase(
        text = text,
        onClick = onClick,
        modifier = modifier
            .height(SmallButtonHeight),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading,
    )
}
