/*
 * Builds a full-width horizontal lazy row with one leading item from
 * ComposableSingletonsThumbnailKt3, then four Thumbnail items from
 * ComposableSingletonsThumbnailKt4.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun ComposableSingletonsThumbnailKt5() {
  // The remembered state keeps the row's scroll position across recompositions.
  val state = rememberLazyListState()
  LazyRow(
    modifier = Modifier.fillMaxWidth(),
    state = state
  ) {
    item { ComposableSingletonsThumbnailKt3() }
    items(4) { ComposableSingletonsThumbnailKt4(it) }
  }
}
