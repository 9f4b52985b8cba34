/*
 * Five user inputs for the intro segment as a sealed hierarchy; the two quest-info actions are
 * data-free singletons, while the other three carry the flags shown.
 */
package me.greenlight.learn.ui.segment.intro

import me.greenlight.learn.ui.model.ColorTheme

sealed class IntroSegmentUserAction {
    object QuestInfoClicked : IntroSegmentUserAction()

    object QuestInfoDismissRequested : IntroSegmentUserAction()

    data class ViewScreen(
        val lessonId: String,
        val isParentSampleLesson: Boolean
    ) : IntroSegmentUserAction()

    data class Close(
        val isFirstTimeUserExperienceLesson: Boolean,
        val isParentSampleLesson: Boolean
    ) : IntroSegmentUserAction()

    /**
     * Only action holding a ColorTheme, under the same field name as the Start side effect's
     * theme.
     */
    data class Start(
        val isFirstTimeUserExperienceLesson: Boolean,
        val userName: String,
        val isParentSampleLesson: Boolean,
        val colorThemeData: ColorTheme,
        val profileType: String
    ) : IntroSegmentUserAction()
}
