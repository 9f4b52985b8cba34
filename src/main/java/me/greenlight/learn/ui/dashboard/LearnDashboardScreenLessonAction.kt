/*
 * Shared callback that accepts a LessonWithCompletion and ignores it, doing nothing.
 */
package me.greenlight.learn.ui.dashboard

import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion

internal object LearnDashboardScreenLessonAction : (LessonWithCompletion) -> Unit {
    override fun invoke(
        it: LessonWithCompletion,
    ) {
    }
}
