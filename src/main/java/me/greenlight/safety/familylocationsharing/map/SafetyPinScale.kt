package me.greenlight.safety.familylocationsharing.map

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.familylocationsharing.ext.BitmapTextSize

/**
 * An enum class to define the scale of the map pin.
 *
 * @property scaleValue the scale value for the map pin.
 */
@ExcludeFromGeneratedCoverageReport
enum class SafetyPinScale(private val scaleValue: Double) {
    /**
     * Scaled sizes truncate toward zero, e.g. MEDIUM turns 45 into 33 (from 33.75).
     */
    LARGE(1.0),
    MEDIUM(0.75),
    SMALL(0.5);

    /**
     * Method to apply the defined scale value to a given size.
     * @return the scaled size for the map pin.
     */
    fun applyScale(size: Int) = (size * scaleValue).toInt()

    /**
     * The when is exhaustive, so a new scale won't compile until it maps to a text size.
     */
    fun toBitmapTextSize(): BitmapTextSize {
        return when (this) {
            LARGE -> BitmapTextSize.LARGE
            MEDIUM -> BitmapTextSize.MEDIUM
            SMALL -> BitmapTextSize.SMALL
        }
    }
}
