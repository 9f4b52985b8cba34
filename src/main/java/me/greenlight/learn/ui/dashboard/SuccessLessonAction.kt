/*
 * Lesson click handler that receives a lesson with completion data and discards it.
 */
package me.greenlight.learn.ui.dashboard

import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion

internal class SuccessLessonAction : (LessonWithCompletion) -> Unit {
  override fun invoke(lesson: LessonWithCompletion): Unit {
    // No op
  }
}
