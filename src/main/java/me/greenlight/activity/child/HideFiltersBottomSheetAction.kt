/*
 * Hides the filters bottom sheet by setting the shared visibility flag to false.
 */
package me.greenlight.activity.child

import androidx.compose.runtime.MutableState

internal class HideFiltersBottomSheetAction(
    private val showFiltersBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showFiltersBottomSheet.value = false
    }
}
