/*
 * Shows one story as a series of chapters inside a ConstraintLayout. It has a row of segmented
 * progress bars, a background image or GIF, or a video played through ExoPlayer, and either a
 * see-more row or a final call-to-action button. One ValueAnimator drives the bar of the current
 * chapter. It pauses itself as soon as it starts and is resumed when the chapter's image has
 * loaded or the player reaches the ready state, so progress waits for the media. When it ends it
 * advances currentChapterIndex and restarts, or reports completion after the last chapter; next
 * and previous gestures work by cancelling it. Callers set the callback and build the progress
 * layout before starting progress, and create the player before loading video.
 */
package com.drameza.ui.invest.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.StoryContentViewBinding

internal class StoryContentView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(
            context,
            attrs,
            defStyleAttr,
        ) {
        // Receives chapter lifecycle events. While this is null, chapter progress cannot start and
        // image loads do not resume progress.
        internal interface StoryContentViewCallback {
            fun onChapterStart(chapterIndex: Int)

            fun onChapterImageLoaded(chapterIndex: Int)

            fun onChapterVideoLoaded(chapterIndex: Int)

            fun onStoryCompleted()
        }

        // Records why the progress animator is being cancelled. onAnimationCancel reads it once
        // and then resets it to NONE.
        enum class GestureAction {
            NEXT_CHAPTER,
            PREVIOUS_CHAPTER,
            NONE,
        }

        private val binding: StoryContentViewBinding =
            StoryContentViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Also serves as the "story is live" flag: stopStory sets it to null, and
        // startChapterProgress returns early while it is null.
        internal var storyContentCallback: StoryContentViewCallback? = null

        // Zero-based index into progressBars. It is changed only by the animator's end handler and
        // by the previous-chapter reset.
        var currentChapterIndex = 0
            private set

        val backgroundImage: ImageView
            get() = binding.imageViewBackground

        val closeButton: ImageView
            get() = binding.imageViewCloseIcon

        val lastChapterButton: AppCompatButton
            get() = binding.buttonLastChapterCTA

        val bottomGestureBoundary: View
            get() = binding.viewGestureBottomBoundary

        val loadingFailedImage: CardView
            get() = binding.cardViewLoadingFailed

        val loadingFailedText: TextView
            get() = binding.textViewLoadingFailed

        val rightGestureBoundary
            get() = binding.viewRightGestureBoundary

        val leftGestureBoundary
            get() = binding.viewLeftGestureBoundary

        val playerView
            get() = binding.playerView

        // Clears the paused flag as well, so a story that stopStory paused can run again once a
        // new callback is attached.
        fun initStoryContentCallback(callback: StoryContentViewCallback) {
            storyContentCallback = callback
            isStoryPaused = false
        }

        private fun destroyStoryContentCallback() {
            storyContentCallback = null
        }

        fun setTitleText(text: String) {
            binding.textViewStoryTitle.text = text
        }

        fun setStoryIconFromUrl(iconUrl: String) {
            binding.imageViewStoryIcon.loadImage(
                resources.getDimension(R.dimen.dp_32).toInt(),
                resources.getDimension(R.dimen.dp_32).toInt(),
                iconUrl,
                R.drawable.ic_logo_gl,
            )
        }

        // A null chapterCta hides both the see-more row and the last-chapter button, whichever
        // branch is taken.
        fun showChapter(
            isLastChapter: Boolean,
            chapterCta: String?,
        ) {
            if (isLastChapter) {
                showLastChapter(chapterCta)
            } else {
                showFirstOrIntermediateChapter(chapterCta)
            }
        }

        // Intermediate chapters never show the CTA button; the text goes into the see-more row
        // instead.
        private fun showFirstOrIntermediateChapter(chapterCta: String?) {
            binding.buttonLastChapterCTA.gone()
            if (chapterCta == null) {
                binding.groupSeeMore.gone()
            } else {
                binding.textViewSeeMore.text = chapterCta
                binding.groupSeeMore.visible()
            }
        }

        // On the last chapter the see-more row is always hidden, and the CTA text, if any, moves
        // onto the button.
        private fun showLastChapter(chapterCta: String?) {
            binding.groupSeeMore.gone()
            if (chapterCta == null) {
                binding.buttonLastChapterCTA.gone()
            } else {
                binding.buttonLastChapterCTA.showText(chapterCta)
            }
        }

        // Passes the fragment through to clearGlide on the background image.
        fun clear(fragment: Fragment) {
            binding.imageViewBackground.clearGlide(fragment)
        }

        // Set by pauseStory and cleared by resumeStory and initStoryContentCallback. Image and
        // player callbacks check it before resuming progress.
        private var isStoryPaused = false

        // Freezes all three time sources together: an animated drawable such as a GIF, the
        // progress animator and the video player.
        fun pauseStory() {
            val drawable = backgroundImage.getDrawable()
            if (drawable is Animatable) {
                drawable.stop()
            }
            isStoryPaused = true
            progressAnimation.pause()
            exoplayer?.pause()
        }

        // Pausing runs first, so the animator and player are halted before the callback is
        // dropped. With no callback, later image loads and startChapterProgress cannot restart
        // progress.
        fun stopStory() {
            pauseStory()
            stopPlayer()
            destroyStoryContentCallback()
        }

        // Calling play() on the player also fires onPlayWhenReadyChanged(true), which resumes
        // progress again only if playback is already ready.
        fun resumeStory() {
            val drawable = backgroundImage.getDrawable()
            if (drawable is Animatable) {
                drawable.start()
            }
            isStoryPaused = false
            progressAnimation.resume()
            exoplayer?.play()
        }

        // Replaced by a new animator for every chapter. This initial empty one only lets pause,
        // resume and cancel run before the first chapter starts.
        private var progressAnimation: ValueAnimator = ValueAnimator()
        // Width 0 with weight 1 gives every bar an equal share of the row's width. All bars share
        // this one params object.
        private val progressBarLayoutParam: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                0,
                resources.getDimension(R.dimen.dp_4).toInt(),
                1f,
            )
        // Fixed square gap placed between neighbouring bars.
        private val spaceLayoutParam =
            LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.dp_4).toInt(),
                resources.getDimension(R.dimen.dp_4).toInt(),
            )
        // One bar per chapter, in chapter order, so currentChapterIndex indexes it directly.
        private val progressBars =
            mutableListOf<HorizontalProgressBar>()

        // Appends chapterCount bars with a spacer between each pair. For example, 3 chapters add
        // bar, space, bar, space, bar, which is five views. Call it with at least one chapter
        // before startStoryProgress, because that reads progressBars[currentChapterIndex].
        fun buildStoryProgressLayout(chapterCount: Int) {
            binding.linearLayoutStoryProgress.orientation = LinearLayout.HORIZONTAL
            for (i in 0..<chapterCount) {
                val parent = binding.linearLayoutStoryProgress
                val bar = createProgressBar()
                progressBars.add(bar)
                parent.addView(bar)

                if (i < chapterCount - 1) {
                    parent.addView(createSpace())
                }
            }
        }

        // Set only by playerBuilder. Until createExoPlayerInstance runs, every player call in this
        // class is a no-op.
        private var exoplayer: ExoPlayer? = null

        // Switches the view to image mode and shows the loading spinner while the image is
        // fetched.
        fun loadChapterImage(
            imageUrl: String,
            chapterIndex: Int,
        ) {
            var delay = 0L
            binding.imageViewBackground.visible()
            binding.playerView.gone()
            binding.progressBarLoadingStatus.visible()
            binding.groupSeeMore.gone()
            binding.buttonLastChapterCTA.gone()
            // A visible failure group means this is a retry after a failed load. The fetch is then
            // held back by one second after the failure UI is hidden; otherwise it starts on the
            // next main-looper pass.
            if (binding.groupLoadingFailed.isVisible()) {
                binding.groupLoadingFailed.gone()
                delay = ONE_SECOND
            }
            Handler(Looper.getMainLooper()).postDelayed({
                binding.imageViewBackground.fitGifOrImage(
                    context,
                    imageUrl,
                    {
                        binding.imageViewBackground.visible()
                        storyContentCallback?.onChapterImageLoaded(chapterIndex)
                        // The load may finish after the user has moved on, or after the story was
                        // stopped or paused. Progress resumes only when this chapter is still
                        // current, the callback is attached and the story is not paused.
                        if (chapterIndex == currentChapterIndex && storyContentCallback != null && !isStoryPaused) {
                            progressAnimation.resume()
                        }
                        binding.progressBarLoadingStatus.gone()
                    },
                    { _ ->
                        binding.progressBarLoadingStatus.gone()
                        // On failure the progress animator stays paused, so the chapter does not
                        // advance by itself while the error is shown.
                        binding.groupLoadingFailed.visible()
                        binding.groupSeeMore.gone()
                        binding.imageViewBackground.gone()
                        binding.buttonLastChapterCTA.gone()
                    },
                )
            }, delay)
        }

        // Switches to video mode and starts playback. Progress is not resumed here; the player
        // listener resumes it once the state is READY.
        fun loadChapterVideo(
            videoUrl: String,
            chapterIndex: Int,
        ) {
            binding.imageViewBackground.gone()
            binding.groupLoadingFailed.gone()
            binding.progressBarLoadingStatus.gone()
            binding.playerView.visible()
            // Hides the player's own playback controls.
            binding.playerView.useController = false
            exoplayer?.setMediaItem(MediaItem.fromUri(videoUrl))
            exoplayer?.prepare()
            exoplayer?.play()
            // Reported as soon as playback is requested, before the player has buffered or reached
            // the ready state.
            storyContentCallback?.onChapterVideoLoaded(chapterIndex)
        }

        // Dark mode uses inverse text and white or teal accents and hides the gradient overlay.
        // Light mode uses primary and interactive text with dark-teal accents and shows the
        // gradient.
        fun setColorMode(isDarkMode: Boolean) {
            with(binding) {
                if (isDarkMode) {
                    constraintLayoutStoryContentViewContainer
                        .setBackgroundColor(
                            resources.getColor(
                                R.color.dark_teal_100,
                                null,
                            ),
                        )
                    textViewStoryTitle.setTextColor(
                        resources.getColor(
                            R.color.text_inverse,
                            null,
                        ),
                    )
                    textViewSeeMore.setTextColor(
                        resources.getColor(
                            R.color.text_inverse,
                            null,
                        ),
                    )
                    imageViewSeeMore.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_triangle_arrow_up_white,
                        ),
                    )
                    buttonLastChapterCTA.setBackgroundResource(
                        R.drawable.rounded16_rectangle_teal,
                    )
                    textViewLoadingFailed.setTextColor(
                        resources.getColor(
                            R.color.text_inverse,
                            null,
                        ),
                    )
                    viewGradient.gone()
                } else {
                    constraintLayoutStoryContentViewContainer
                        .setBackgroundColor(
                            resources.getColor(
                                R.color.white_100,
                                null,
                            ),
                        )
                    textViewStoryTitle.setTextColor(
                        resources.getColor(
                            R.color.text_primary,
                            null,
                        ),
                    )
                    textViewSeeMore.setTextColor(
                        resources.getColor(
                            R.color.text_interactive,
                            null,
                        ),
                    )
                    imageViewSeeMore.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_triangle_arrow_up_dark_teal,
                        ),
                    )
                    buttonLastChapterCTA.setBackgroundResource(
                        R.drawable.rounded16_rectangle_dark_teal,
                    )
                    textViewLoadingFailed.setTextColor(
                        resources.getColor(
                            R.color.text_interactive,
                            null,
                        ),
                    )
                    viewGradient.visible()
                }
            }
        }

        // Begins with whatever chapter currentChapterIndex points at, which is 0 for a fresh view.
        fun startStoryProgress() {
            startChapterProgress()
        }

        private var gestureAction: GestureAction = GestureAction.NONE

        // Cancelling triggers onAnimationCancel, which reads NEXT_CHAPTER and ends the animation.
        // Ending it goes through onAnimationEnd, which advances the chapter or reports completion.
        fun startNextChapter() {
            gestureAction = GestureAction.NEXT_CHAPTER
            stopPlayer()
            progressAnimation.cancel()
        }

        // Cancelling triggers onAnimationCancel, which reads PREVIOUS_CHAPTER and restarts
        // progress one chapter back.
        fun startPreviousChapter() {
            gestureAction = GestureAction.PREVIOUS_CHAPTER
            stopPlayer()
            progressAnimation.cancel()
        }

        // Called with the video's duration once the player is ready, replacing the ten-second
        // default that image chapters keep.
        fun updateProgress(duration: Long) {
            progressAnimation.setDuration(duration)
        }

        // Builds a fresh animator for the current chapter. It animates from 0 to that bar's max
        // over ten seconds unless updateProgress changes the duration.
        private fun startChapterProgress() {
            if (storyContentCallback == null) return
            storyContentCallback?.onChapterStart(currentChapterIndex)
            progressAnimation =
                ValueAnimator.ofInt(
                    PROGRESS_START,
                    progressBars[currentChapterIndex].max,
                )
            progressAnimation.duration = TEN_SECONDS
            // The index is read on every frame, so the frames always go to the bar that is current
            // at that moment.
            progressAnimation.addUpdateListener { animator ->
                progressBars[currentChapterIndex].progress = animator.animatedValue as Int
            }

            progressAnimation.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        // For example, with 3 bars, index 1 becomes 2 and a new animator starts.
                        // When index 2 ends, the story is reported complete and the index stays at
                        // 2.
                        if (currentChapterIndex < progressBars.size - 1) {
                            currentChapterIndex++
                            startChapterProgress()
                        } else {
                            storyContentCallback?.onStoryCompleted()
                        }
                    }

                    // Any cancel with NONE, such as one from another caller, changes no chapter.
                    override fun onAnimationCancel(animation: Animator) {
                        when (gestureAction) {
                            GestureAction.NEXT_CHAPTER -> {
                                setAnimationForNextChapter(animation)
                            }

                            GestureAction.PREVIOUS_CHAPTER -> {
                                resetAnimationForPreviousChapter(animation)
                            }

                            else -> {}
                        }
                        gestureAction = GestureAction.NONE
                    }

                    // Progress stays paused until the chapter media is ready and resumes it.
                    override fun onAnimationStart(animation: Animator) {
                        progressAnimation.pause()
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                },
            )
            // The start listener pauses the animator at once. The chapter only moves after its
            // media-ready path calls resume.
            progressAnimation.start()
        }

        // Ending the cancelled animation hands control to onAnimationEnd, so the next-chapter path
        // reuses the same advance-or-complete logic.
        private fun setAnimationForNextChapter(animation: Animator) {
            animation.end()
        }

        private fun resetAnimationForPreviousChapter(animation: Animator) {
            // Cancelling an Animator also delivers onAnimationEnd after onAnimationCancel.
            // Removing the listeners first stops that end callback from also advancing the
            // chapter.
            animation.removeAllListeners()
            // Empties the chapter being left. The previous bar, which is still full, is rewound by
            // the new animator's first frame.
            progressBars[currentChapterIndex].progress = PROGRESS_START
            // On the first chapter there is nothing to go back to, so it simply restarts chapter 0
            // from empty.
            if (currentChapterIndex != 0) {
                currentChapterIndex--
            }
            startChapterProgress()
        }

        // Completed progress is white. The unfilled track is the same white passed through
        // addOpacity.
        private fun createProgressBar(): HorizontalProgressBar =
            HorizontalProgressBar(context).apply {
                layoutParams = progressBarLayoutParam
                val completedColor = resources.getColor(R.color.white_100, null)
                val notCompletedColor = completedColor.addOpacity(40)
                progressDrawable =
                    this.getRoundedProgressBarDrawable(
                        completedColor,
                        notCompletedColor,
                    )
            }

        private fun createSpace() =
            View(context).apply {
                layoutParams = spaceLayoutParam
            }

        // Builds a player and, as a side effect, stores it in exoplayer and attaches it to
        // playerView.
        private var playerBuilder: (Context) -> ExoPlayer =
            { context ->
                ExoPlayer
                    .Builder(context)
                    .build()
                    .also {
                        exoplayer = it
                        binding.playerView.player = exoplayer
                    }
            }

        // Creates and registers the player, then adds a listener that keeps the progress animator
        // in step with playback. Call this before loadChapterVideo.
        fun createExoPlayerInstance(): ExoPlayer =
            playerBuilder(context).apply {
                addListener(
                    object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            super.onPlaybackStateChanged(playbackState)
                            if (playbackState == Player.STATE_READY) {
                                // Here duration is the player's own property, so the chapter's bar
                                // fills over the video's length.
                                updateProgress(duration)
                                // Resuming is deferred to the main looper's queue, and it is
                                // skipped while the story is paused.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    if (!isStoryPaused) progressAnimation.resume()
                                }, ZERO_SECONDS)
                            }
                        }

                        override fun onPlayWhenReadyChanged(
                            playWhenReady: Boolean,
                            reason: Int,
                        ) {
                            super.onPlayWhenReadyChanged(playWhenReady, reason)
                            // A play-when-ready change that is false, such as from pauseStory,
                            // pauses progress. When it becomes true, progress resumes only if the
                            // player is already ready; otherwise the READY branch above resumes
                            // it.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!playWhenReady) {
                                    progressAnimation.pause()
                                } else if (playbackState == Player.STATE_READY) {
                                    progressAnimation.resume()
                                }
                            }, ZERO_SECONDS)
                        }
                    },
                )
            }

        // Only stops playback; the player is kept, so the next loadChapterVideo can reuse it.
        fun stopPlayer() {
            exoplayer?.stop()
        }

        // Durations are in milliseconds; PROGRESS_START is the empty-bar value.
        companion object {
            private const val PROGRESS_START = 0
            private const val ZERO_SECONDS = 0L
            private const val ONE_SECOND = 1000L
            private const val TEN_SECONDS = 10000L
        }
    }
