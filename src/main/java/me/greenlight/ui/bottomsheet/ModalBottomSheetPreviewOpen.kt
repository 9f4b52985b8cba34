/*
 * A callback that shows the small preview sheet by setting its shared flag to true.
 */
package me.greenlight.ui.bottomsheet

import androidx.compose.runtime.MutableState

internal class ModalBottomSheetPreviewOpen(
    private val showSheetSmall: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSheetSmall.value = true
    }
}
