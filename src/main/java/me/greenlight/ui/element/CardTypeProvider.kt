/*
 * Feeds a String preview parameter eight fixed card type names, one preview each, rebuilt on every
 * read.
 */
package me.greenlight.ui.element

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class CardTypeProvider : PreviewParameterProvider<String> {
  override val values: Sequence<String>
      get() = sequenceOf("flat", "outlined", "secondary", "positive", "negative", "accent", "warning", "elevated")
}
