/*
 * Lays out every available lesson from the dashboard state as a top-aligned, start-aligned column
 * of lesson sections that share one click callback, ending with large vertical spacing.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg

internal class LessonsColumn(
  private val state: State<LearnDashboardState>,
  private val onLessonClick: (LessonWithCompletion) -> Unit
) {
  @Composable
  operator fun invoke() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Reading state.value here makes this column recompose whenever the held dashboard state
      // changes.
      state.value.availableLessons.forEach { lesson ->
        LessonSection(
          lessonData = lesson,
          onLessonClick = onLessonClick
        )
      }

      Element.Space.Vertical.Lg()
    }
  }
}
