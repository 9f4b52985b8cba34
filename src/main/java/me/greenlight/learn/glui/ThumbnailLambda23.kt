/*
 * Renders one thumbnail through LearnComponent.thumbnailCompleted with fixed sample strings.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable

@Composable
fun ThumbnailCompletedLambda23() = LearnComponent.thumbnailCompleted(
    id = "1",
    emoji = "",
    title = "Hello World",
    subtitle = "Hello Moon",
)
