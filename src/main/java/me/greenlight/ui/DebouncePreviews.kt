/*
 * Previews a button whose click lambda is wrapped by debounced with 2500 ms. The button's label
 * shows the uptime stored the last time that lambda ran.
 */
package me.greenlight.ui

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full

private object DebouncePreviews {
    @Preview
    @Composable
    private fun DebounceContent() {
        // Holds SystemClock.uptimeMillis from the last run. 0L means it has not run yet and shows
        // as 0s.
        var debouncedClick by remember { mutableStateOf(0L) }
        val button = debounced(2500L) { debouncedClick = SystemClock.uptimeMillis() }

        // The label turns milliseconds into a Duration, so a stored value of 2500 reads 2.5s. The
        // label changes only when debouncedClick is written.
        Element.Button.Primary.Full(debouncedClick.toDuration(DurationUnit.MILLISECONDS).toString(), button)
    }
}
