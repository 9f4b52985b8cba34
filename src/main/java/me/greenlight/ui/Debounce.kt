/*
 * Turns a click handler into one that ignores calls arriving within a timeout of the previous
 * call, and previews it with a button that toggles its label.
 */
package me.greenlight.ui

import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Element
import android.os.SystemClock

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import me.greenlight.ui.token.GLUiTheme

/**
 * Wraps a click handler so that rapid repeated invocations within [timeoutMillis] are ignored.
 */
@Composable
fun debounced(
    timeoutMillis: Long = DEFAULT_DEBOUNCE_TIMEOUT_MS,
    onClick: () -> Unit,
): () -> Unit {
    // Starts at 0, so the first call passes as long as device uptime already exceeds
    // timeoutMillis.
    val lastTimeClicked = remember { mutableStateOf(0L) }

    return remember(
        key1 = lastTimeClicked,
        key2 = timeoutMillis,
        key3 = onClick,
    ) {
        {
            val currentTimeMillis = SystemClock.uptimeMillis()
            // Every call, accepted or not, resets lastTimeClicked, so taps every 200 ms with a 300
            // ms timeout keep being dropped until a gap longer than 300 ms occurs; the comparison
            // is strict, so a gap of exactly 300 ms is also ignored.
            if (currentTimeMillis - lastTimeClicked.value > timeoutMillis) {
                onClick()
            }
            lastTimeClicked.value = currentTimeMillis
        }
    }
}

const val DEFAULT_DEBOUNCE_TIMEOUT_MS = 300L

@Composable
private fun DebouncePreview() = GLUiTheme {
    val isNavBarPreviewOn = remember { mutableStateOf(false) }

    val clickHandler = debounced {
        isNavBarPreviewOn.value = !isNavBarPreviewOn.value
    }

    Box(modifier = Modifier.padding(24.dp)) {
        Element.Button.Primary.Full(
            text = if (isNavBarPreviewOn.value) "OFF" else "ON",
            onClick = debounced(onClick = clickHandler),
        )
    }
}
