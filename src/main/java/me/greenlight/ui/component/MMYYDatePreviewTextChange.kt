/*
 * Callback that writes each input string, unaltered and unvalidated, over the shared state's
 * value.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.MutableState

internal class MMYYDatePreviewTextChange(
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        text.value = input
    }
}
