/*
 * Adds pinch-to-zoom and panning to a composable by keeping a scale and an offset in remembered
 * state and drawing the content through a clipped graphics layer with them. During each gesture,
 * every pointer event moves the offset by its pan, clamped by calculateOffset so scaled content
 * stays within its edges. Only two-pointer events change the scale. Each raw motion event tells
 * the caller whether the scale differs from 1.
 */
package me.greenlight.credit.ui.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Scale 1 shows the content at its unscaled size.
 */
private const val MIN_DEFAULT_ZOOM = 1F
private const val MAX_DEFAULT_ZOOM = 3F

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.zoomable(
    minZoom: Float = MIN_DEFAULT_ZOOM,
    maxZoom: Float = MAX_DEFAULT_ZOOM,
    verticalPan: Pan = Pan(),
    horizontalPan: Pan = Pan(),
    onZoomChanged: (Boolean) -> Unit = {}, // True - zooming. False - not zooming
) = composed {

    // Without an explicit pan length, the screen size is used as the pannable length
    val width = horizontalPan.maxLength
        ?: with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
    val height = verticalPan.maxLength
        ?: with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.roundToPx() }

    // The spy always calls the newest callback, even when the caller passes a new lambda, without
    // the modifier restarting.
    val latestOnZoomChanged by rememberUpdatedState(onZoomChanged)
    // Scale and offset survive recomposition and start unscaled and uncentred-free at zero.
    var scale by remember { mutableStateOf(1F) }
    var offset by remember { mutableStateOf(Offset.Zero) }

    then(
        Modifier
            .clipToBounds()
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            }
            .motionEventSpy {
                latestOnZoomChanged(scale != 1F)
            }
            .pointerInput(Unit) {
                // The inner loop runs until no pointer is pressed, so one pass covers one whole
                // touch.
                awaitEachGesture {
                    awaitFirstDown()
                    do {
                        val event = awaitPointerEvent()
                        val panChange = event.calculatePan()

                        // The pan uses the scale from before this event's zoom, because the zoom
                        // step comes after it.
                        offset = Offset(
                            calculateOffset(
                                { offset.x },
                                { panChange.x },
                                scale,
                                width,
                                horizontalPan.isEnabled,
                            ),
                            calculateOffset(
                                { offset.y },
                                { panChange.y },
                                scale,
                                height,
                                verticalPan.isEnabled,
                            ),
                        )

                        // One finger only pans, and only an event with exactly two pointers zooms.
                        // Consuming those changes keeps other handlers from acting on the pinch.
                        if (event.changes.size == 2) {
                            scale = (scale * event.calculateZoom())
                                .coerceIn(minZoom, maxZoom)
                            event.changes.forEach { it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
    )
}

private fun calculateOffset(
    currentOffset: () -> Float,
    calculatedOffset: () -> Float,
    scale: Float,
    maxLength: Int,
    isOffsetEnabled: Boolean,
): Float {
    val deltaOffset = currentOffset()
    // A disabled axis keeps its current offset and ignores the pan.
    if (!isOffsetEnabled) return deltaOffset

    // Half of the extra length gained by scaling, available on each side
    val extraLength: Float = (scale - 1) * maxLength / 2
    return (deltaOffset + scale * calculatedOffset()).coerceIn(-extraLength, extraLength)
}
