package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lets callers write StatSheet(...) as a call; all six arguments are forwarded unchanged, in the
 * same order.
 */
object StatSheet {
  @Composable
  operator fun invoke(
    imageUrl: String,
    stat1Label: String,
    stat1: String,
    stat2Label: String,
    stat2: String,
    modifier: Modifier = Modifier,
  ) = StatSheet(imageUrl, stat1Label, stat1, stat2Label, stat2, modifier)
}
