/*
 * Draws a stateless themed checkbox: invoke maps the caller's optional change callback to a plain
 * click, and CheckboxImpl builds the clipped, bordered, clickable box with a check icon. The
 * checkbox keeps no state of its own, so the caller must pass back the new checked value for the
 * box to change.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import me.greenlight.ui.token.GLUiTheme

object Checkbox {
  /**
   * The click reports the opposite of the current checked value. With a null callback the box
   * stays clickable while enabled, but a click does nothing.
   */
  @Composable
  operator fun invoke(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    error: Boolean = false
  ) =
    CheckboxImpl(
      checked = checked,
      onClick = { onCheckedChange?.invoke(!checked) },
      enabled = enabled,
      error = error,
      modifier = modifier
    )

  @Composable
  private fun CheckboxImpl(
    checked: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    error: Boolean,
    modifier: Modifier
  ) =
    Box(
      modifier =
        modifier
          .clip(GLUiTheme.shapes.checkBox.shape)
          .border(
            width = GLUiTheme.spacing.xxs,
            color =
              if (error) {
                // The error border wins over the normal colours and is only faded by the
                // disabledCheckbox alpha when disabled. Without an error, a disabled box uses
                // secondarySurface and an enabled one uses line.
                when {
                  enabled -> GLUiTheme.colors.onNegativeAsset
                  else -> GLUiTheme.colors.onNegativeAsset.copy(alpha = GLUiTheme.alpha.disabledCheckbox)
                }
              } else {
                when {
                  !enabled -> GLUiTheme.colors.secondarySurface
                  else -> GLUiTheme.colors.line
                }
              },
            shape = GLUiTheme.shapes.checkBox.shape
          )
          .size(GLUiTheme.spacing.xl)
          .clickable(
            enabled = enabled,
            role = Role.Checkbox,
            onClick = { onClick() }
          )
          .semantics(mergeDescendants = false) { toggleableState = ToggleableState(checked) },
      contentAlignment = Alignment.Center
    ) {
      // The icon is drawn only when checked. The padding before the background insets the filled
      // square from the border, and the padding after it insets the glyph within that square.
      if (checked) {
        Icon.CheckFilled.Sm(
          modifier =
            Modifier
              .padding(GLUiTheme.spacing.xs)
              .clip(RoundedCornerShape(GLUiTheme.spacing.xs))
              .background(
                if (!enabled) {
                  // A disabled fill is dimmed with the same alpha as a disabled error border.
                  GLUiTheme.colors.primary.copy(
                    alpha = GLUiTheme.alpha.disabledCheckbox
                  )
                } else {
                  GLUiTheme.colors.primary
                }
              )
              .padding(GLUiTheme.spacing.xs),
          tint = GLUiTheme.colors.onPrimary
        )
      }
    }
}
