/*
 * States the story model can emit: OpenCTAOrDismiss carries a nullable link, and every other state
 * is a singleton object with no data.
 */
package me.greenlight.domain.story

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class StoryState : BaseState() {
    object Noop : StoryState()

    object StoryPaused : StoryState()

    object StoryResumed : StoryState()

    object PreviousChapterTriggered : StoryState()

    object NextChapterTriggered : StoryState()

    data class OpenCTAOrDismiss(val ctaLink: String?) : StoryState()

    object RetryLoadingChapter : StoryState()

    object Navigated : StoryState()
}
