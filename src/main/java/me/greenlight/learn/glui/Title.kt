/*
 * The object form of Title defaults modifier to an empty Modifier and requires onClick.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Title {
  @Composable
  operator fun invoke(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
  ) = Title(text = text, modifier = modifier, onClick = onClick)
}
