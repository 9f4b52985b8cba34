/*
 * Creates the filters bottom sheet's visibility flag as a fresh mutable state that starts hidden.
 */
package me.greenlight.activity.child

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object FiltersBottomSheetStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
