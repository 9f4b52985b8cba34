/*
 * Draws one row item, a Thumbnail followed by Md with Element.Space.Horizontal, so the same call
 * follows every thumbnail.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

@Composable
public fun LazyItemScope.ComposableSingletonsThumbnailKt4(it: Int) {
  Thumbnail(
    id = it.toString(),
    themeColor = "",
    title = "hello world",
    modifier = Modifier
  )
  Md(Element.Space.Horizontal)
}
