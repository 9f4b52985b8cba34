/*
 * Provides a LazyItemScope composable whose whole body calls Md with Element.Space.Horizontal, so
 * it fits as a lazy list item.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

internal object ComposableSingletonsThumbnailKt11 {
    @Composable
    fun LazyItemScope.Content() = Md(Element.Space.Horizontal)
}
