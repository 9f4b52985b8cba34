/*
 * Wraps a click handler in Compose so that any call arriving within the timeout of the previous
 * call is dropped.
 */
package me.greenlight.fundingsources.ui

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

private const val DEFAULT_DEBOUNCE_TIMEOUT_MS = 300L

@Composable
fun <T> debounce(
    timeoutMillis: Long = DEFAULT_DEBOUNCE_TIMEOUT_MS,
    onClick: (T) -> Unit
): (T) -> Unit {
    val lastTimeClicked = remember { mutableStateOf(0L) }

    return remember(lastTimeClicked, timeoutMillis, onClick) {
        { it: T ->
            val now = SystemClock.uptimeMillis()
            if (now - lastTimeClicked.value > timeoutMillis) {
                onClick(it)
            }
            // The timestamp updates even when a call is dropped. So with the 300 ms default, taps
            // every 200 ms keep every tap after the first suppressed.
            lastTimeClicked.value = now
        }
    }
}
