/*
 * Runs the lesson outro screen, turning user actions into view-state updates, navigation side
 * effects and analytics events. The init block collects two repository flows, lessons and
 * certificate details, and maps each Loading, Success or Failure emission into state or an error.
 * A ViewScreen action stores the outro data and asks the repository for the lesson's segments. The
 * two fetch helpers discard what the repository returns, so state changes only through the flows
 * collected in init. When a lesson emission shows the current quest at 100 percent, a certificate
 * fetch starts; its data can start a background image download, and the share and save actions
 * need the resulting bitmap.
 */
package me.greenlight.learn.ui.segment.outro

import android.graphics.BitmapFactory

import androidx.lifecycle.viewModelScope

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.URL
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import me.greenlight.learn.data.graphql.CertificateQuery
import me.greenlight.learn.data.graphql.LessonQuery
import me.greenlight.learn.data.model.EndLessonData
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.CertificateRepository
import me.greenlight.learn.data.repository.SegmentRepository
import me.greenlight.learn.ui.model.CertificateData
import me.greenlight.learn.ui.model.CertificateData.Companion.toCertificateData
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

/**
 * Dependencies are injected; the initial state and the schedulers provider go straight to the
 * MVIViewModel base.
 */
class OutroSegmentViewModel @Inject constructor(
    private val analytics: Analytics,
    private val segmentRepository: SegmentRepository,
    private val certificateRepository: CertificateRepository,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<OutroSegmentUserAction, OutroSegmentViewState, OutroSegmentSideEffect>(
    OutroSegmentViewState.INITIAL_STATE, schedulersProvider
) {

    /**
     * Fire-and-forget: the returned Job is ignored by the caller and the repository result is
     * dropped.
     */
    private fun getLessonSegments(data: EndLessonData) = viewModelScope.launch {
        try {
            segmentRepository.getLessonSegments(data.lessonId)
        } catch (e: Exception) {
            // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
            // reported as a screen error.
            if (e is CancellationException) throw e
            // Only the message is kept, so the original exception type and stack trace are lost.
            emitError(Throwable(e.message))
        }
    }

    /**
     * A null redemption id is passed through unchanged to the repository.
     */
    private fun getCertificateDetails(rewardRedemptionId: String?) = viewModelScope.launch {
        try {
            certificateRepository.getCertificateDetails(rewardRedemptionRequestId = rewardRedemptionId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            emitError(Throwable(e.message))
        }
    }

    /**
     * The two collectors run as separate coroutines, so lesson and certificate emissions can
     * interleave in any order.
     */
    init {
        viewModelScope.launch {
            // catch handles only upstream flow errors; an exception thrown inside the collect
            // block is not caught here.
            segmentRepository.getLessons()
                .catch { emitError(Throwable(it)) }
                .collect { lessonState ->
                    when (lessonState) {
                        is FetchState.Loading -> {
                            // Loading may carry cached data; isLoading true keeps the completion
                            // analytics from firing for it.
                            updateOutroSegmentViewState(
                                response = lessonState.currentData,
                                isLoading = true
                            )
                        }

                        is FetchState.Success -> {
                            updateOutroSegmentViewState(
                                response = lessonState.data,
                                isLoading = false
                            )
                        }

                        is FetchState.Failure -> {
                            // A failure emits the error without touching state, so earlier data
                            // stays on screen.
                            emitError(lessonState.reason)
                        }
                    }
                }
        }
        viewModelScope.launch {
            certificateRepository.certificateDetails
                .catch { emitError(Throwable(it)) }
                .collect { certificateState ->
                    when (certificateState) {
                        is FetchState.Loading -> {
                            // Cached certificate data can update state and start an image download
                            // before the fetch finishes; each emission with an image URL launches
                            // its own download.
                            updateCertificateData(certificateState.currentData)
                        }

                        is FetchState.Success -> {
                            // Clears the loading flag that updateOutroSegmentViewState keeps set
                            // while a certificate fetch is pending.
                            updateState { copy(loading = false) }
                            updateCertificateData(certificateState.data)
                        }

                        is FetchState.Failure -> {
                            emitError(certificateState.reason)
                        }
                    }
                }
        }
    }

    override fun handleUserAction(
        action: OutroSegmentUserAction,
        currentState: OutroSegmentViewState
    ) {
        when (action) {
            is OutroSegmentUserAction.ViewScreen -> {
                // outroData is stored before the fetch because updateOutroSegmentViewState reads
                // isQuestAlreadyCompleted, redemptionRequestId and the analytics fields from
                // state.
                updateState {
                    copy(
                        outroData = action.data
                    )
                }
                getLessonSegments(action.data)
            }

            is OutroSegmentUserAction.Close -> {
                // A parent sample lesson leaves to a different destination than the usual home
                // screen.
                if (action.isParentSampleLesson) {
                    emitSideEffect(OutroSegmentSideEffect.GoToParentFirstTime)
                } else {
                    emitSideEffect(OutroSegmentSideEffect.GoToHome)
                }
            }

            is OutroSegmentUserAction.NextLessonInQuest -> {
                // Both quest buttons log CTA_TAPPED2 with the same name and source; only the state
                // value (keep playing or try again) tells them apart.
                emitSideEffect(OutroSegmentSideEffect.GoToNextLessonInQuest(action.lessonId))
                analytics.logEvent(
                    name = LearnEvents.CTA_TAPPED2.event, payload = buildMap {
                        put(
                            LearnEventsProperties.NAME.value,
                            LearnEventsValues.QUEST_RETRY_KEEP_PLAYING.value
                        )
                        put(LearnEventsProperties.STATE.value, LearnEventsValues.KEEP_PLAYING.value)
                        put(
                            LearnEventsProperties.SOURCE.value,
                            LearnEventsValues.LEVEL_UP_OUTRO_SCREEN.value
                        )
                    }
                )
            }

            is OutroSegmentUserAction.RetakeLesson -> {
                emitSideEffect(OutroSegmentSideEffect.RetakeLesson)
                analytics.logEvent(
                    name = LearnEvents.CTA_TAPPED2.event, payload = buildMap {
                        put(
                            LearnEventsProperties.NAME.value,
                            LearnEventsValues.QUEST_RETRY_KEEP_PLAYING.value
                        )
                        put(
                            LearnEventsProperties.STATE.value,
                            LearnEventsValues.TRY_AGAIN.value
                        )
                        put(
                            LearnEventsProperties.SOURCE.value,
                            LearnEventsValues.LEVEL_UP_OUTRO_SCREEN.value
                        )
                    }
                )
            }

            is OutroSegmentUserAction.ShowRedeemModal -> {
                // With no certificate data, neither the analytics event nor the modal is emitted.
                action.certificateData?.let { certificateData ->
                    analytics.logEvent(
                        name = LearnEvents.REDEMPTION_SCREEN_VIEWED.event, payload = buildMap {
                            put(LearnEventsProperties.PART_OF_QUEST.value, action.isQuest)
                            put(LearnEventsProperties.QUEST_NAME.value, action.questName)
                            put(LearnEventsProperties.REWARD.value, action.reward)
                            put(LearnEventsProperties.LEVEL_UP_PROFILE_TYPE.value, action.profileType)
                        }
                    )
                    emitSideEffect(
                        OutroSegmentSideEffect.ShowRedeemModal(
                            action.questName,
                            action.reward,
                            certificateData
                        )
                    )
                }
            }

            is OutroSegmentUserAction.ShareRewardClicked -> {
                analytics.logEvent(
                    name = LearnEvents.REWARD_SAVED.event,
                    payload = buildMap {
                        put(LearnEventsProperties.QUEST_NAME.value, action.questName)
                        put(LearnEventsProperties.REWARD.value, action.reward)
                    }
                )
                // Copied to a local so the null check below smart-casts it for the side-effect
                // arguments.
                val certificateData = currentState.certificateData

                // If the image has not downloaded yet, or failed, nothing is shared, but the
                // REWARD_SAVED event has already been logged.
                if (certificateData != null && currentState.claimRewardImageBitmap != null) {
                    emitSideEffect(
                        OutroSegmentSideEffect.ShowShareIntent(
                            currentState.claimRewardImageBitmap,
                            certificateData.shareCTA,
                            certificateData.shareText
                        )
                    )
                }
            }

            is OutroSegmentUserAction.SaveCertificateClicked -> {
                analytics.logEvent(
                    name = LearnEvents.CTA_TAPPED2.event,
                    payload = buildMap {
                        put(LearnEventsProperties.NAME.value, LearnEventsValues.SHARE_REWARD.value)
                        put(
                            LearnEventsProperties.SOURCE.value,
                            LearnEventsValues.LEVEL_UP_REWARD_REDEMPTION.value
                        )
                        put(LearnEventsProperties.QUEST_NAME.value, action.questName)
                        put(LearnEventsProperties.REWARD.value, action.reward)
                    }
                )
                // Saving does nothing without a bitmap; the analytics event is still logged first.
                currentState.claimRewardImageBitmap?.let { bitmap ->
                    emitSideEffect(OutroSegmentSideEffect.SaveCertificate(bitmap))
                }
            }

            is OutroSegmentUserAction.TermsClicked -> {
                emitSideEffect(OutroSegmentSideEffect.OpenLink(action.url))
            }
        }
    }

    /**
     * Stores the mapped certificate and returns the download Job, or null when data,
     * certificateDetails or the image URL is missing. With details but no URL, the state is still
     * updated and no download starts.
     */
    fun updateCertificateData(data: CertificateQuery.Data?): Job? {
        data?.certificateDetails?.also { certificate ->
            updateState {
                copy(
                    certificateData = certificate.toCertificateData()
                )
            }

            // The return inside also exits the whole function, so the trailing null is reached
            // only when no URL is found.
            certificate.certificate?.certificate?.imageUrl?.also { imageURL ->
                return downloadImageData(imageURL)
            }
        }
        return null
    }

    private fun downloadImageData(imageURL: String): Job {
        // Runs on the IO dispatcher because opening the URL stream and decoding the bitmap both
        // block.
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                // The image is fetched and decoded while the new state is built
                updateState {
                    // The stream is closed by use; BitmapFactory.decodeStream yields null for
                    // undecodable content, which leaves the bitmap null and disables share and
                    // save.
                    copy(
                        claimRewardImageBitmap = FirebasePerfUrlConnection.openStream(URL(imageURL))
                            .use { BitmapFactory.decodeStream(it) }
                    )
                }
            } catch (e: Exception) {
                // Unlike the fetch helpers, the original exception is passed on unchanged.
                emitError(e)
            }
        }
    }

    /**
     * Called for both Loading and Success lesson emissions; a null response or missing lesson
     * leaves state untouched.
     */
    fun updateOutroSegmentViewState(
        response: LessonQuery.Data?, isLoading: Boolean
    ) {
        response?.lesson?.also { lesson ->
            val currentState = state.blockingFirst()
            val currentQuest =
                if (currentState.outroData?.isQuestAlreadyCompleted == false) lesson.lesson.lesson.quests?.firstOrNull() else null
            // Integer percentage: 2 of 3 tasks gives 200 / 3 = 66, while 3 of 3 gives 100, which
            // is the only value that triggers the certificate fetch.
            val progress = currentQuest?.quest?.let { ((it.completedTasks * 100) / it.totalTasks) }
            val shouldFetchCertificate = progress == 100

            // Fires on every emission that reaches 100, including a Loading emission with cached
            // data, so one lesson can start more than one fetch.
            if (shouldFetchCertificate) {
                getCertificateDetails(currentState.outroData?.redemptionRequestId)
            }
            // loading stays true while a certificate is pending; the certificate Success branch in
            // init clears it.
            updateState {
                copy(
                    loading = isLoading || shouldFetchCertificate,
                    title = lesson.lesson.lesson.outro.title,
                    totalXps = lesson.lesson.lesson.xps ?: 0,
                    totalCoins = lesson.lesson.lesson.coins ?: 0,
                    thumbnail = lesson.lesson.lesson.outro.image,
                    successThumbnail = lesson.lesson.lesson.outro.successImage,
                    quest = currentQuest?.quest
                )
            }
            // Completion analytics are logged only for non-loading emissions, so a Loading
            // emission followed by Success logs them once.
            if (!isLoading) {
                // QUEST_PROGRESS falls back to 0 when there is no current quest; the lesson name
                // comes from the intro title, not the outro title.
                analytics.logEvent(
                    LearnEvents.LESSON_COMPLETED.event, mapOf(
                        LearnEventsProperties.PART_OF_QUEST.value to (currentQuest != null),
                        LearnEventsProperties.QUEST_NAME.value to currentQuest?.quest?.title,
                        LearnEventsProperties.QUEST_PROGRESS.value to (progress ?: 0),
                        LearnEventsProperties.LEVEL_UP_PROFILE_TYPE.value to currentState.outroData?.profileType,
                        LearnEventsProperties.LESSON_NAME.value to lesson.lesson.lesson.intro.title,
                        LearnEventsProperties.SUBJECT.value to lesson.lesson.lesson.subject?.name,
                        LearnEventsProperties.SCORE.value to currentState.outroData?.successRatio,
                        LearnEventsProperties.CHILD_FIRST_NAME.value to currentState.outroData?.userName,
                    )
                )
                // Sends the same lesson name, score and subject as the completion event, under
                // different property keys.
                analytics.logEvent(
                    LearnEvents.LESSON_OUTRO_VIEWED.event, mapOf(
                        LearnEventsProperties.LESSON_NAME.value to lesson.lesson.lesson.intro.title,
                        LearnEventsProperties.LESSON_SCORE.value to currentState.outroData?.successRatio,
                        LearnEventsProperties.LESSON_SUBJECT.value to lesson.lesson.lesson.subject?.name
                    )
                )
            }
        }
    }
}
