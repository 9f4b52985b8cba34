/*
 * Pairs an audio id and two playback flags with a mutable, nullable player.
 */
package me.greenlight.learn.ui.model

import android.media.MediaPlayer

data class LearnSoundItem(
    val audioId: Int,
    val saveAfterPause: Boolean,
    val keepPlaying: Boolean,
    var mediaPlayer: MediaPlayer?
)
