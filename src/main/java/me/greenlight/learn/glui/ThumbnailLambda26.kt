/*
 * Renders one LearnComponent.thumbnail from fixed id, title and subtitle values.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable

@Composable
fun ThumbnailLambda26() = LearnComponent.thumbnail(
    id = "1",
    emoji = "",
    title = "Hello World",
    subtitle = "Hello Moon",
)
