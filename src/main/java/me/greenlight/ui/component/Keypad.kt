/*
 * Renders a keypad of four rows with three keys each, and reports every tap through one onKeyClick
 * callback that receives the tapped Key. Keypad's invoke lays out the rows and places one private
 * button composable in each cell. Each button fills its cell and passes its own Key to the
 * callback when clicked. Text buttons show the key's displayValue, while the back key shows an
 * icon instead. The keypad keeps no state, so collecting and editing the entered value is up to
 * the caller.
 */
package me.greenlight.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * fillMaxHeight together with the row's IntrinsicSize.Max height makes the whole cell, not just
 * the glyph, the click target, and gives every cell in a row the same height.
 */
@Composable
private fun KeypadTextButton(
    key: Key,
    onKeyClick: (Key) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clickable { onKeyClick(key) },
        contentAlignment = Alignment.Center,
    ) {
        Element.Text.Display2(key.displayValue)
    }
}

/**
 * Works like KeypadTextButton but draws icon in place of text, so the key's displayValue is never
 * shown for keys rendered this way.
 */
@Composable
private fun KeypadIconButton(
    key: Key,
    onKeyClick: (Key) -> Unit,
    icon: Icon,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clickable { onKeyClick(key) },
        contentAlignment = Alignment.Center,
    ) {
        icon.Md()
    }
}

@Preview
@Composable
internal fun KeypadPreview() {
    GLUiTheme {
    }
}

object Keypad {

    /**
     * Only the decimal-point and back cells get these tags; digit cells carry none, so tests must
     * find digits some other way.
     */
    object TestTag {
        const val delete = "keypad:delete"
        const val decimalPoint = "keypad:decimal-point"
    }

    /**
     * As operator invoke, this lets callers write Keypad(onKeyClick = ...) like a plain composable
     * function; modifier goes on the outer Column, and its size is what the rows and cells divide
     * among themselves.
     */
    @Composable
    operator fun invoke(
        onKeyClick: (Key) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // weight(1f) on each of the four rows splits the Column's height equally among them,
            // so the size of the keypad follows the modifier the caller supplies.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Every cell uses weight(1f), so the three keys in a row split its width into
                // equal thirds whatever their content.
                KeypadTextButton(
                    key = Key.Digit.One,
                    onKeyClick = onKeyClick,
                    modifier = Modifier.weight(1f),
                )
                KeypadTextButton(
                    key = Key.Digit.Two,
                    onKeyClick = onKeyClick,
                    modifier = Modifier.weight(1f),
                )
                KeypadTextButton(
                    key = Key.Digit.Three,
                    onKeyClick = onKeyClick,
                    modifier = Modifier.weight(1f),
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                KeypadTextButton(
                    key = Key.Digit.Four,
                    onKeyClick = onKeyClick,
                    modifier = Modifier.weight(1f),
                )
                KeypadTextButton(
                    key = Key.Digit.Five,
                    onKeyClick = onKeyClick,
                    modifier = Modifier.weight(1f),
                )
                KeypadTextButton(
                    key = Key.Digit.Six,
                    onKeyClick = onKeyClick,
                    modifier = Modifier.weight(1f),
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                KeypadTextButton(
                    key = Key.Digit.Seven,
                    onKeyClick = onKeyClick,
                    modifier = Modifier.weight(1f),
                )
                KeypadTextButton(
                    key = Key.Digit.Eight,
                    onKeyClick = onKeyClick,
                    modifier = Modifier.weight(1f),
                )
                KeypadTextButton(
                    key = Key.Digit.Nine,
                    onKeyClick = onKeyClick,
                    modifier = Modifier.weight(1f),
                )
            }

            // The bottom row holds, from left to right, the decimal point, zero and back; it is
            // the only row whose cells carry test tags.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                KeypadTextButton(
                    key = Key.DecimalPoint,
                    onKeyClick = onKeyClick,
                    modifier = Modifier
                        .weight(1f)
                        .testTag(TestTag.decimalPoint),
                )
                KeypadTextButton(
                    key = Key.Digit.Zero,
                    onKeyClick = onKeyClick,
                    modifier = Modifier.weight(1f),
                )
                // The cell is tagged delete although its key is Key.Back, so tests address it
                // through TestTag.delete while the callback receives Key.Back.
                KeypadIconButton(
                    key = Key.Back,
                    icon = Icon.ArrowLeft,
                    onKeyClick = onKeyClick,
                    modifier = Modifier
                        .weight(1f)
                        .testTag(TestTag.delete),
                )
            }
        }
    }
}
