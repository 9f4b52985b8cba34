package me.greenlight.ui.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

private val FullButtonHeight = 48.dp
private val SmallButtonHeight = 0.dp

// region Secondary (outlined)

@Composable
private fun SecondaryBase(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // The disabled background is composited over the current surface so it stays opaque wherever
    // the surface is. Alphas multiply first: for example, a secondary alpha of 0.5 times a
    // disabled alpha of 0.4 gives 0.2.
    val surfaceColor = LocalSurfaceColor.current
    // Disabled content keeps the on-secondary hue at the theme's disabled alpha
    val disabledColor = GLUiTheme.colors.onSecondary.copy(alpha = GLUiTheme.alpha.disabledButton)
    // Loading counts as disabled, so clicks are blocked while loading. The border gets the same
    // flag so its stroke fades with the fill.
    BaseButton(
        shape = GLUiTheme.shapes.button.secondary.shape,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        border = alphaAwareButtonStroke(GLUiTheme.shapes.button.secondary.borderStroke, enabled = enabled && !loading),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GLUiTheme.colors.secondary,
            contentColor = GLUiTheme.colors.onSecondary,
            disabledBackgroundColor = GLUiTheme.colors.secondary.copy(
                alpha = GLUiTheme.colors.secondary.alpha * GLUiTheme.alpha.disabledButton,
            ).compositeOver(surfaceColor),
            disabledContentColor = disabledColor,
        ),
    ) {
        if (loading) {
            // The spinner has no visible text, so this sets its description: the label, else the
            // text, else empty.
            LoadingIcon(modifier = Modifier.semantics { contentDescription = accessibilityLabel ?: text.orEmpty() })
        } else {
            // Secondary buttons always put the icon before the text.
            ButtonContent(text, accessibilityLabel, icon, IconPlacement.Leading)
        }
    }
}

@Composable
fun Element.Button.Secondary.Full(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // The caller's modifier comes first, then this adds a height of 48dp and full width.
    SecondaryBase(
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
fun Element.Button.Secondary.Small(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Only the height is set here. The width comes from the content or the caller's modifier.
    SecondaryBase(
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

// endregion
