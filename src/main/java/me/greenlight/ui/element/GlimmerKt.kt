/*
 * Provides a Compose modifier that draws a moving, tilted gradient band over a composable's
 * content. onGloballyPositioned stores the layout size in remembered state. That state sets the
 * infinite animation's end point and the band height used when drawing. Each frame turns the
 * animated offset into a band rotated about the top-left corner. A preview shows the effect on a
 * grey square.
 */
@file:JvmName("GlimmerKt")

package me.greenlight.ui.element

import me.greenlight.ui.component.PreviewsGL
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.tan

fun Modifier.glimmer(
    gradientColor: List<Color> = Glimmer.DEFAULT_COLORS,
    durationMs: Int = Glimmer.DEFAULT_DURATION,
    delayMs: Int = Glimmer.DEFAULT_DELAY,
    rotationAngle: Float = Glimmer.DEFAULT_ROTATION_ANGLE,
    gradientWidth: Dp = Glimmer.DEFAULT_GRADIENT_WIDTH
): Modifier = composed {
    // Starts at zero, so until layout reports a size the animation runs only from -gradientWidthPx
    // to +gradientWidthPx.
    val size = remember {
        mutableStateOf(IntSize.Zero)
    }

    val localDensity = LocalDensity.current

    val gradientWidthPx = with(localDensity) { gradientWidth.toPx() }

    // Converts degrees to radians; 20 degrees gives about 0.349.
    val radians = rotationAngle * PI.toFloat() / 180

    val infiniteTransition = rememberInfiniteTransition()

    // With a 200 px width and a 20 px band, the value runs from -20 to 220, so the band starts and
    // ends fully outside the content. The tween delay applies to every repeat, so each cycle
    // pauses for delayMs and then moves linearly for durationMs.
    val animation = infiniteTransition.animateFloat(
        initialValue = -gradientWidthPx,
        targetValue = size.value.width + gradientWidthPx,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMs,
                delayMillis = delayMs,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // Keyed on every value the lambda captures. animation.value is read only inside the draw, so
    // each animation frame redraws without recomposing.
    val onDraw: ContentDrawScope.() -> Unit = remember(size, animation, radians, gradientWidthPx, rotationAngle, gradientColor) {
        {
            // Content is drawn first so the band paints over it.
            drawContent()

            val height = size.value.height.toFloat()

            // Sweep a rotated gradient band across the content
            val startX = animation.value * cos(radians)
            // After the rotation below, the point (startX, startY) lands at (animation.value, 0).
            // At 20 degrees and a value of 100: startX ≈ 93.97, startY ≈ -34.2, and the point maps
            // back to (100, 0).
            val startY = -startX * tan(radians)

            // This is the band's right edge, not its width. In rotated space the band spans
            // gradientWidthPx / cos(angle), for example 20 / 0.94 ≈ 21.3 px.
            val rectWidth = startX + (gradientWidthPx / cos(radians))

            // The gradient spans the band itself, so its colors move with the sweep.
            val gradientShader = Brush.horizontalGradient(
                colors = gradientColor,
                startX = startX,
                endX = rectWidth
            )

            // rotate takes degrees, so rotationAngle is passed here rather than radians. The pivot
            // at the origin matches the startY calculation.
            withTransform({ rotate(rotationAngle, Offset(0f, 0f)) }) {
                // The size expression reduces to the band's width by the content height.
                drawRect(
                    brush = gradientShader,
                    topLeft = Offset(startX, startY),
                    size = Size(rectWidth - startX, (height + startY) - startY)
                )
            }
        }
    }

    // Storing the size triggers recomposition, which gives the animation its new end point.
    val onGloballyPositioned = remember(size) {
        { coordinates: LayoutCoordinates ->
            size.value = coordinates.size
        }
    }

    Modifier
        .drawWithContent(onDraw)
        .onGloballyPositioned(onGloballyPositioned)
}

/**
 * Shows a faster glimmer on a 200 dp grey box: a 500 ms pause, a 1000 ms sweep and a 20 dp band.
 */
@PreviewsGL
@Composable
private fun PreviewTertiarySmallAnimated() {
    GLUiTheme {
        Box(
            modifier = Modifier
                .size(200.dp)
                .background(Color.Gray)
                .glimmer(
                    durationMs = 1000,
                    delayMs = 500,
                    rotationAngle = 20f,
                    gradientColor = listOf(
                        Color.Transparent, Color.White, Color.Transparent
                    ),
                    gradientWidth = 20.dp
                )
        )
    }
}
