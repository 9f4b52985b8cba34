/*
 * Callback that stores each input string, unchanged, into the shared mutable Compose state.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.MutableState

internal class DDMMYYYYDatePreviewTextChange(
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        text.value = input
    }
}
