/*
 * Renders one lazy list item from its integer index: a ThumbnailCompleted with fixed sample text,
 * then Md with Element.Space.Horizontal.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

internal object ComposableSingletonsThumbnailKt17 {
    @Composable
    fun LazyItemScope.Content(it: Int) {
        ThumbnailCompleted(
            index = it.toString(),
            author = "",
            title = "hello world",
            modifier = Modifier)
        Md(Element.Space.Horizontal)
    }
}
