/*
 * Same entry point shape as Thumbnail, but it forwards completed as true, so choosing this object
 * selects the completed state. It has identical defaults.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ThumbnailCompleted {
  @Composable
  operator fun invoke(
    lessonId: String,
    imageUrl: String,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    description: String? = null,
    onClick: (lessonId: String) -> Unit = {},
  ) = Thumbnail(
    modifier = modifier,
    lessonId = lessonId,
    imageUrl = imageUrl,
    title = title,
    completed = true,
    subtitle = subtitle,
    description = description,
    onClick = onClick,
  )
}
