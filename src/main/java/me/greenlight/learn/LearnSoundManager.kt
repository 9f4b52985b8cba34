package me.greenlight.learn

import android.content.Context
import android.media.MediaPlayer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber
import me.greenlight.learn.ui.model.LearnSoundItem

object LearnSoundManager {

    private const val PROGRESS_INTERVAL = 100L
    private const val FADE_INTERVAL = 150L

    private val mediaOnePlayReproductions = HashMap<Int, LearnSoundItem>()
    private val mediaBackgroundReproductions = HashMap<Int, LearnSoundItem>()
    private var currentBackground: LearnSoundItem? = null

    /**
     * Plays a audio resource for a single play.
     *
     * @param context The application context.
     * @param resourceId The resource id of the sound to play.
     * @param fadeInSeconds The seconds to fade in the sound.
     * @param fadeOutSeconds The seconds to fade out the sound.
     */
    internal fun playOneTimeAudio(
        context: Context,
        resourceId: Int,
        fadeInSeconds: Long = 0,
        fadeOutSeconds: Long = 0
    ) {
        val mediaPlayer = MediaPlayer.create(context, resourceId)
        // One-time players are keyed by audio session id, while background players are keyed by
        // resource id.
        mediaOnePlayReproductions[mediaPlayer.audioSessionId] =
            LearnSoundItem(mediaPlayer.audioSessionId, true, false, mediaPlayer)
        // On completion the player is released and its entry removed, so finished one-time sounds
        // do not stay in the map.
        mediaPlayer.setOnCompletionListener {
            val item = mediaOnePlayReproductions[mediaPlayer.audioSessionId]
            item?.mediaPlayer?.stop()
            item?.mediaPlayer?.release()
            item?.mediaPlayer = null
            mediaOnePlayReproductions.remove(item?.audioId)
        }
        setToFadeIn(mediaPlayer, fadeInSeconds)
        setToFadeOut(mediaPlayer, fadeOutSeconds)
        mediaPlayer.start()
    }

    /**
     * Plays a background audio stored in the resources.
     *
     * @param context The application context.
     * @param resourceId The resource id of the sound to play.
     * @param keepPlaying True if you want to loop the sound.
     * @param fadeInSeconds The seconds to fade in the sound.
     * @param fadeOutSeconds The seconds to fade out the sound.
     */
    internal fun playBackgroundResource(
        context: Context,
        resourceId: Int,
        saveAfterPause: Boolean,
        keepPlaying: Boolean = false,
        fadeInSeconds: Long = 0,
        fadeOutSeconds: Long = 0
    ): LearnSoundItem? {
        var soundItem: LearnSoundItem?
        if (mediaBackgroundReproductions.containsKey(resourceId) && currentBackground?.audioId == resourceId) {
            soundItem = mediaBackgroundReproductions[resourceId]
        } else {
            if (currentBackground != null) {
                stopBackgroundResource(currentBackground?.audioId!!)
            }
            soundItem = LearnSoundItem(
                resourceId,
                saveAfterPause,
                keepPlaying,
                MediaPlayer.create(context, resourceId)
            )
            soundItem?.mediaPlayer?.isLooping = keepPlaying
            mediaBackgroundReproductions[resourceId] = soundItem!!
        }

        // An already playing reused item is left alone: no new fades and no restart.
        if (soundItem?.mediaPlayer?.isPlaying == false) {
            soundItem?.mediaPlayer?.let {
                setToFadeIn(it, fadeInSeconds)
            }
            // Looping sounds get no fade-out, since they are not meant to reach an end.
            if (!keepPlaying) {
                soundItem?.let {
                    soundItem?.mediaPlayer?.let {
                        setToFadeOut(it, fadeOutSeconds)
                    }
                }
            }
            soundItem?.mediaPlayer?.start()
        }

        currentBackground = soundItem

        return soundItem
    }

    internal fun pauseBackgroundResource(resourceId: Int) {
        val item = mediaBackgroundReproductions[resourceId]
        item?.mediaPlayer?.pause()
    }

    internal fun resumeBackgroundResource(resourceId: Int) {
        val item = mediaBackgroundReproductions[resourceId]
        item?.mediaPlayer?.start()
    }

    internal fun stopBackgroundResource(resourceId: Int) {
        val item = mediaBackgroundReproductions[resourceId]
        item?.mediaPlayer?.stop()
        item?.mediaPlayer?.release()
        item?.mediaPlayer = null
        mediaBackgroundReproductions.remove(item?.audioId)
    }

    internal fun resume() {
        mediaBackgroundReproductions.entries.forEach {
            if (it.value.mediaPlayer?.isPlaying != true) {
                it.value.mediaPlayer?.start()
            }
        }
    }

    internal fun pause() {
        mediaBackgroundReproductions.entries.forEach {
            if (it.value.saveAfterPause) {
                it.value.mediaPlayer?.pause()
            } else {
                it.value.mediaPlayer?.stop()
                it.value.mediaPlayer?.release()
                it.value.mediaPlayer = null
            }
        }
        // Items without saveAfterPause are released above and dropped here, so resume() restarts
        // only the paused ones.
        mediaBackgroundReproductions.entries.removeAll { it.value.mediaPlayer == null }
    }

    /**
     * Fades in/out a media player.
     *
     * @param mediaPlayer The media player to fade in/out.
     * @param fadeIn True to fade in, false to fade out.
     * @param fadeSeconds The seconds to fade in/out the sound.
     */
    private fun fadeMediaPlayer(mediaPlayer: MediaPlayer, fadeIn: Boolean, fadeSeconds: Long) {
        var volume = if (fadeIn) 0f else 1f
        val maxVolume = if (fadeIn) 1f else 0f
        val fadeDuration = FADE_INTERVAL
        // The step count is the fade length in milliseconds divided by FADE_INTERVAL. For example,
        // a 3 s fade gives 3000 / 150 = 20 steps, so delta is 0.05 per step.
        val numStep = fadeSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds / fadeDuration
        // This is +1 when fading in (0 to 1) and -1 when fading out (1 to 0), so delta carries the
        // direction.
        val diff = -(volume - maxVolume)
        val delta = (1f / numStep) * diff

        flow<Unit> {
            if (fadeIn && volume >= maxVolume || !fadeIn && volume <= maxVolume) {
                return@flow
            }
            delay(fadeDuration)
            do {
                volume += delta
                try {
                    mediaPlayer.setVolume(volume, volume)
                } catch (ex: IllegalStateException) {
                    Timber.e("MediaPlayer has been released")
                }
                // The check uses >= or <= because repeated float additions can overshoot the
                // target instead of landing on it exactly.
                if (fadeIn && volume >= maxVolume || !fadeIn && volume <= maxVolume) {
                    break
                }
                delay(fadeDuration)
            } while (true)
        }.launchIn(CoroutineScope(Dispatchers.IO))
    }

    /**
     * Sets the fade in volume of a media player.
     *
     * @param mediaPlayer The media player to fade in.
     * @param fadeInSeconds The seconds to fade in the sound.
     */
    private fun setToFadeIn(mediaPlayer: MediaPlayer, fadeInSeconds: Long) {
        // A zero duration means no fade, and the current volume is kept.
        if (fadeInSeconds == 0L) {
            return
        }
        // Volume is set to zero before start() so playback begins silent and the fade raises it.
        mediaPlayer.setVolume(0f, 0f)
        fadeMediaPlayer(mediaPlayer, true, fadeInSeconds)
    }

    /**
     * Sets the fade out volume of a media player.
     *
     * @param mediaPlayer The media player to fade out.
     * @param fadeOutSeconds The seconds to fade out the sound.
     */
    private fun setToFadeOut(mediaPlayer: MediaPlayer, fadeOutSeconds: Long) {
        if (fadeOutSeconds == 0L) {
            return
        }
        setProgressListener(mediaPlayer) { mp, progress ->
            val diff = mp.duration - progress
            // The fade-out starts once the remaining time fits inside the fade length. For a 10 s
            // clip with a 2 s fade, that is at position 8000 ms or later. Returning true closes
            // the listener so the fade starts only once.
            if (diff <= fadeOutSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds) {
                fadeMediaPlayer(mp, false, fadeOutSeconds)
                true
            } else {
                false
            }
        }
    }

    /**
     * Sets a progress listener to a media player.
     *
     * @param mediaPlayer The media player to set the progress listener.
     * @param callback The callback to call when the progress changes.
     */
    private fun setProgressListener(mediaPlayer: MediaPlayer, callback: (MediaPlayer, Int) -> Boolean) {
        var closeListener = false
        var lastProgress = 0
        flow<Unit> {
            // If the player is already at its end, no polling loop is started.
            if (mediaPlayer.currentPosition >= mediaPlayer.duration) {
                closeListener = true
            }
            if (closeListener) {
                return@flow
            }
            delay(PROGRESS_INTERVAL)
            do {
                try {
                    // The callback runs only when the position moves forward, so a paused player does
                    // not trigger it again.
                    if (mediaPlayer.currentPosition > lastProgress) {
                        lastProgress = mediaPlayer.currentPosition
                        closeListener = callback(mediaPlayer, lastProgress)
                    }
                    if (mediaPlayer.currentPosition >= mediaPlayer.duration) {
                        closeListener = true
                        break
                    }
                } catch (ex: IllegalStateException) {
                    Timber.e("MediaPlayer has been released")
                    break
                }
                if (closeListener) {
                    break
                }
                delay(PROGRESS_INTERVAL)
            } while (true)
        }.launchIn(CoroutineScope(Dispatchers.IO))
    }

    /**
     * Releases every player in both maps and empties them.
     */
    fun tearDown() {
        mediaBackgroundReproductions.entries.forEach {
            it.value.mediaPlayer?.stop()
            it.value.mediaPlayer?.release()
            it.value.mediaPlayer = null
        }
        mediaBackgroundReproductions.clear()

        mediaOnePlayReproductions.entries.forEach {
            it.value.mediaPlayer?.stop()
            it.value.mediaPlayer?.release()
            it.value.mediaPlayer = null
        }
        mediaOnePlayReproductions.clear()
    }
}
