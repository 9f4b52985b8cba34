/*
 * The Thumbnail object's invoke supplies defaults: an empty modifier, a null subtitle and
 * description, and a no-op click. It forwards to Thumbnail with completed fixed to false, and
 * onClick receives the lessonId.
 */
package me.greenlight.learn.glui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Thumbnail {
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
    completed = false,
    subtitle = subtitle,
    description = description,
    onClick = onClick,
  )
}
