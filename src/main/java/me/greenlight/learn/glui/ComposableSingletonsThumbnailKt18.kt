/*
 * Builds a full-width LazyRow that starts with one item from lambda23 and follows it with indexed
 * items from lambda24.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsThumbnailKt18 {
    @Composable
    fun Content() =
        LazyRow(state = rememberLazyListState(),
            modifier = Modifier.fillMaxWidth(),
            content = { item(content = ComposableSingletonsThumbnailKt.lambda23);items(count = 4, itemContent = ComposableSingletonsThumbnailKt.lambda24) })
}
