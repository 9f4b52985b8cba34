/*
 * Renders a caret by forwarding its modifier and tint, unchanged, to Icon.ChevronRight.Sm.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

public object Caret {
  @Composable
  public operator fun invoke(modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
      Icon.ChevronRight.Sm(modifier, tint)
  }
}
