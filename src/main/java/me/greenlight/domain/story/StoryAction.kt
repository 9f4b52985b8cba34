/*
 * Inputs a story screen can dispatch to its model: pause and resume, chapter steps, dismissal, CTA
 * navigation with the story and chapter index, retry, and the Noop and Navigated markers.
 */
package me.greenlight.domain.story

import me.greenlight.contentful.models.StoryModel
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class StoryAction : BaseAction() {
    object ResumeStory : StoryAction()

    object PauseStory : StoryAction()

    data class DismissStory(val story: StoryModel) : StoryAction()

    object TriggerPreviousChapter : StoryAction()

    object TriggerNextChapter : StoryAction()

    data class NavigateToChapterCTA(val story: StoryModel, val chapterIndex: Int) : StoryAction()

    object RetryLoadingChapter : StoryAction()

    object Noop : StoryAction()

    object Navigated : StoryAction()
}
