package me.greenlight.ui.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

private val FullButtonHeight = 48.dp

private val SmallButtonHeight = 32.dp

@Composable
fun Element.Button.Primary.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    // Full always fills the available width. Small takes its width from its content and the
    // caller's modifier.
    PrimaryBase(
        text = text,
        onClick = onClick,
        modifier = modifier
            .height(FullButtonHeight)
            .fillMaxWidth(),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading
    )
}

@Composable
fun Element.Button.Primary.Small(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    PrimaryBase(
        text = text,
        onClick = onClick,
        modifier = modifier
            .height(SmallButtonHeight),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading
    )
}

@Composable
private fun PrimaryBase(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    val contentColor = GLUiTheme.colors.onPrimary

    val backgroundColor: Color = GLUiTheme.colors.primary
    val disabledBackgroundColor: Color = backgroundColor.copy(
        alpha = backgroundColor.alpha * GLUiTheme.alpha.disabledButton
    )

    val surfaceColor: Color = LocalSurfaceColor.current
    // Unlike the background, the disabled content colour is not composited and stays translucent.
    val disabledContentColor: Color = contentColor.copy(
        alpha = contentColor.alpha * GLUiTheme.alpha.disabledButton
    )

    BaseButton(
        shape = GLUiTheme.shapes.button.primary.shape,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        elevation = null,
        border = GLUiTheme.shapes.button.primary.borderStroke.alphaAwareButtonStroke(enabled && !loading),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = disabledBackgroundColor.compositeOver(surfaceColor),
            disabledContentColor = disabledContentColor
        ),
        content = {
            if (loading) {
                // The label is recomputed only when accessibilityLabel or text changes.
                val semanticsAccessibilityLabel = remember(accessibilityLabel, text) {
                    accessibilityLabel.semanticsLabel(text)
                }

                // The text is hidden while loading, so the spinner carries the label for
                // accessibility.
                LoadingIcon(modifier = Modifier.semantics(properties = semanticsAccessibilityLabel))
            } else {
                ButtonContent(
                    text = text,
                    accessibilityLabel = accessibilityLabel,
                    icon = icon,
                    iconPlacement = IconPlacement.Leading
                )
            }
        }
    )
}
