/*
 * Shows a card with a sparkle icon and one line of text that reports a calculation in progress or
 * its outcome. CalculationRunning first builds an animated gradient brush, then passes it with the
 * optional result to createAnnotatedString. That function picks the text: a placeholder painted
 * with the moving brush while the result is null or blank, or a formatted message whose result
 * span uses title typography. The infinite transition's changing progress value yields a fresh
 * brush, so recomposition drives the shimmer.
 */
package me.greenlight.routines.recurringtransfers.ui.home

import android.graphics.Shader
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import me.greenlight.routines.R
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

@Composable
fun CalculationRunning(
    modifier: Modifier = Modifier,
    calculationResult: String? = null,
) {
    val animatedBrush = createAnimatedShaderBrush()
    val annotatedString = createAnnotatedString(calculationResult, animatedBrush)

    Surface(
        color = GLUiTheme.colors.accentSurface,
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = GLUiTheme.shapes.card.flat.shape,
        border = GLUiTheme.shapes.card.flat.borderStroke,
        onClick = {}
    ) {
        Row(
            modifier = Modifier
                .padding(PaddingValues(GLUiTheme.spacing.md)),
            horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon.Sparkle.Sm()

            Element.Text.Description(
                text = annotatedString
            )
        }
    }
}

@Composable
private fun createAnimatedShaderBrush(): Brush {
    // Pairs of color and stop position: the tertiary color sits at 0.4, between the subdued color
    // at 0.2 and 0.6, giving a bright band in the middle of each gradient span.
    val colors =
        listOf(
            GLUiTheme.colors.onSupplementarySurfaceSubdued to .2f,
            GLUiTheme.colors.tertiary to .4f,
            GLUiTheme.colors.onSupplementarySurfaceSubdued to .6f
        )

    val transitionAnimation = rememberInfiniteTransition(label = ANIMATE_TEXT_COLOR)
    // Progress moves linearly from -1.5 to 1.5 over two seconds, then jumps back to -1.5 and
    // starts again.
    val animationProgress by transitionAnimation.animateFloat(
        initialValue = -LIMIT,
        targetValue = LIMIT,
        animationSpec = infiniteRepeatable(
            tween(
                durationMillis = ANIMATION_DURATION,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = ANIMATE_TEXT_COLOR
    )

    // Keying remember on the progress makes a new brush object for each new value, so createShader
    // runs again with the current offset.
    return remember(animationProgress) {
        object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                // The gradient start slides across the text as a multiple of its width: with width
                // 200, progress -1.5 gives -300, 0 gives 0 and 1.5 gives 300.
                val offset = size.width * animationProgress
                val colorStops = colors.map { it.first }
                val colorWeights = colors.map { it.second }

                // Each gradient span is 1.5 widths long, and Repeated tiling fills the text
                // outside that span; at width 200 and progress 0 one span runs from 0 to 300.
                return LinearGradientShader(
                    from = Offset(offset, 0f),
                    to = Offset(offset + size.width * LIMIT, 0f),
                    tileMode = TileMode.Repeated,
                    colors = colorStops,
                    colorStops = colorWeights
                )
            }
        }
    }
}

@Composable
private fun createAnnotatedString(
    calculationResult: String?,
    animatedBrush: Brush
): AnnotatedString {
    return if (calculationResult.isNullOrBlank()) {
        val placeholder =
            stringResource(R.string.routines_recurring_transfers_calculation_in_progress)

        buildAnnotatedString {
            withStyle(
                SpanStyle(
                    brush = animatedBrush
                )
            ) {
                append(placeholder)
            }
        }
    } else {
        val valueStr = stringResource(
            R.string.routines_recurring_transfers_calculation_done,
            calculationResult
        )

        // End is start plus length, and addStyle treats its end as exclusive, so the style covers
        // the whole result; for "Total 25" with result "25", indexOf gives 6 and end is 8.
        val valueRange = valueStr.indexOf(calculationResult).let { start ->
            val end = start + calculationResult.length
            start..end
        }

        buildAnnotatedString {
            append(valueStr)
            addStyle(
                style = GLUiTheme.typography.title5.toSpanStyle(),
                start = valueRange.first,
                end = valueRange.last
            )
        }
    }
}

private const val LIMIT = 1.5f
private const val ANIMATE_TEXT_COLOR = "AnimateTextColor"
private const val ANIMATION_DURATION = 2000

/**
 * Calls the card with no result, so it shows the animated placeholder text.
 */
@Composable
private fun CalculationRunningPreview() = GLUiTheme {
    CalculationRunning()
}
