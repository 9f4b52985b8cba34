/*
 * Plays one short vibration at one of two preset strengths. The public method finds a Vibrator for
 * the platform level, and the private overload picks the vibrate call that level supports. A null
 * context or a missing service returns null and does not vibrate.
 */
package me.greenlight.common.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object VibrationHelper {

    fun triggerHapticFeedback(
        context: Context?,
        intensity: HapticFeedbackIntensity = HapticFeedbackIntensity.MEDIUM,
    ): Unit? {
        // From API 31 the vibrator is VibratorManager's default one. Older levels get it from the
        // vibrator service directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager?
            triggerHapticFeedback(vibratorManager?.defaultVibrator, intensity)
        } else {
            val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            triggerHapticFeedback(vibrator, intensity)
        }
    }

    private fun triggerHapticFeedback(
        vibrator: Vibrator?,
        intensity: HapticFeedbackIntensity,
    ): Unit? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(
                VibrationEffect.createOneShot(
                    intensity.timeMillis,
                    intensity.amplitude
                )
            )
        } else {
            // Below API 26 only the duration is used and the amplitude is ignored.
            vibrator?.vibrate(intensity.timeMillis)
        }
    }

    enum class HapticFeedbackIntensity(
        val amplitude: Int,
        val timeMillis: Long,
    ) {
        LOW(25, 50),
        MEDIUM(50, 50)
    }
}
