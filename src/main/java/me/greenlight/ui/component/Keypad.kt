package me.greenlight.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Display2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * Shows key.displayValue centred; the whole full-height Box is the tap target and hands the same
 * Key back.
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
 * Same tap area as KeypadTextButton, but draws icon instead of displayValue, so only the caller
 * pairs icon with key.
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
