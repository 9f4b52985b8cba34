/*
 * Renders the lesson at a given index of the group as a clickable thumbnail inside a lazy list
 * item, followed by medium horizontal spacing.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.learn.data.graphql.SummaryDashboardQuery
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.glui.LearnComponent
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

internal class LessonSectionItem(
  private val lessonGroup: List<SummaryDashboardQuery.Lesson>,
  private val onLessonClick: (LessonWithCompletion) -> Unit
) {
  @Composable
  operator fun LazyItemScope.invoke(index: Int) {
    // The index must lie within lessonGroup, or the list lookup throws IndexOutOfBoundsException.
    LearnComponent.lessonWithCompletionThumbnail(
      lessonWithCompletion = lessonGroup[index].lessonWithCompletion,
      onClick = onLessonClick
    )

    Element.Space.Horizontal.Md()
  }
}
