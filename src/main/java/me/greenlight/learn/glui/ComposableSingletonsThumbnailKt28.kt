/*
 * Renders one learn thumbnail with a short title and both meta texts filled in.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable

@Composable
public fun ComposableSingletonsThumbnailKt28() {
  LearnComponent.thumbnail("1", "", "Hello World", metaTextLeft = "Hello Moon", metaTextRight = "Hello Sun")
}
