/*
 * Sealed set of four intro-segment outcomes, so an exhaustive when over it must handle each one.
 */
package me.greenlight.learn.ui.segment.intro

import me.greenlight.learn.ui.model.ColorTheme
import me.greenlight.learn.ui.model.LessonStartData

sealed class IntroSegmentSideEffect {
    /**
     * Only outcome carrying data: the lesson start payload plus its color theme.
     */
    data class Start(
        val startData: LessonStartData,
        val colorThemeData: ColorTheme
    ) : IntroSegmentSideEffect()

    object CloseLearnSDK : IntroSegmentSideEffect()

    object GoToHome : IntroSegmentSideEffect()

    object GoToParentFirstTime : IntroSegmentSideEffect()
}
