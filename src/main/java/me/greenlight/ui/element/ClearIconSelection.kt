/*
 * Clears the shared icon selection when invoked, leaving no icon chosen.
 */
package me.greenlight.ui.element

import androidx.compose.runtime.MutableState

private class ClearIconSelection(private val selectedIconState: MutableState<Icon?>) :
    () -> Unit {
    override fun invoke() {
        selectedIconState.value = null
    }
}
