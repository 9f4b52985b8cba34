/*
 * Matches ComposableSingletonsThumbnailKt4, but draws ThumbnailCompleted in place of Thumbnail
 * before the Md call.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

@Composable
public fun LazyItemScope.ComposableSingletonsThumbnailKt8(it: Int) {
  ThumbnailCompleted(
    id = it.toString(),
    themeColor = "",
    title = "hello world",
    modifier = Modifier
  )
  Md(Element.Space.Horizontal)
}
