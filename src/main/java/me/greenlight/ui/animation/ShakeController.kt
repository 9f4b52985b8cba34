/*
 * Flips a Compose state boolean on each shake() call, so observers react to each change rather
 * than to its value.
 */
package me.greenlight.ui.animation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ShakeController internal constructor() {
    var trigger by mutableStateOf(false)
        private set

    fun shake() {
        trigger = !trigger
    }
}
