/*
 * Drives the parent's lesson details screen: handleUserAction turns each user action into state
 * updates, analytics events and one-shot side effects. ViewScreen fills the state from the lesson
 * and child data, and VideoClicked and CTAClicked later read that state. If no lesson was
 * supplied, those later actions see the empty initial values. The call-to-action opens the reward
 * screen for a completed lesson, or otherwise builds a share link and opens a share dialog.
 */
package me.greenlight.learn.ui.parentvisibility.details

import android.net.Uri
import javax.inject.Inject
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.foundation.Analytics

/**
 * Starts with empty strings and NON_BINARY gender until ViewScreen supplies real values;
 * NON_BINARY is also the fallback when the action's gender is null.
 */
class ParentVisibilityDetailsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics
) :
    MVIViewModel<ParentVisibilityDetailsUserAction, ParentVisibilityDetailsViewState,
            ParentVisibilityDetailsSideEffect>(
        initialState = ParentVisibilityDetailsViewState(
            id = "",
            isLessonCompleted = false,
            thumbnailUrl = "",
            lessonDescription = "",
            videoUrl = "",
            lessonTitle = "",
            gender = Gender.NON_BINARY,
            childName = "",
            completedDate = "",
            childImageUrl = ""
        ),
        schedulersProvider = schedulersProvider
    ) {

    override fun handleUserAction(
        action: ParentVisibilityDetailsUserAction,
        currentState: ParentVisibilityDetailsViewState
    ) {
        when (action) {
            is ParentVisibilityDetailsUserAction.ViewScreen -> {
                // A null lesson skips this step entirely, with no analytics event and no lesson
                // fields changed, while the child fields below are still set.
                updateLessonState(lessonCatalogWithCompletion = action.lesson)

                updateState {
                    copy(
                        gender = action.gender ?: Gender.NON_BINARY,
                        childName = action.childName ?: "",
                        childImageUrl = action.childImageUrl ?: ""
                    )
                }
            }
            is ParentVisibilityDetailsUserAction.VideoClicked -> {
                analytics.logEvent(
                    LearnEvents.LEVEL_UP_VIDEO_PLAYED.event,
                    mapOf(
                        LearnEventsProperties.SOURCE.value to LearnEventsValues.PARENT_VISIBILITY_LESSON_DETAILS.value,
                        LearnEventsProperties.LESSON_NAME.value to currentState.lessonTitle
                    )
                )
                // The URL comes from state, so it is an empty string if no lesson with a video was
                // loaded.
                emitSideEffect(
                    ParentVisibilityDetailsSideEffect.OpenVideoScreen(
                        videoUrl = currentState.videoUrl
                    )
                )
            }
            is ParentVisibilityDetailsUserAction.CTAClicked -> handleCTAClick(
                currentState.isLessonCompleted,
                currentState
            )
        }
    }

    /**
     * Logs the viewed event with the lesson title and a COMPLETE or INCOMPLETE state, then copies
     * the lesson's fields into state; a null thumbnail, description or video becomes an empty
     * string.
     */
    private fun updateLessonState(lessonCatalogWithCompletion: LessonCatalogWithCompletion?) =
        lessonCatalogWithCompletion?.let {
            analytics.logEvent(
                LearnEvents.LEVEL_UP_PARENT_VISIBILITY_LESSON_DETAILS_VIEWED.event,
                mapOf(
                    LearnEventsProperties.LESSON_NAME.value to it.lesson.title,
                    LearnEventsProperties.STATE.value to if (it.isCompleted) LearnEventsValues.COMPLETE.value else LearnEventsValues.INCOMPLETE.value
                )
            )

            updateState {
                copy(
                    id = it.lesson.id,
                    isLessonCompleted = it.isCompleted,
                    thumbnailUrl = it.lesson.thumbnail ?: "",
                    completedDate = it.completedDate,
                    lessonDescription = it.lesson.description?.preParseMarkdown() ?: "",
                    lessonTitle = it.lesson.title,
                    videoUrl = it.lesson.video ?: ""
                )
            }
        }

    /**
     * Emits the side effect for the lesson's completion state first and then logs CTA_TAPPED with
     * the matching target, so each branch logs exactly one event.
     */
    private fun handleCTAClick(
        isLessonCompleted: Boolean,
        viewState: ParentVisibilityDetailsViewState
    ) {
        val target: String
        if (isLessonCompleted) {
            target = LearnEventsValues.PARENT_VISIBILITY_REWARD.value
            emitSideEffect(ParentVisibilityDetailsSideEffect.OpenRewardScreen)
        } else {
            target = LearnEventsValues.SHARE_LESSON_WITH_CHILD.value
            val baseOneLinkURL = "https://share.example/ONELINK_APP_ID?af_xp=referral&pid=User_invite&"
            val afAdProperty = "c=" + Uri.encode("Learn Lesson One-Link") + "&"
            // Only the key text is encoded, so with id 42 this part is
            // deep_link_value=learn%2Flesson%3Flesson_id=42& and with no lesson loaded the id is
            // empty, giving lesson_id=&.
            val deepLinkProperty = "deep_link_value=" + Uri.encode("learn/lesson?lesson_id") + "=${viewState.id}&"
            val deepLinkValue = "af_dp=" + Uri.encode("greenlightme://open")
            // The four parts are joined in order, and each earlier part ends in '&', so together
            // they form one query string.
            val lessonDeeplink = "$baseOneLinkURL$afAdProperty$deepLinkProperty$deepLinkValue"
            emitSideEffect(
                ParentVisibilityDetailsSideEffect.OpenShareDialog(
                    viewState.lessonTitle,
                    lessonDeeplink
                )
            )
        }

        analytics.logEvent(
            LearnEvents.CTA_TAPPED.event,
            mapOf(
                LearnEventsProperties.NAME.value to target,
                LearnEventsProperties.PRODUCT.value to LearnEventsValues.PRODUCT.value
            )
        )
    }

    // Puts a space after the last '#' of each heading marker so it is read as a Markdown heading
    private fun String.preParseMarkdown() = "#(?!#)".toRegex().replace(this) { "${it.value} " }
}
