/*
 * Draws one item of a horizontal lazy list: the completed lesson at the given index as a clickable
 * thumbnail, then a medium horizontal gap after it.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.glui.LearnComponent
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

internal class EngagedSectionItemContent(
    completedLessons: List<LessonWithCompletion>,
    onLessonClick: (LessonWithCompletion) -> Unit,
) {
    private val completedLessons: List<LessonWithCompletion> = completedLessons

    private val onLessonClick: (LessonWithCompletion) -> Unit = onLessonClick

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Index must lie within completedLessons, or the list lookup throws; clicks go to
        // onLessonClick.
        LearnComponent.lessonWithCompletionThumbnail(
            completedLessons[index],
            onClick = onLessonClick,
        )
        // Spacer follows every thumbnail, including the final one.
        Element.Space.Horizontal.Md()
    }
}
