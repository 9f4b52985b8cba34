/*
 * Drives the first-time Learn screen by turning two repository flows and user actions into one
 * ExperienceViewState plus one-shot side effects. Construction starts collecting the first-time
 * lesson flow, which fills the lesson fields, and the user profile flow, whose landing screen
 * decides which video side effect or the home screen comes first. Each landing-screen decision
 * then starts a first-time experience fetch. Start later packs whatever lesson is in state into
 * LessonStartData, so it carries a lesson only after the lesson flow has delivered data. Failures
 * from either flow or from the fetch calls are reported through emitError.
 */
package me.greenlight.learn.ui.firsttimeexp

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import me.greenlight.learn.data.graphql.FirstTimeLessonQuery
import me.greenlight.learn.data.graphql.type.LandingScreenEnum
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.LearnUserProfileRepository
import me.greenlight.learn.data.repository.SegmentRepository
import me.greenlight.learn.ui.model.LessonStartData
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

/**
 * Actions arrive through handleUserAction together with the current state. The positional initial
 * state is overwritten field by field as flows emit and actions arrive.
 */
class FirstTimeExperienceViewModel @Inject constructor(
    private val segmentRepository: SegmentRepository,
    private val learnUserProfileRepository: LearnUserProfileRepository,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<ExperienceUserAction, ExperienceViewState, ExperienceSideEffect>(
    ExperienceViewState(true, 0, emptyList(), "", "", false, "", 0, "", false, false, ""),
    schedulersProvider
) {
    /**
     * This field is injected after construction, so the init block never touches it. Every
     * analytics call sits in handleUserAction, which relies on the field being set before the
     * first action, or lateinit throws.
     */
    @Inject lateinit var analytics: Analytics

    init {
        // Both collectors run concurrently for the view model's lifetime. The catch operator
        // handles only exceptions thrown upstream and wraps them as the cause of a new Throwable,
        // while Failure emissions go to emitError directly.
        viewModelScope.launch {
            segmentRepository.getFirstTimeLesson()
                .catch { emitError(Throwable(it)) }
                .collect { fetchState ->
                    when (fetchState) {
                        is FetchState.Success -> {
                            updateExperienceViewState(fetchState.data, false)
                        }

                        is FetchState.Loading -> {
                            // Loading still passes currentData, so lesson content already fetched
                            // stays in state while loading is shown.
                            updateExperienceViewState(fetchState.currentData, true)
                        }

                        is FetchState.Failure -> {
                            emitError(fetchState.reason)
                        }
                    }
                }
        }

        viewModelScope.launch {
            learnUserProfileRepository.getUserProfile()
                .catch { emitError(Throwable(it)) }
                .collect { fetchState ->
                    when (fetchState) {
                        is FetchState.Success -> {
                            // A successful profile goes through setLandingScreen, which also
                            // starts the first-time experience fetch.
                            setLandingScreen(fetchState.data.landingScreen)
                        }

                        is FetchState.Loading -> {
                            // Passing null here clears hasLesson, XP, segments and lesson id while
                            // the profile loads. They come back only when the lesson flow emits
                            // again.
                            updateExperienceViewState(null, true)
                        }

                        is FetchState.Failure -> {
                            emitError(fetchState.reason)
                        }
                    }
                }
        }
    }

    override fun handleUserAction(action: ExperienceUserAction, currentState: ExperienceViewState) {
        when (action) {
            is ExperienceUserAction.ViewScreen -> {
                // The view event is logged even when childProfileData is null, and in that case
                // nothing else happens.
                analytics.logEvent(LearnEvents.LEARN_SPLASH_PAGE_VIEWED.event)
                action.childProfileData?.let {
                    // For example, completedLessonCount 3 with isFirstTimeExperience false makes
                    // isChildEngaged true, while a count of 0 keeps it false either way.
                    val hasCompletedLessons = it.completedLessonCount > 0
                    // A landing page carried by the passed profile is applied directly. Without
                    // one, the profile is refreshed through the repository instead.
                    if (action.childProfileData?.landingPage != null) {
                        setLandingScreen(LandingScreenEnum.safeValueOf(action.childProfileData?.landingPage!!))
                    } else {
                        getUserProfile()
                    }
                    updateState {
                        copy(
                            // Returning users have finished onboarding and completed at least one lesson
                            isChildEngaged = !it.isFirstTimeExperience && hasCompletedLessons,
                            childName = action.childName ?: "",
                            completedLessonCount = it.completedLessonCount,
                            lastCompletedLessonTitle = it.lastCompletedLessonTitle,
                            profileType = action.profileType,
                        )
                    }
                }
            }

            is ExperienceUserAction.Close -> {
                emitSideEffect(ExperienceSideEffect.Close)
            }
            is ExperienceUserAction.ShareChild -> {
                analytics.logEvent(LearnEvents.GL_LEARN_SHARED.event)
                emitSideEffect(ExperienceSideEffect.OpenShareDialog)
            }
            ExperienceUserAction.Start -> {
                analytics.logEvent(
                    LearnEvents.CTA_TAPPED.event,
                    mapOf(
                        LearnEventsProperties.NAME.value to "Learn Get Started",
                        LearnEventsProperties.PRODUCT.value to "Learn"
                    )
                )
                // Segments are serialized with Gson so the list can travel inside LessonStartData
                // as a string. The flags mark this as the first-time lesson rather than a parent
                // sample.
                val lessonData = LessonStartData(
                    serializedSegmentList = Gson().toJson(currentState.segmentList),
                    totalXps = currentState.totalXps,
                    lessonId = currentState.lessonId,
                    isFirstTimeUserExperienceLesson = true,
                    isParentSampleLesson = false,
                    hasLesson = currentState.hasLesson,
                    userName = currentState.childName,
                    profileType = currentState.profileType,
                    isQuestAlreadyCompleted = false,
                )

                // When the first-time lesson query returned no lesson, the user goes to home
                // instead of into an empty lesson.
                if (lessonData.hasLesson) {
                    emitSideEffect(ExperienceSideEffect.StartLesson(lessonData))
                } else {
                    emitSideEffect(ExperienceSideEffect.StartHome)
                }
            }
            ExperienceUserAction.PlaySampleClicked -> {
                emitSideEffect(ExperienceSideEffect.StartSampleLesson)
            }

            ExperienceUserAction.LearnMoreClicked -> {
                emitSideEffect(ExperienceSideEffect.GoToLevelUpBlog)
            }
        }
    }

    @VisibleForTesting
    internal fun setLandingScreen(landingScreen: LandingScreenEnum?) {
        // SPLASH, null and any unlisted value all play the default video. NONE goes to home, and
        // SPLASH_SOUND also sets soundsEnable.
        when (landingScreen) {
            LandingScreenEnum.SPLASH -> {
                emitSideEffect(ExperienceSideEffect.PlayVideo)
            }
            LandingScreenEnum.NONE -> {
                emitSideEffect(ExperienceSideEffect.StartHome)
            }
            LandingScreenEnum.SPLASH_SOUND -> {
                emitSideEffect(ExperienceSideEffect.PlayVideo)
                updateState { copy(soundsEnable = true) }
            }
            LandingScreenEnum.SPLASH_ALT_VIDEO -> {
                emitSideEffect(ExperienceSideEffect.PlayAlternateVideo)
            }
            else -> {
                emitSideEffect(ExperienceSideEffect.PlayVideo)
            }
        }
        // This runs after every branch, including NONE, and on every call, so each profile success
        // or ViewScreen with a landing page fetches again.
        getFirstTimeExperience()
    }

    @VisibleForTesting
    internal fun updateExperienceViewState(data: FirstTimeLessonQuery.Data?, isButtonLoading: Boolean) {
        updateState {
            // hasLesson is true only when the query returned a firstTimeLesson. The lesson's
            // segments, XP and id are copied for Start; null data resets them.
            copy(
                loading = isButtonLoading,
                hasLesson = data?.firstTimeLesson != null,
                totalXps = data?.firstTimeLesson?.lesson?.xps ?: 0,
                segmentList = data?.firstTimeLesson?.lesson?.segments ?: emptyList(),
                lessonId = data?.firstTimeLesson?.lesson?.id ?: "",
            )
        }
    }

    private fun getUserProfile() {
        viewModelScope.launch {
            try {
                learnUserProfileRepository.refreshUserProfile()
            } catch (e: Exception) {
                // Rethrowing cancellation lets viewModelScope cancel the coroutine normally
                // instead of reporting it as an error. For any other exception, only its message
                // is kept in the new Throwable.
                if (e is CancellationException) throw e
                emitError(Throwable(e.message))
            }
        }
    }

    private fun getFirstTimeExperience() {
        viewModelScope.launch {
            try {
                segmentRepository.getFirstTimeExperience()
            } catch (e: Exception) {
                // The same cancellation rule applies as in getUserProfile. The call's return value
                // is not used here.
                if (e is CancellationException) throw e
                emitError(Throwable(e.message))
            }
        }
    }
}
