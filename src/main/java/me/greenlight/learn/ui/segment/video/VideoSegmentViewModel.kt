/*
 * Runs a video segment screen as a state machine. It builds its first state from the saved-state
 * arguments, then moves between Initializing, Playing, Ended, Restarted and Error.General as user
 * and player actions arrive. Alongside the state changes it emits finish and replay side effects
 * and logs analytics events. Factory builds the view model from a SavedStateHandle. The assisted
 * factory supplies the owner and argument Bundle when called, and those arguments seed the handle
 * that createInitialState reads.
 */
package me.greenlight.learn.ui.segment.video

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import me.greenlight.learn.R
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

/**
 * The starting state depends only on the handle's arguments, so a missing URL opens the screen
 * directly in the error state.
 */
class VideoSegmentViewModel(
    schedulersProvider: SchedulersProvider,
    savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
) : MVIViewModel<VideoSegmentAction, VideoSegmentViewState, VideoSegmentSideEffect>(
    initialState = createInitialState(savedStateHandle),
    schedulersProvider = schedulersProvider,
) {

    override fun handleUserAction(action: VideoSegmentAction, currentState: VideoSegmentViewState) {
        when (action) {
            // Nothing changes here, because the initial state already reflects the arguments.
            VideoSegmentAction.ScreenOpened -> {}
            VideoSegmentAction.PlayerIsReady -> {
                // The builder lambda reads the URL and control visibility from its receiver, so
                // both carry over unchanged into Playing.
                updateState {
                    VideoSegmentViewState.Video.Playing(
                        url = requireUrl(),
                        areControlsVisible = areControlsVisible,
                    )
                }
            }
            VideoSegmentAction.VideoViewedEntirely -> {
                updateState {
                    VideoSegmentViewState.Video.Ended(
                        url = requireUrl(),
                        areControlsVisible = areControlsVisible,
                    )
                }
                // The finished event is sent after the state becomes Ended and always reports
                // success = true, since this branch runs only when the whole video was viewed.
                emitSideEffect(
                    VideoSegmentSideEffect.NotifyVideoSegmentFinished(
                        endSegmentData = EndSegmentData(
                            success = true,
                        )
                    )
                )
            }
            VideoSegmentAction.WatchAgainClicked -> {
                updateState {
                    VideoSegmentViewState.Video.Restarted(
                        url = requireUrl(),
                        areControlsVisible = areControlsVisible,
                    )
                }
                // Replay both restarts the state and notifies listeners through a separate
                // NotifyVideoReplayed event.
                emitSideEffect(
                    VideoSegmentSideEffect.NotifyVideoReplayed
                )
            }
            VideoSegmentAction.ErrorRefreshClicked -> {
                val url = currentState.url
                // An empty string counts as missing here, unlike createInitialState, which treats
                // only null as missing.
                if (url.isNullOrEmpty()) {
                    emitError(GenericError(R.string.learn_video_segment_no_url_provided_error))
                    analytics.logEvent(
                        name = LearnEvents.VIDEO_LOADING_FAILED.event,
                        payload = mapOf(
                            LearnEventsProperties.ERROR_MESSAGE.value to LearnEventsValues.NO_VIDEO_URL_PROVIDED.value
                        )
                    )
                } else {
                    // With a URL present, returning to Initializing makes the player load it
                    // again. Visibility is taken from currentState rather than from the builder's
                    // receiver.
                    updateState {
                        VideoSegmentViewState.Video.Initializing(
                            url = url,
                            areControlsVisible = currentState.areControlsVisible,
                        )
                    }
                    analytics.logEvent(LearnEvents.VIDEO_RETRY_TAPPED.event)
                }
            }
            is VideoSegmentAction.PlayerErrorOccurred -> {
                val url = currentState.url
                // The player error message is shown only when there is no URL to keep. The
                // analytics payload still records the missing URL as the cause.
                if (url.isNullOrEmpty()) {
                    emitError(GenericError(R.string.learn_video_segment_generic_player_error))
                    analytics.logEvent(
                        name = LearnEvents.VIDEO_LOADING_FAILED.event,
                        payload = mapOf(
                            LearnEventsProperties.ERROR_MESSAGE.value to LearnEventsValues.NO_VIDEO_URL_PROVIDED.value
                        )
                    )
                } else {
                    // The URL is kept in the error state so that a later ErrorRefreshClicked can
                    // retry with it.
                    updateState {
                        VideoSegmentViewState.Error.General(
                            url = url,
                            areControlsVisible = areControlsVisible,
                        )
                    }
                    // The full stack trace of the player's cause is sent as the error message.
                    analytics.logEvent(
                        name = LearnEvents.VIDEO_LOADING_FAILED.event,
                        payload = mapOf(
                            LearnEventsProperties.ERROR_MESSAGE.value to action.cause.stackTraceToString()
                        )
                    )
                }
            }
        }
    }

    companion object {

        const val ARG_VIDEO_SEGMENT_URL = "ARG_VIDEO_SEGMENT_URL"
        const val ARG_PROFILE_TYPE = "ARG_PROFILE_TYPE"

        private fun createInitialState(savedStateHandle: SavedStateHandle): VideoSegmentViewState {
            val url = savedStateHandle.get<String>(ARG_VIDEO_SEGMENT_URL)
            val profileTypeStr = savedStateHandle.get<String>(ARG_PROFILE_TYPE)
            // Only the exact string "paid" turns controls on. For example, "paid" gives true,
            // while "free" or a missing argument gives false.
            val isPremiumProfile = profileTypeStr == "paid"
            // Only null selects the error state. An empty URL string still starts in Initializing.
            return if (url == null) {
                VideoSegmentViewState.Error.General(
                    url = null,
                    areControlsVisible = isPremiumProfile
                )
            } else {
                VideoSegmentViewState.Video.Initializing(
                    url = url,
                    areControlsVisible = isPremiumProfile
                )
            }
        }
    }

    class Factory @AssistedInject constructor(
        @Assisted owner: SavedStateRegistryOwner,
        @Assisted args: Bundle? = null,
        private val schedulersProvider: SchedulersProvider,
        private val analytics: Analytics
    ) : AbstractSavedStateViewModelFactory(owner, args) {
        /**
         * Every request builds a VideoSegmentViewModel, whatever modelClass is. Callers must ask
         * for this class for the unchecked cast to hold.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            @Suppress("UNCHECKED_CAST")
            return VideoSegmentViewModel(
                schedulersProvider = schedulersProvider,
                savedStateHandle = handle,
                analytics = analytics,
            ) as T
        }
    }

    @AssistedFactory
    interface VideoSegmentVideModelAssistedFactory {
        fun create(owner: SavedStateRegistryOwner, args: Bundle?): Factory
    }
}
