/*
 * Draws a numeric entry keypad with four rows of three keys: digits 1 to 9, then a decimal point,
 * zero and a back key. The keypad keeps no state of its own and hands every tap to the caller's
 * onKeyClicked as the tapped Key, so the caller builds and edits the entered value. Keypad
 * arranges the rows, and two private helpers draw either a text key or an icon key with the same
 * clipped, clickable box.
 */
package me.greenlight.movemoney.ui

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * Each row has weight(1f) in the Column, so the rows split its height equally. A 400dp tall keypad
 * gives each row 100dp, and each key takes a third of its row's width for the same reason.
 */
@Composable
fun Keypad(
  onKeyClicked: (Key) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Max)
        .weight(1f),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      KeypadTextButton(
        key = Key.Digit.One,
        onKeyClicked = onKeyClicked,
        modifier = Modifier.weight(1f),
      )

      KeypadTextButton(
        key = Key.Digit.Two,
        onKeyClicked = onKeyClicked,
        modifier = Modifier.weight(1f),
      )

      KeypadTextButton(
        key = Key.Digit.Three,
        onKeyClicked = onKeyClicked,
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
        onKeyClicked = onKeyClicked,
        modifier = Modifier.weight(1f),
      )

      KeypadTextButton(
        key = Key.Digit.Five,
        onKeyClicked = onKeyClicked,
        modifier = Modifier.weight(1f),
      )

      KeypadTextButton(
        key = Key.Digit.Six,
        onKeyClicked = onKeyClicked,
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
        onKeyClicked = onKeyClicked,
        modifier = Modifier.weight(1f),
      )

      KeypadTextButton(
        key = Key.Digit.Eight,
        onKeyClicked = onKeyClicked,
        modifier = Modifier.weight(1f),
      )

      KeypadTextButton(
        key = Key.Digit.Nine,
        onKeyClicked = onKeyClicked,
        modifier = Modifier.weight(1f),
      )
    }

    // The bottom row reads decimal point, zero, back. Only the two non-digit keys get test tags,
    // so UI tests can find them without relying on their displayed content.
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
        onKeyClicked = onKeyClicked,
        modifier = Modifier
          .weight(1f)
          .testTag("keypad:decimal-point"),
      )

      KeypadTextButton(
        key = Key.Digit.Zero,
        onKeyClicked = onKeyClicked,
        modifier = Modifier.weight(1f),
      )

      KeypadIconButton(
        key = Key.Back,
        onKeyClicked = onKeyClicked,
        icon = Icon.ArrowLeft,
        modifier = Modifier
          .weight(1f)
          .testTag("keypad:delete"),
      )
    }
  }
}

/**
 * Draws a key as its displayValue text. fillMaxHeight stretches the box to the full row height, so
 * the tappable area covers the whole cell and not just the text.
 */
@Composable
private fun KeypadTextButton(
  key: Key,
  onKeyClicked: (Key) -> Unit,
  modifier: Modifier = Modifier
) {
  val shape = GLUiTheme.shapes.button.primary
  Box(
    modifier = modifier
      .fillMaxHeight()
      .clip(shape.shape)
      .clickable {
        onKeyClicked(key)
      },
    contentAlignment = Alignment.Center,
  ) {
    Element.Text.Display2(
      text = key.displayValue,
    )
  }
}

/**
 * Works the same way as KeypadTextButton but shows the given icon instead of text. It is used only
 * for the back key.
 */
@Composable
private fun KeypadIconButton(
  key: Key,
  onKeyClicked: (Key) -> Unit,
  icon: Icon,
  modifier: Modifier = Modifier
) {
  val shape = GLUiTheme.shapes.button.primary
  Box(
    modifier = modifier
      .fillMaxHeight()
      .clip(shape.shape)
      .clickable {
        onKeyClicked(key)
      },
    contentAlignment = Alignment.Center,
  ) {
    icon.Md()
  }
}

/**
 * The preview needs GLUiTheme around the keypad because both button helpers read their shape from
 * GLUiTheme.shapes. Taps are ignored here.
 */
@Preview
@Composable
private fun KeypadPreview() {
  GLUiTheme {
    Keypad(onKeyClicked = {})
  }
}
