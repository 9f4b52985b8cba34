package me.greenlight.ui.element

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

/**
 * # [Circular]
 *
 * يرسم جهاز قياس تقدم دائري.
 *
 * @param progress نسبة التقدم من 0.0 إلى 1.0.
 * @param size حجم ال indicator.
 * @param modifier تعديل ليتم تطبيقه على هذا ال Layout.
 * @param progressColor اللون المطلوب رسمه على ال indicator وعكس التقدم.
 * @param backgroundColor اللون المطلوب رسمه لعكس ال remaining progress.
 * @param strokeWidth ال Stroke linewidth المطلوب رسمه على ال indicator.
 * @param reverseAngle إذا كان true، يُعكس ال indicator أفقياً فيُرسم التقدم عكس اتجاه عقارب الساعة.
 * @param strokeCap ال Stroke cap لرسم ال indicator line.
 */
@Composable
fun Element.Progress.Circular(
    progress: Float,
    size: Dp,
    modifier: Modifier = Modifier,
    progressColor: Color = GLUiTheme.colors.primaryVariant,
    backgroundColor: Color = GLUiTheme.colors.line,
    strokeWidth: Dp = size / 5,
    reverseAngle: Boolean = false,
    strokeCap: StrokeCap = StrokeCap.Round
) {
    // A negative scaleX mirrors the indicator within its bounds, so the arc sweeps
    // counter-clockwise. The default stroke is size / 5, so 32dp gives 6.4dp.
    CircularProgressIndicator(
        progress = progress,
        modifier = modifier
            .size(size)
            .scale(
                scaleX = if (reverseAngle) -1f else 1f,
                scaleY = 1f
            ),
        color = progressColor,
        strokeWidth = strokeWidth,
        backgroundColor = backgroundColor,
        strokeCap = strokeCap
    )
}

/**
 * # [Infinite]
 *
 * يرسم دائري، لا نهائية وغير محددة progress indicator.
 *
 * @param modifier تعديل ليتم تطبيقه على هذا ال layout.
 * @param color اللون المطلوب رسمه على ال indicator.
 * @param strokeWidth ال Stroke linewidth المطلوب رسمه على ال indicator.
 * @param backgroundColor اللون المطلوب رسمه لعكس ال remaining progress.
 * @param strokeCap ال Stroke cap لرسم ال indicator line.
 */
@Composable
fun Element.Progress.Circular.Infinite(
    modifier: Modifier = Modifier,
    color: Color = GLUiTheme.colors.primary,
    strokeWidth: Dp = IndeterminateProgressWidth,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Round
) {
    // Leaving out progress makes this the animated, indeterminate form.
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth,
        backgroundColor = backgroundColor,
        strokeCap = strokeCap
    )
}

/**
 * # [Horizontal]
 *
 * يرسم أفقي progress indicator.
 *
 * @param progress نسبة التقدم من 0.0 إلى 1.0؛ القيم الأقل من 0.01 لا ترسم أي تقدم.
 * @param modifier تعديل ليتم تطبيقه على هذا ال component.
 * @param progressColor لون ال indicator.
 * @param backgroundColor اللون المطلوب رسمه لعكس ال remaining progress.
 */
@Composable
fun Element.Progress.Horizontal(
    progress: Float,
    modifier: Modifier = Modifier,
    progressColor: Color = GLUiTheme.colors.tertiary,
    backgroundColor: Color = GLUiTheme.colors.tertiary.copy(alpha = 0.15f)
) {
    // The default minimum size of 240 × 4 dp applies only when the caller's modifier does not
    // constrain the size.
    Canvas(
        modifier
            .progressSemantics(progress)
            .defaultMinSize(minWidth = HorizontalProgressWidth, minHeight = HorizontalProgressHeight),
    ) {
        // The stroke is as thick as the canvas is tall, so the bar fills the height: 4dp by
        // default, or whatever height the caller's modifier sets.
        val strokeWidth = size.height
        // The track is drawn first so that the progress line paints over it.
        drawHorizontalProgressBackground(backgroundColor, strokeWidth)

        // Values below 0.01, including negatives, draw only the track, and values above 1 are
        // clamped so the bar never passes the full width.
        if (progress >= 0.01f) {
            drawHorizontalProgress(0f, progress.coerceIn(0f, 1f), progressColor, strokeWidth)
        }
    }
}

private fun DrawScope.drawHorizontalProgress(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float
) {
    val width = size.width
    val height = size.height

    // Start drawing from the vertical center of the stroke:
    val yOffset = height / 2

    val isLtr = layoutDirection == LayoutDirection.Ltr
    // In right-to-left layouts the fractions are mirrored. At progress 0.7 the bar spans 0.3 ×
    // width to width, so it grows from the right edge.
    val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width

    // Offset both ends inward by half the stroke so the round caps stay within bounds:
    val strokeCorrection = strokeWidth / 2
    // The round caps stick out by half the stroke past each end, so both ends move inward by that
    // amount. For example, with width 240 and stroke 4, the full track runs from 2 to 238 and its
    // caps cover 0 to 240. At progress 0.5 the bar ends at 118, and its cap reaches 120.
    val correctedStart = (barStart + strokeCorrection).coerceIn(0f, width)
    val correctedEnd = (barEnd - strokeCorrection).coerceIn(0f, width)

    drawLine(
        color = color,
        start = Offset(correctedStart, yOffset),
        end = Offset(correctedEnd, yOffset),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round
    )
}

private fun DrawScope.drawHorizontalProgressBackground(
    color: Color,
    strokeWidth: Float
) {
    drawHorizontalProgress(0f, 1f, color, strokeWidth)
}

private val HorizontalProgressHeight: Dp = 4.dp
private val HorizontalProgressWidth: Dp = 240.dp
/**
 * This value is used as the indeterminate indicator's stroke width.
 */
private val IndeterminateProgressWidth: Dp = 4.dp

@Preview
@Composable
fun ProgressCircularPreview() {
    GLUiTheme {
        Element.Progress.Circular(
            progress = 0.2f,
            size = 32.dp,
            progressColor = GLUiTheme.colors.onWarningAsset,
            backgroundColor = GLUiTheme.colors.onWarningAsset.copy(alpha = 0.3f),
            strokeCap = StrokeCap.Round,
            reverseAngle = false
        )
    }
}

@Preview
@Composable
fun ProgressCircularReversedPreview() {
    GLUiTheme {
        Element.Progress.Circular(
            progress = 0.5f,
            size = 32.dp,
            progressColor = GLUiTheme.colors.onNegativeAsset,
            backgroundColor = GLUiTheme.colors.onNegativeAsset.copy(alpha = 0.3f),
            strokeCap = StrokeCap.Round,
            reverseAngle = true
        )
    }
}

@Preview
@Composable
fun ProgressHorizontalPreview() {
    GLUiTheme {
        Element.Progress.Horizontal(
            progress = 0.7f,
            progressColor = GLUiTheme.colors.tertiary,
            backgroundColor = GLUiTheme.colors.tertiary.copy(alpha = 0.3f)
        )
    }
}

@Preview
@Composable
fun ProgressCircularInfinitePreview() {
    GLUiTheme {
        Element.Progress.Circular.Infinite(
            color = GLUiTheme.colors.primary,
            backgroundColor = Color.Transparent,
            strokeCap = StrokeCap.Round
        )
    }
}
