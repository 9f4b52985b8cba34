package me.greenlight.ui.element

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import me.greenlight.ui.token.GLUiTheme

/**
 * Destructive is an alias: every argument passes unchanged to TertiaryNegative.Full.
 */
@Composable
public fun Element.Button.Destructive.Full(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  accessibilityLabel: String? = null,
  icon: Icon? = null,
  enabled: Boolean = true,
  loading: Boolean = false,
) = Element.Button.TertiaryNegative.Full(
  text = text,
  onClick = onClick,
  modifier = modifier,
  accessibilityLabel = accessibilityLabel,
  icon = icon,
  enabled = enabled,
  loading = loading,
)

/**
 * Same alias as Full, passing everything to TertiaryNegative.Small.
 */
@Composable
public fun Element.Button.Destructive.Small(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  accessibilityLabel: String? = null,
  icon: Icon? = null,
  enabled: Boolean = true,
  loading: Boolean = false,
) = Element.Button.TertiaryNegative.Small(
  text = text,
  onClick = onClick,
  modifier = modifier,
  accessibilityLabel = accessibilityLabel,
  icon = icon,
  enabled = enabled,
  loading = loading,
)

/**
 * Shared implementation for text buttons. Callers pass the [contentPadding] and [iconPlacement];
 * while [loading], a spinner replaces the label and the button is disabled.
 */
@Composable
private fun TextBase(
  text: String,
  onClick: () -> Unit,
  contentPadding: PaddingValues,
  iconPlacement: IconPlacement,
  modifier: Modifier = Modifier,
  accessibilityLabel: String? = null,
  icon: Icon? = null,
  enabled: Boolean = true,
  loading: Boolean = false,
) {
  // Loading also disables the button, so taps are ignored while the spinner shows, and the border
  // gets the same state as the colors.
  val buttonEnabled = enabled && !loading
  val primary = GLUiTheme.colors.primaryVariant
  // Disabled content keeps the primary variant hue, only at the theme's disabled-button alpha.
  val disabledColor = primary.copy(alpha = GLUiTheme.alpha.disabledButton)
  BaseButton(
    shape = GLUiTheme.shapes.button.text.shape,
    onClick = onClick,
    modifier = modifier,
    enabled = buttonEnabled,
    elevation = null,
    colors = ButtonDefaults.textButtonColors(
      contentColor = primary,
      disabledContentColor = disabledColor,
    ),
    border = alphaAwareButtonStroke(GLUiTheme.shapes.button.text.borderStroke, buttonEnabled),
    contentPadding = contentPadding,
    content = {
      if (loading) {
        LoadingIcon(
          Modifier.semantics {
            // The spinner shows no text, so screen readers hear the accessibility label, or the
            // visible text when that label is null.
            contentDescription = accessibilityLabel ?: text
          },
        )
      } else {
        ButtonContent(
          text = text,
          accessibilityLabel = accessibilityLabel,
          icon = icon,
          placement = iconPlacement,
        )
      }
    },
  )
}
