/*
 * Hosts one multi-chapter story page: a row of progress bars, a background image or video per
 * chapter, and call-to-action controls. The caller builds the bars, creates the player, registers
 * a callback, then loads chapters and starts progress. One ValueAnimator fills the current bar. It
 * is paused as it starts and resumed only once the chapter's image is ready or the video plays.
 * When it ends, the next chapter's animation starts. Tap gestures cancel it, and the cancel
 * listener uses gestureAction to move forward or back. isStoryPaused is shared by the pause
 * controls and the load callbacks, so a load that finishes late does not restart a paused story.
 */
package com.drameza.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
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
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.drameza.ui.R
import com.drameza.ui.R.dimen.dp_32
import com.drameza.ui.R.dimen.dp_4
import com.drameza.ui.R.drawable.ic_logo_gl
import com.drameza.ui.R.drawable.ic_triangle_arrow_up_dark_teal
import com.drameza.ui.R.drawable.ic_triangle_arrow_up_white
import com.drameza.ui.R.drawable.rounded16_rectangle_dark_teal
import com.drameza.ui.R.drawable.rounded16_rectangle_teal
import com.drameza.ui.databinding.StoryContentViewBinding

class StoryContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives chapter start, load and completion events; set to null by stopStory, after which
     * startChapterProgress does nothing.
     */
    private var storyContentCallback: StoryContentViewCallback? = null
    private val binding: StoryContentViewBinding =
        StoryContentViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Zero width with weight 1 splits the row evenly, so each chapter's bar gets an equal share of
     * the width.
     */
    private val progressBarLayoutParam = LinearLayout.LayoutParams(
        0,
        resources.getDimension(dp_4).toInt(),
        1f
    )

    private val spaceLayoutParam = LinearLayout.LayoutParams(
        resources.getDimension(dp_4).toInt(),
        resources.getDimension(dp_4).toInt(),
    )

    private val progressBars = mutableListOf<HorizontalProgressBar>()
    /**
     * Index into progressBars of the chapter being shown; only storyEnded and
     * resetAnimationForPreviousChapter change it.
     */
    private var currentChapterIndex = PROGRESS_START

    /**
     * Set by the next/previous gesture methods just before they cancel the animator, read by its
     * cancel listener, then reset to NONE.
     */
    private var gestureAction = GestureAction.NONE
    private var progressRunnable: Runnable? = null

    /**
     * Replaced by startChapterProgress for every chapter; this empty instance only lets pause,
     * resume and cancel be called before progress starts.
     */
    private var progressAnimation: ValueAnimator = ValueAnimator()

    private var exoplayer: ExoPlayer? = null

    /**
     * Checked when an image or video becomes ready, so content loaded during a pause does not
     * resume progress or playback.
     */
    private var isStoryPaused = false

    /**
     * Clears the paused flag so a page that is reused after stopStory starts running again.
     */
    fun initStoryContentCallback(callback: StoryContentViewCallback) {
        storyContentCallback = callback
        isStoryPaused = false
    }

    private fun destroyStoryContentCallback() {
        storyContentCallback = null
    }

    fun getBackgroundImage(): ImageView {
        return binding.imageViewBackground
    }

    fun getCloseButton(): ImageView {
        return binding.imageViewCloseIcon
    }

    fun getLastChapterButton(): AppCompatButton {
        return binding.buttonLastChapterCTA
    }

    fun getBottomGestureBoundary(): View {
        return binding.viewGestureBottomBoundary
    }

    fun getLoadingFailedImage(): CardView {
        return binding.cardViewLoadingFailed
    }

    fun getLoadingFailedText(): TextView {
        return binding.textViewLoadingFailed
    }

    fun getRightGestureBoundary(): View {
        return binding.viewRightGestureBoundary
    }

    fun getLeftGestureBoundary(): View {
        return binding.viewLeftGestureBoundary
    }

    fun getPlayerView(): StyledPlayerView {
        return binding.playerView
    }

    fun getCurrentChapterIndex(): Int {
        return currentChapterIndex
    }

    fun setTitleText(text: String) {
        binding.textViewStoryTitle.text = text
    }

    fun setStoryIconFromUrl(iconUrl: String) {
        binding.imageViewStoryIcon.loadImage(
            width = resources.getDimension(dp_32).toInt(),
            height = resources.getDimension(dp_32).toInt(),
            imageUrl = iconUrl,
            placeholder = ic_logo_gl
        )
    }

    /**
     * Only one call-to-action shows at a time: intermediate chapters use the "see more" group, and
     * the last chapter uses the button. A null chapterCta hides both.
     */
    fun showChapter(isLastChapter: Boolean, chapterCta: String?) {
        if (isLastChapter) {
            showLastChapter(chapterCta = chapterCta)
        } else {
            showFirstOrIntermediateChapter(chapterCta = chapterCta)
        }
    }

    private fun showFirstOrIntermediateChapter(chapterCta: String?) {
        binding.buttonLastChapterCTA.gone()
        if (chapterCta == null) {
            binding.groupSeeMore.gone()
        } else {
            binding.textViewSeeMore.text = chapterCta
            binding.groupSeeMore.visible()
        }
    }

    private fun showLastChapter(chapterCta: String?) {
        binding.groupSeeMore.gone()
        if (chapterCta == null) {
            binding.buttonLastChapterCTA.gone()
        } else {
            binding.buttonLastChapterCTA.showText(text = chapterCta)
        }
    }

    fun clear(fragment: Fragment) {
        binding.imageViewBackground.let {
            it.clearGlide(fragment = fragment)
        }
    }

    /**
     * Stops all three time sources together: an animated background drawable, the progress
     * animator and the video player.
     */
    fun pauseStory() {
        isStoryPaused = true
        (binding.imageViewBackground.drawable as? Animatable)?.stop()
        progressAnimation.pause()
        exoplayer?.pause()
    }

    /**
     * Dropping the callback here also blocks startChapterProgress, so a pending animator end
     * cannot start another chapter.
     */
    fun stopStory() {
        pauseStory()
        stopPlayer()
        destroyStoryContentCallback()
    }

    fun resumeStory() {
        isStoryPaused = false
        (binding.imageViewBackground.drawable as? Animatable)?.start()
        progressAnimation.resume()
        exoplayer?.play()
    }

    /**
     * Adds one weighted bar per chapter with a spacer only between bars. For example, 3 chapters
     * give bar, space, bar, space, bar, and progressBars holds 3 entries indexed by chapter.
     */
    fun buildStoryProgressLayout(chapterCount: Int) {
        binding.linearLayoutStoryProgress.apply {
            orientation = LinearLayout.HORIZONTAL

            for (i in PROGRESS_START until chapterCount) {
                val progressBar = createProgressBar()
                progressBars.add(progressBar)
                addView(progressBar)

                val isNotLastChapterOfStory = i + 1 < chapterCount
                if (isNotLastChapterOfStory) {
                    addView(createSpace())
                }
            }
        }
    }

    /**
     * Shows the image or the video surface for this chapter. The side gesture areas are hidden for
     * video, and the loading spinner is shown until the content is ready or fails.
     */
    fun loadChapter(url: String, chapterIndex: Int, isVideo: Boolean) {
        binding.imageViewBackground.visibleWhen(isVideo.not())
        binding.viewRightGestureBoundary.visibleWhen(isVideo.not())
        binding.viewLeftGestureBoundary.visibleWhen(isVideo.not())
        binding.playerView.visibleWhen(isVideo)
        binding.progressBarLoadingStatus.visible()

        // Video reports onChapterLoaded as soon as it is prepared; progress is then driven by the
        // player listener in createExoPlayerInstance.
        if (isVideo) {
            binding.groupLoadingFailed.gone()
            exoplayer?.setMediaItem(MediaItem.fromUri(url))
            exoplayer?.prepare()

            storyContentCallback?.onChapterLoaded(chapterIndex = chapterIndex)
        } else {
            binding.groupSeeMore.gone()
            binding.buttonLastChapterCTA.gone()

            // After a failed load, the retry waits one second before loading again; otherwise the
            // load is posted with no delay.
            var delay = 0L
            if (binding.groupLoadingFailed.isVisible()) {
                binding.groupLoadingFailed.gone()
                delay = ONE_SECOND
            }

            Handler(Looper.getMainLooper()).postDelayed(
                {

                    binding.imageViewBackground.fitGifOrImage(
                        context,
                        url,
                        onResourceReady = {
                            binding.imageViewBackground.visible()
                            storyContentCallback?.onChapterLoaded(chapterIndex = chapterIndex)
                            if (chapterIndex == currentChapterIndex && !isStoryPaused) {
                                progressAnimation.resume()
                            }
                            binding.progressBarLoadingStatus.gone()
                        },
                        onLoadFailed = {
                            binding.progressBarLoadingStatus.gone()
                            binding.groupLoadingFailed.visible()
                            binding.groupSeeMore.gone()
                            binding.imageViewBackground.gone()
                            binding.buttonLastChapterCTA.gone()
                        }
                    )
                },
                delay
            )
        }
    }

    /**
     * Switches every themed element between the dark-teal and white palettes; the gradient overlay
     * is shown only in light mode.
     */
    fun setColorMode(isDarkMode: Boolean) {
        binding.apply {
            if (isDarkMode) {
                constraintLayoutStoryContentViewContainer.setBackgroundColor(
                    resources.getColor(
                        R.color.dark_teal_100,
                        null
                    )
                )
                textViewStoryTitle.setTextColor(
                    resources.getColor(
                        R.color.text_inverse,
                        null
                    )
                )
                textViewSeeMore.setTextColor(
                    resources.getColor(
                        R.color.text_inverse,
                        null
                    )
                )
                imageViewSeeMore.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        ic_triangle_arrow_up_white
                    )
                )
                buttonLastChapterCTA.setBackgroundResource(rounded16_rectangle_teal)
                textViewLoadingFailed.setTextColor(
                    resources.getColor(
                        R.color.text_inverse,
                        null
                    )
                )
                viewGradient.gone()
            } else {
                constraintLayoutStoryContentViewContainer.setBackgroundColor(
                    resources.getColor(
                        R.color.white_100,
                        null
                    )
                )
                textViewStoryTitle.setTextColor(
                    resources.getColor(
                        R.color.text_primary,
                        null
                    )
                )
                textViewSeeMore.setTextColor(
                    resources.getColor(
                        R.color.text_interactive,
                        null
                    )
                )
                imageViewSeeMore.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        ic_triangle_arrow_up_dark_teal
                    )
                )
                buttonLastChapterCTA.setBackgroundResource(rounded16_rectangle_dark_teal)
                textViewLoadingFailed.setTextColor(
                    resources.getColor(
                        R.color.text_interactive,
                        null
                    )
                )
                viewGradient.visible()
            }
        }
    }

    fun startStoryProgress() {
        startChapterProgress()
    }

    /**
     * Cancelling fires the cancel listener in startChapterProgress, which reads NEXT_CHAPTER and
     * ends the animator so storyEnded moves to the next chapter.
     */
    fun startNextChapter() {
        gestureAction =
            GestureAction.NEXT_CHAPTER
        stopPlayer()
        progressAnimation.cancel()
    }

    /**
     * Same cancel path as startNextChapter, but the listener rewinds to the previous chapter
     * instead.
     */
    fun startPreviousChapter() {
        gestureAction =
            GestureAction.PREVIOUS_CHAPTER
        stopPlayer()
        progressAnimation.cancel()
    }

    /**
     * Called with the video's length once the player is ready, so the bar takes as long to fill as
     * the video does to play.
     */
    fun updateProgressDuration(duration: Long) {
        progressAnimation.duration = duration
    }

    fun stopPlayer() {
        exoplayer?.stop()
    }

    /**
     * Builds a new animator for currentChapterIndex that fills that bar from 0 to its max over ten
     * seconds by default. It starts the animator, but the start listener pauses it at once until
     * content is ready.
     */
    private fun startChapterProgress() {
        if (storyContentCallback == null) return

        storyContentCallback?.onChapterStart(currentChapterIndex)

        progressAnimation =
            ValueAnimator.ofInt(PROGRESS_START, progressBars[currentChapterIndex].max).apply {
                duration = TEN_SECONDS

                addUpdateListener { animation ->
                    progressBars[currentChapterIndex].progress = animation.animatedValue as Int
                }

                addListener(object : Animator.AnimatorListener {
                    // Progress stays paused until the chapter content reports it is ready
                    override fun onAnimationStart(animation: Animator) {
                        // The listener refers to the field, which at this point already holds the
                        // animator that was just started.
                        progressAnimation.pause()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        storyEnded()
                    }

                    // A cancel with no gesture set is ignored here; gestureAction is reset after
                    // every cancel so a later cancel is not taken for a gesture.
                    override fun onAnimationCancel(animation: Animator) {
                        when (gestureAction) {

                            GestureAction.NEXT_CHAPTER ->
                                setAnimationForNextChapter(
                                    animation = animation
                                )
                            GestureAction.PREVIOUS_CHAPTER ->
                                resetAnimationForPreviousChapter(
                                    animation = animation
                                )

                            else -> {}
                        }
                        gestureAction = GestureAction.NONE
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
        progressAnimation.start()
    }

    /**
     * Advances while a later bar exists. For example, with 3 bars, index 1 moves to 2 and starts
     * again, while index 2 reports onStoryCompleted.
     */
    private fun storyEnded() {
        if (currentChapterIndex < progressBars.size - 1) {
            currentChapterIndex++
            startChapterProgress()
        } else {
            storyContentCallback?.onStoryCompleted()
        }
    }

    private fun setAnimationForNextChapter(animation: Animator) {
        animation.end()
    }

    /**
     * Listeners are removed first because a cancelled ValueAnimator also reports onAnimationEnd,
     * and storyEnded would otherwise move forward again. For example, at index 2, bar 2 is
     * cleared, the index becomes 1, and bar 1 refills from 0. At index 0 the same chapter
     * restarts.
     */
    private fun resetAnimationForPreviousChapter(animation: Animator) {
        animation.removeAllListeners()
        progressBars[currentChapterIndex].progress = PROGRESS_START
        if (currentChapterIndex != PROGRESS_START) {
            currentChapterIndex--
        }
        startChapterProgress()
    }

    /**
     * Every bar is built from white and from white with addOpacity(40) applied; addOpacity and
     * getRoundedProgressBarDrawable are defined outside this class.
     */
    private fun createProgressBar(): HorizontalProgressBar {
        val backgroundColorCompat =
            resources.getColor(
                R.color.white_100,
                null
            )
        return HorizontalProgressBar(context).apply {
            layoutParams = progressBarLayoutParam
            progressDrawable = getRoundedProgressBarDrawable(
                backgroundColorCompat,
                backgroundColorCompat.addOpacity(
                    40
                )
            )
        }
    }

    private fun createSpace() =
        View(context).apply {
            layoutParams = spaceLayoutParam
        }

    /**
     * Besides building the player, this stores it in exoplayer and attaches it to the player view,
     * so pause, stop and loadChapter act on it. Seek steps are ten seconds and subtitles are fixed
     * at 18sp.
     */
    private var playerBuilder: (Context) -> ExoPlayer = { context ->
        ExoPlayer.Builder(context)
            .setSeekBackIncrementMs(TEN_SECONDS)
            .setSeekForwardIncrementMs(TEN_SECONDS)
            .build()
            .also { player ->
                exoplayer = player
                binding.playerView.player = exoplayer
                binding.playerView.subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
    }

    /**
     * Must be called before a video chapter is loaded; until then exoplayer is null and the video
     * calls in loadChapter are skipped.
     */
    fun createExoPlayerInstance(): ExoPlayer {
        return playerBuilder(context).apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        // Shows the controls, hides the spinner and matches the animator's
                        // duration to the media's duration. Playback starts only if the story is
                        // not paused.
                        Player.STATE_READY -> {
                            binding.playerView.setUseController(true)
                            binding.progressBarLoadingStatus.gone()
                            updateProgressDuration(getDuration())
                            if (!isStoryPaused) {
                                play()
                            }
                        }
                        // Ending the animator when the video ends runs storyEnded, which starts
                        // the next chapter.
                        Player.STATE_ENDED -> {
                            progressAnimation.end()
                        }
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // Each play or pause change posts a sync to the view's handler, so the bar and
                    // animator catch up with the player's position.
                    progressRunnable = updateChapterProgress(isPlaying)
                    progressRunnable?.let {
                        handler.removeCallbacks(it)
                        handler.postDelayed(it, ZERO_SECONDS)
                    }
                }
            })
        }
    }

    /**
     * Captures the animator that is current now; if a new chapter has replaced it before the
     * runnable runs, the sync is skipped.
     */
    private fun updateChapterProgress(isPlaying: Boolean) =
        progressAnimation.let { chapterAnimation ->
            Runnable {
                if (chapterAnimation !== progressAnimation) return@Runnable

                exoplayer?.let {
                    // Position as a percentage of duration. For example, 3000 ms of 12000 ms sets
                    // progress 25. The animator's play time is then moved to the same position so
                    // its own updates carry on from there.
                    progressBars[currentChapterIndex].progress =
                        (it.currentPosition * 100 / it.duration).toInt()
                    progressAnimation.currentPlayTime = it.currentPosition
                }

                // Makes the animator follow the player: it runs while the video plays and stops
                // while it is paused or buffering.
                progressAnimation.run {
                    if (isPlaying) {
                        resume()
                    } else {
                        pause()
                    }
                }
            }
        }

    /**
     * Implemented by the owner of the view; chapter indexes passed here are positions in
     * progressBars.
     */
    interface StoryContentViewCallback {
        fun onStoryCompleted()
        fun onChapterStart(chapterIndex: Int)
        fun onChapterLoaded(chapterIndex: Int)
    }

    /**
     * Records which tap caused the next cancel of the progress animator; NONE means a cancel is
     * not treated as navigation.
     */
    enum class GestureAction {
        NEXT_CHAPTER,
        PREVIOUS_CHAPTER,
        NONE
    }

    companion object {
        private const val ONE_SECOND: Long = 1000L
        /**
         * Also serves as the default chapter length in milliseconds and as the player's seek step.
         */
        private const val TEN_SECONDS: Long = 10000L
        private const val ZERO_SECONDS: Long = 0L
        /**
         * Used both as the first chapter index and as the empty value of a progress bar.
         */
        private const val PROGRESS_START = 0
    }
}
