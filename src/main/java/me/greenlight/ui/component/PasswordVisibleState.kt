/*
 * Each call creates a fresh boolean Compose state starting at false; instances are not shared.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PasswordVisibleState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
