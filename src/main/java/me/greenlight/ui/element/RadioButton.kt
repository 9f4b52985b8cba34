/*
 * Draws a themed radio button as two Canvas circles: a stroked outer ring and a filled center dot
 * whose radius animates between zero and half the dot size as selection changes. Click handling,
 * ripple and minimum touch size are attached only when a click callback is given. The preview
 * renders it for each selected and enabled pairing.
 */
package me.greenlight.ui.element

import androidx.compose.material.ripple
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

/**
 * Element.RadioButton.
 *
 * onClick 이 null 이면 선택 동작 없이 상태만 표시한다.
 */
@Composable
fun Element.RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Animates toward 11dp (half of 22dp) when selected and 0dp otherwise over 100ms, so the dot
    // grows and shrinks instead of snapping.
    val dotRadius = animateDpAsState(
        targetValue = if (selected) RadioButtonDotSize / 2 else 0.dp,
        animationSpec = tween(durationMillis = RadioAnimationDuration),
        label = "",
    )
    // The resulting State holds the primary color when enabled and selected, and the line color in
    // every other case.
    val radioColor = glUiRadioButtonColors().radioColor(enabled, selected)
    val selectableModifier = if (onClick != null) {
        // The ripple is unbounded with a 24dp radius, so it spreads past the 30dp drawing into a
        // 48dp circle.
        Modifier.selectable(
            selected = selected,
            onClick = onClick,
            enabled = enabled,
            role = Role.RadioButton,
            interactionSource = interactionSource,
            indication = ripple(bounded = false, radius = RadioButtonRippleRadius),
        )
    } else Modifier

    // Modifier order matters: touch size and the selectable area apply to the outer bounds, then
    // wrapContentSize centers the 2dp-padded 30dp drawing (34dp in all) inside them.
    Canvas(
        modifier
            .then(if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier)
            .then(selectableModifier)
            .wrapContentSize(Alignment.Center)
            .padding(RadioButtonPadding)
            .requiredSize(RadioButtonSize),
    ) {
        val strokeWidth = RadioStrokeWidth.toPx()
        // Insetting by half the stroke keeps the 2dp ring inside the bounds: it is drawn at 15 − 1
        // = 14dp radius, so its outer edge lands on 15dp.
        val halfStroke = strokeWidth / 2
        drawCircle(
            color = radioColor.value,
            radius = RadioRadius.toPx() - halfStroke,
            style = Stroke(strokeWidth),
        )
        // Once the animation has reached 0dp no dot is drawn; fully selected, the dot radius is 11
        // − 1 = 10dp.
        if (dotRadius.value > 0.dp) {
            drawCircle(
                color = radioColor.value,
                radius = dotRadius.value.toPx() - halfStroke,
                style = Fill,
            )
        }
    }
}

/**
 * Disabled shares the unselected line color, so a disabled button shows selection only by its dot.
 */
@Composable
private fun glUiRadioButtonColors(): RadioButtonColors = RadioButtonDefaults.colors(
    selectedColor = GLUiTheme.colors.primary,
    unselectedColor = GLUiTheme.colors.line,
    disabledColor = GLUiTheme.colors.line,
)

/**
 * The empty onClick makes the selectable and touch-size path active in each rendered case.
 */
@Preview
@Composable
internal fun RadioButtonPreview(
    @PreviewParameter(RadioButtonPreviewDataProvider::class) data: RadioButtonPreviewData,
) {
    GLUiTheme {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Element.Text.Title4(text = "selected=${data.selected}, enabled=${data.enabled}")
            Element.RadioButton(
                selected = data.selected,
                onClick = { },
                modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                enabled = data.enabled,
            )
        }
    }
}

private const val RadioAnimationDuration = 100
private val RadioButtonRippleRadius = 24.dp
private val RadioButtonPadding = 2.dp
private val RadioButtonSize = 30.dp
private val RadioRadius = RadioButtonSize / 2
private val RadioButtonDotSize = 22.dp
private val RadioStrokeWidth = 2.dp
