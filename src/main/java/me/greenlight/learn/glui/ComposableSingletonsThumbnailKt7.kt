/*
 * Supplies the leading item of the LazyRow in ComposableSingletonsThumbnailKt9 by passing
 * Element.Space.Horizontal to Md.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

@Composable
public fun LazyItemScope.ComposableSingletonsThumbnailKt7() {
  Md(Element.Space.Horizontal)
}
