/*
 * Maps each story action to a one-element stream of its matching state. CTA navigation and
 * dismissal both log a story-watched analytics event first, then emit OpenCTAOrDismiss with a link
 * that may be null. The chapter CTA path reads the link from the current chapter; the dismiss path
 * reads it from the story.
 */
package me.greenlight.domain.story

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.contentful.models.CTAModel
import me.greenlight.contentful.models.StoryModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.segment.SegmentEvent

class StoryUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val analytics: Analytics,
) : UseCase<StoryAction, StoryState> {

    /**
     * Every branch returns a single-item Flowable. The analytics logging in the two CTA paths runs
     * as soon as perform is called, before anything subscribes.
     */
    override fun perform(action: StoryAction): Flowable<out StoryState> =
        when (action) {
            is StoryAction.TriggerPreviousChapter ->
                Flowable.just(StoryState.PreviousChapterTriggered)
            is StoryAction.TriggerNextChapter ->
                Flowable.just(StoryState.NextChapterTriggered)
            is StoryAction.PauseStory -> {
                Flowable.just(StoryState.StoryPaused)
            }
            is StoryAction.ResumeStory -> {
                Flowable.just(StoryState.StoryResumed)
            }
            is StoryAction.RetryLoadingChapter -> {
                Flowable.just(StoryState.RetryLoadingChapter)
            }
            is StoryAction.NavigateToChapterCTA ->
                navigateToChapterCTA(action)

            is StoryAction.DismissStory ->
                dismissStory(action)

            is StoryAction.Navigated -> Flowable.just(StoryState.Navigated)
            is StoryAction.Noop -> {
                Flowable.just(StoryState.Noop)
            }
        }

    /**
     * Logs the event with swipe_up_cta_tapped true, then emits the chapter's CTA link.
     */
    private fun navigateToChapterCTA(action: StoryAction.NavigateToChapterCTA): Flowable<out StoryState> {
        // chapterIndex must be a valid index into story.chapters, or this lookup throws. A missing
        // cta or link yields OpenCTAOrDismiss(null).
        val chapterCta: CTAModel? = action.story.chapters[action.chapterIndex].cta
        val cta = chapterCta?.link
        logStoryWatchedAnalyticsEvent(action.story, true)
        return Flowable.just(StoryState.OpenCTAOrDismiss(cta))
    }

    /**
     * Logs with swipe_up_cta_tapped false, then emits the story-level CTA link rather than a
     * chapter's. A null cta passes null on.
     */
    private fun dismissStory(action: StoryAction.DismissStory): Flowable<out StoryState> {
        logStoryWatchedAnalyticsEvent(action.story, false)
        val cta = action.story.cta
        return Flowable.just(StoryState.OpenCTAOrDismiss(cta?.link))
    }

    /**
     * completion_status is true only when the viewed count equals the chapter count. For example,
     * 3 of 5 gives false and 5 of 5 gives true.
     */
    private fun logStoryWatchedAnalyticsEvent(story: StoryModel, wasCTATriggered: Boolean) {
        analytics.logEvent(
            SegmentEvent.CONTENTFUL_STORY_WATCHED.event,
            mapOf(
                "name" to story.name,
                "content_type" to story.segmentContentType,
                "total_number_chapters" to story.chapters.size,
                "number_chapters_viewed" to story.numChaptersViewed,
                "completion_status" to (story.numChaptersViewed == story.chapters.size),
                "swipe_up_cta_tapped" to wasCTATriggered,
            )
        )
    }
}
