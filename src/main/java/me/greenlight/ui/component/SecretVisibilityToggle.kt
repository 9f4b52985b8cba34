/*
 * Click action that flips the caller's shared visibility flag, so each call inverts its current
 * value.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.MutableState

internal class SecretVisibilityToggle(val passwordVisible: MutableState<Boolean>) : () -> Unit {
    /* toggle password visibility */
    override fun invoke() {
        passwordVisible.value = !passwordVisible.value
    }

}
