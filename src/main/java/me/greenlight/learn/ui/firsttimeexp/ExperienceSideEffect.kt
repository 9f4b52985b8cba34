/*
 * Effects the first-time experience emits once rather than as state: navigation, video playback,
 * sharing and closing.
 */
package me.greenlight.learn.ui.firsttimeexp

import me.greenlight.learn.ui.model.LessonStartData

sealed class ExperienceSideEffect {
    /**
     * The only effect carrying a payload; being a data class, it compares by value.
     */
    data class StartLesson(val startData: LessonStartData) : ExperienceSideEffect()
    object PlayVideo : ExperienceSideEffect()
    object PlayAlternateVideo : ExperienceSideEffect()
    object Close : ExperienceSideEffect()
    object GoToLevelUpBlog : ExperienceSideEffect()
    object OpenShareDialog : ExperienceSideEffect()
    object StartHome : ExperienceSideEffect()
    object StartSampleLesson : ExperienceSideEffect()
}
