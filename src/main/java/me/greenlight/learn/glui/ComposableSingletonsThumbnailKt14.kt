/*
 * Builds a full-width LazyRow that starts with one item from lambda19 and follows it with indexed
 * items from lambda20.
 */
package me.greenlight.learn.glui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsThumbnailKt14 {
    @Composable
    fun Content() =
        LazyRow(state = rememberLazyListState(),
            modifier = Modifier.fillMaxWidth(),
            content = { item(content = ComposableSingletonsThumbnailKt.lambda19);items(count = 4, itemContent = ComposableSingletonsThumbnailKt.lambda20) })
}
