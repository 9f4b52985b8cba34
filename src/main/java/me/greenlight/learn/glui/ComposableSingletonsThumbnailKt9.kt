/*
 * Builds a full-width lazy row like ComposableSingletonsThumbnailKt5, except that its four items
 * come from ComposableSingletonsThumbnailKt8 and so show ThumbnailCompleted.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun ComposableSingletonsThumbnailKt9() {
  // The remembered state keeps the scroll position when this composable recomposes.
  val state = rememberLazyListState()
  LazyRow(
    modifier = Modifier.fillMaxWidth(),
    state = state
  ) {
    item { ComposableSingletonsThumbnailKt7() }
    items(4) { ComposableSingletonsThumbnailKt8(it) }
  }
}
