/*
 * Draws repeating pulse circles on a Google map and lifts the map's watermark view. Each animator
 * adds its own circle when built and redraws it on every frame, and starting it is left to the
 * caller.
 */
package me.greenlight.safety.ext

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View

import androidx.annotation.DimenRes

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun GoogleMap.createPulseAnimator(
    latLng: LatLng,
    delayMultiplier: Int,
    mapPulse: MapPulse
) = ValueAnimator.ofInt(PULSE_ANIMATION_FROM, mapPulse.pulseToAnimation).apply {
    duration = PULSE_ANIMATION_DURATION
    repeatCount = ValueAnimator.INFINITE
    repeatMode = ValueAnimator.RESTART
    // Staggers the pulses: a delayMultiplier of 2 starts after 800 ms, with each cycle then
    // lasting 2000 ms.
    startDelay = delayMultiplier * PULSE_ANIMATION_DELAY

    // Before start the value is 0, so the circle begins at radius 0 with alpha 70 * 3 = 210 for
    // BIG_RED_SOS.
    val circle = addCircle(
        CircleOptions()
            .center(latLng)
            .radius((animatedValue as Int).toDouble())
            .fillColor(
                Color.argb(
                    ((mapPulse.pulseToAnimation - animatedValue as Int) *
                        mapPulse.colorFractionAnimation).toInt(),
                    PULSE_RGB.first,
                    PULSE_RGB.second,
                    PULSE_RGB.third
                )
            )
            .strokeWidth(PULSE_ANIMATION_CIRCLE_STROKE_WIDTH)
    )

    addUpdateListener {
        circle.center = latLng
        circle.radius = (it.animatedValue as Int).toDouble()
        // Alpha falls as the radius grows: at 35 of 70 it is (70 - 35) * 3 = 105, reaching 0 at
        // the largest radius.
        circle.fillColor = Color.argb(
            ((mapPulse.pulseToAnimation - (it.animatedValue as Int)) *
                mapPulse.colorFractionAnimation).toInt(),
            PULSE_RGB.first,
            PULSE_RGB.second,
            PULSE_RGB.third
        )
        circle.strokeWidth = PULSE_ANIMATION_CIRCLE_STROKE_WIDTH
    }
}

private val PULSE_RGB = Triple(211, 20, 0)

private const val PULSE_ANIMATION_CIRCLE_STROKE_WIDTH = 0f
private const val PULSE_ANIMATION_COUNT = 2
private const val PULSE_ANIMATION_FROM = 0
private const val PULSE_ANIMATION_DURATION = 2_000L
private const val PULSE_ANIMATION_DELAY = 400L

/**
 * Sets only the bottom padding and clears the others to 0, and does nothing if no view carries the
 * GoogleWatermark tag.
 */
@ExcludeFromGeneratedCoverageReport
fun MapView.pushWatermarkLogoUp(@DimenRes by: Int) {
    (this.findViewWithTag<View>("GoogleWatermark"))
        ?.setPadding(0, 0, 0, resources.getDimensionPixelSize(by))
}
