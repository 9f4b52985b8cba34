/*
 * Groups references to six UI singletons so callers reach each through one LearnComponent entry.
 */
package me.greenlight.learn.glui

object LearnComponent {
    val statSheet = StatSheet
    val lessonWithCompletionThumbnail = LessonWithCompletionThumbnail
    val thumbnail = Thumbnail
    val thumbnailCompleted = ThumbnailCompleted
    val button = Button
    val title = Title
}
