/*
 * Shows the filters bottom sheet by setting the shared visibility flag to true.
 */
package me.greenlight.activity.child

import androidx.compose.runtime.MutableState

internal class ShowFiltersBottomSheetAction(
    private val showFiltersBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showFiltersBottomSheet.value = true
    }
}
