package me.greenlight.ui.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.contentColorFor

private val FullButtonHeight = 48.dp
private val SmallButtonHeight = 36.dp

/**
 * Shared body of the outlined variants: transparent background, no elevation, leading icon.
 */
@Composable
private fun OutlinedBase(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Falls back to the theme's on-screen surface color when no surface color is provided.
    val contentBase = LocalSurfaceColor.current.takeOrElse {
        GLUiTheme.colors.onScreenSurface
    }
    // Content color comes from the surface behind the button, since the background is transparent;
    // the disabled color is the same color at the theme's disabled alpha.
    val contentColor = contentColorFor(contentBase)
    // A loading button is passed as disabled, and the border gets the same flag, so its stroke and
    // content color switch to their disabled look together.
    BaseButton(
        shape = GLUiTheme.shapes.button.outlined.shape,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        elevation = null,
        border = alphaAwareButtonStroke(
            stroke = GLUiTheme.shapes.button.outlined.borderStroke,
            enabled = enabled && !loading,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = contentColor,
            disabledContentColor = contentColor.copy(alpha = GLUiTheme.alpha.disabledButton),
            disabledBackgroundColor = Color.Transparent,
        ),
    ) {
        if (loading) {
            LoadingIcon(
                modifier = Modifier.semantics {
                    // The spinner replaces the label, so screen readers fall back to the visible
                    // text when no accessibility label is given.
                    contentDescription = accessibilityLabel ?: text
                },
            )
        } else {
            ButtonContent(
                text = text,
                accessibilityLabel = accessibilityLabel,
                icon = icon,
                placement = IconPlacement.Leading,
            )
        }
    }
}

/**
 * Full-width outlined button.
 */
@Composable
fun Element.Button.Outlined.Full(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    OutlinedBase(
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

/**
 * Small outlined button.
 */
@Composable
fun Element.Button.Outlined.Small(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    icon: Icon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Unlike Full, this only fixes the height; width follows the content and the caller's
    // modifier.
    OutlinedBase(
        text = text,
        onClick = onClick,
        modifier = modifier.height(SmallButtonHeight),
        accessibilityLabel = accessibilityLabel,
        icon = icon,
        enabled = enabled,
        loading = loading,
    )
}
