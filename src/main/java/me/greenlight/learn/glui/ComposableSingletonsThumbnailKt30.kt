/*
 * Renders one learn thumbnail whose title and meta texts each repeat one phrase four times, so
 * they are much longer than in ComposableSingletonsThumbnailKt28.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable

@Composable
public fun ComposableSingletonsThumbnailKt30() {
  LearnComponent.thumbnail(
    id = "1",
    themeColor = "",
    title = "Hello World Hello World Hello World Hello World",
    metaTextLeft = "Hello Moon Hello Moon Hello Moon Hello Moon",
    metaTextRight = "Hello Sun Hello Sun Hello Sun Hello Sun"
  )
}
