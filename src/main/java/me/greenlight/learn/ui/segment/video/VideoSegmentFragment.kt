/*
 * Plays one video segment inside an MVI fragment, turning view-model states into player and
 * overlay visibility and turning ExoPlayer events back into actions. onViewCreated runs the
 * injector, builds the view model from the fragment arguments, dispatches ScreenOpened and styles
 * both player views. render keeps one of two player views in the layout. An Initializing state
 * builds and prepares a fresh ExoPlayer in the exoplayer field, and later states play, seek or
 * overlay that same instance. Player callbacks dispatch actions back to the view model, side
 * effects go to the optional Listener, and onPause and onDestroyView pause and release the player.
 */
package me.greenlight.learn.ui.segment.video

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentVideoSegmentBinding
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.platform.arch.MVIFragment

/**
 * The type arguments bind this fragment to its view binding and to the view model's action, state
 * and side-effect types; the overridden members below fill in the base class's hooks.
 */
open class VideoSegmentFragment : MVIFragment<FragmentVideoSegmentBinding, VideoSegmentAction, VideoSegmentViewState, VideoSegmentSideEffect>() {

    companion object {
        private const val DEFAULT_FAST_FORWARD_INCREMENT_MS = 10000L
        private const val DEFAULT_REWIND_INCREMENT_MS = 10000L
        internal const val ARG_FAST_FORWARD_INCREMENT_MS = "ARG_FAST_FORWARD_INCREMENT_MS"
        internal const val ARG_REWIND_INCREMENT_MS = "ARG_REWIND_INCREMENT_MS"

        /**
         * Both increments default to 10 seconds, which equals the 10000 ms fallback constants, so
         * omitting them or passing a non-positive value gives the same seek step.
         */
        fun newInstance(
            videoUrl: String,
            rewindIncrementMs: Long = TimeUnit.SECONDS.toMillis(10),
            fastForwardIncrementMs: Long = TimeUnit.SECONDS.toMillis(10),
            profileType: String = "paid",
        ): VideoSegmentFragment =
            VideoSegmentFragment().apply {
                // The URL and profile type use literal keys and are read only through the bundle
                // handed to the view-model factory in onViewCreated; the two increments are read
                // back by the getters below.
                arguments = bundleOf(
                    "ARG_VIDEO_SEGMENT_URL" to videoUrl,
                    "ARG_PROFILE_TYPE" to profileType,
                    ARG_REWIND_INCREMENT_MS to rewindIncrementMs,
                    ARG_FAST_FORWARD_INCREMENT_MS to fastForwardIncrementMs,
                )
            }
    }

    @Inject
    lateinit var assistedFactory: VideoSegmentViewModel.VideoSegmentVideModelAssistedFactory

    override lateinit var viewModel: VideoSegmentViewModel

    internal lateinit var exoplayer: ExoPlayer

    /**
     * Bundle.getLong returns 0 for a missing key, so a missing key, null arguments and a
     * non-positive value all fall back to the default: 0 or -5000 become 10000, while 15000 is
     * kept.
     */
    private val rewindIncrementMs: Long
        get() = (
            (this.arguments?.getLong(ARG_REWIND_INCREMENT_MS) ?: DEFAULT_REWIND_INCREMENT_MS)
                .takeIf {
                    it > 0
                } ?: DEFAULT_REWIND_INCREMENT_MS
            )

    private val fastForwardIncrementMs: Long
        get() = (
            (this.arguments?.getLong(ARG_FAST_FORWARD_INCREMENT_MS) ?: DEFAULT_FAST_FORWARD_INCREMENT_MS)
                .takeIf {
                    it > 0
                } ?: DEFAULT_FAST_FORWARD_INCREMENT_MS
            )

    internal var listener: Listener? = null

    /**
     * Must run before assistedFactory is read; the default fills it from the SDK's dagger
     * component, and the var lets the injection step be replaced.
     */
    internal var injector: () -> Unit = {
        LearnSDK.daggerComponent.inject(this)
    }

    /**
     * Read on each call, so every player built for an Initializing state picks up the current
     * increments from the arguments.
     */
    internal var playerBuilder: (context: Context) -> ExoPlayer = {
        ExoPlayer.Builder(it)
            .setSeekBackIncrementMs(rewindIncrementMs)
            .setSeekForwardIncrementMs(fastForwardIncrementMs)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        injector()
        // The factory receives the raw arguments, which is how the video URL and profile type
        // reach the view model.
        val assistedViewModelFactory: VideoSegmentViewModel.Factory =
            assistedFactory.create(owner = this, args = arguments)

        val vectorProvider = ViewModelProvider(this, factory = assistedViewModelFactory)
        // viewModel is set before super.onViewCreated runs, and ScreenOpened is dispatched only
        // after it.
        this.viewModel = vectorProvider.get(VideoSegmentViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        viewModel.dispatch(VideoSegmentAction.ScreenOpened)
        configureUi()
    }

    override fun onPause() {
        super.onPause()
        // The player exists only after the first Initializing render, so the guard covers pausing
        // before then.
        if (this::exoplayer.isInitialized && exoplayer.isPlaying) {
            exoplayer.pause()
        }
    }

    override fun onDestroyView() {
        // Releasing frees the decoder and network resources; detaching the view afterwards keeps
        // it from holding a released player.
        if (this::exoplayer.isInitialized) {
            exoplayer.release()
        }
        binding.learnVideoSegmentPlayerView.player = null
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoSegmentBinding =
        FragmentVideoSegmentBinding.inflate(layoutInflater, container, false)

    private fun configureUi() {
        // Both views are styled because render decides later which one stays in the layout.
        listOf(
            binding.learnVideoSegmentPlayerView,
            binding.learnVideoSegmentPlayerViewNoSkipping,
        ).forEach(::configurePlayerView)

        binding.learnVideoSegmentWatchAgainControl.learnVideoSegmentWatchAgain.setOnClickListener {
            viewModel.dispatch(VideoSegmentAction.WatchAgainClicked)
        }

        binding.learnVideoSegmentErrorControl.learnVideoSegmentRefresh.setOnClickListener {
            viewModel.dispatch(VideoSegmentAction.ErrorRefreshClicked)
        }
    }

    private fun configurePlayerView(styledPlayerView: StyledPlayerView) {
        styledPlayerView.setShowNextButton(false)
        styledPlayerView.setShowPreviousButton(false)
        // subtitleView may be null, in which case no text size is set.
        styledPlayerView.subtitleView?.run {
            setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
        }
    }

    private fun createExoPlayerInstance(): ExoPlayer {
        return playerBuilder(requireContext()).apply {
            // Only READY, ENDED and errors become actions; buffering and idle states are ignored.
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        ExoPlayer.STATE_READY -> {
                            viewModel.dispatch(VideoSegmentAction.PlayerIsReady)
                        }
                        Player.STATE_ENDED -> {
                            viewModel.dispatch(VideoSegmentAction.VideoViewedEntirely)
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    viewModel.dispatch(VideoSegmentAction.PlayerErrorOccurred(error))
                }
            })
        }
    }

    override fun render(viewState: VideoSegmentViewState) {
        // indexOfChild returns -1 once a view has been removed, so each removal happens at most
        // once even though render runs for every state.
        val playerView: StyledPlayerView = if (viewState.areControlsVisible) {
            if (binding.root.indexOfChild(binding.learnVideoSegmentPlayerViewNoSkipping) != -1) {
                binding.root.removeView(binding.learnVideoSegmentPlayerViewNoSkipping)
            }
            binding.learnVideoSegmentPlayerView
        } else {
            if (binding.root.indexOfChild(binding.learnVideoSegmentPlayerView) != -1) {
                binding.root.removeView(binding.learnVideoSegmentPlayerView)
            }
            binding.learnVideoSegmentPlayerViewNoSkipping
        }.apply {
            isVisible = true
        }

        when (viewState) {
            is VideoSegmentViewState.Video.Initializing -> {
                binding.learnVideoSegmentLoading.isVisible = true
                playerView.useController = false
                binding.learnVideoSegmentErrorControl.root.isVisible = false
                binding.learnVideoSegmentWatchAgainControl.root.isVisible = false

                // Each Initializing state replaces any earlier player, so the old one is released
                // and detached first.
                if (this::exoplayer.isInitialized) {
                    exoplayer.release()
                    playerView.player = null
                }

                exoplayer = createExoPlayerInstance()
                playerView.player = exoplayer
                val mediaItem = MediaItem.fromUri(viewState.url)
                exoplayer.setMediaItem(mediaItem)
                // prepare starts loading; reaching STATE_READY then dispatches PlayerIsReady
                // through the listener above.
                exoplayer.prepare()
            }

            is VideoSegmentViewState.Video.Playing -> {
                binding.learnVideoSegmentLoading.isVisible = false
                playerView.useController = true
                binding.learnVideoSegmentErrorControl.root.isVisible = false
                binding.learnVideoSegmentWatchAgainControl.root.isVisible = false

                if (this::exoplayer.isInitialized) {
                    // Playing relies on an earlier Initializing render having created the player;
                    // otherwise the missing player is reported as an error action.
                    exoplayer.play()
                } else {
                    viewModel.dispatch(VideoSegmentAction.PlayerErrorOccurred(Throwable("Video Player not initialized")))
                }
            }

            is VideoSegmentViewState.Video.Ended -> {
                binding.learnVideoSegmentLoading.isVisible = false
                // The controller is hidden before it is disabled, so no controls stay on screen
                // over the watch-again overlay.
                playerView.hideController()
                binding.learnVideoSegmentErrorControl.root.isVisible = false
                playerView.useController = false
                binding.learnVideoSegmentWatchAgainControl.root.isVisible = true
            }

            is VideoSegmentViewState.Video.Restarted -> {
                binding.learnVideoSegmentLoading.isVisible = false
                playerView.useController = true
                binding.learnVideoSegmentErrorControl.root.isVisible = false
                binding.learnVideoSegmentWatchAgainControl.root.isVisible = false

                // Replays the same player from the start without rebuilding it. If no earlier
                // Initializing state created exoplayer, this reports an error instead.
                if (this::exoplayer.isInitialized) {
                    exoplayer.seekTo(0)
                    exoplayer.playWhenReady = true
                } else {
                    viewModel.dispatch(VideoSegmentAction.PlayerErrorOccurred(Throwable("Video Player not initialized")))
                }
            }

            is VideoSegmentViewState.Error.General -> {
                // Hides the player's controls and shows the refresh overlay, whose click
                // dispatches ErrorRefreshClicked.
                binding.learnVideoSegmentLoading.isVisible = false
                playerView.hideController()
                playerView.useController = false
                binding.learnVideoSegmentWatchAgainControl.root.isVisible = false
                binding.learnVideoSegmentErrorControl.root.isVisible = true
            }
        }
    }

    override fun handleSideEffect(sideEffect: VideoSegmentSideEffect) {
        // With no listener set, both side effects are dropped. The continue label is resolved
        // here, so the listener receives ready text.
        when (sideEffect) {
            is VideoSegmentSideEffect.NotifyVideoSegmentFinished -> listener?.onVideoSegmentWatched(
                sideEffect.endSegmentData,
                getString(R.string.learn_video_segment_continue),
            )
            VideoSegmentSideEffect.NotifyVideoReplayed -> listener?.onVideoReplay()
        }
    }

    override fun handleError(error: Throwable) {
        // A GenericError carries its own message resource; any other throwable shows the generic
        // message.
        if (error is GenericError) {
            Toast.makeText(requireContext(), error.messageResId, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, R.string.learn_video_segment_generic_error_message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Implemented by the host to learn when the segment has been watched to the end or replayed.
     */
    interface Listener {
        fun onVideoSegmentWatched(endSegmentData: EndSegmentData, buttonText: String)
        fun onVideoReplay()
    }
}
