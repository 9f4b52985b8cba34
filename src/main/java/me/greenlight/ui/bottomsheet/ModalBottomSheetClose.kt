/*
 * Hides the sheet by animating its swipeable state to the hidden anchor, suspending until that
 * animation finishes.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package me.greenlight.ui.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope

internal class ModalBottomSheetClose(
    private val sheetState: SheetState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.swipeableState.animateTo(SheetValue.HIDDEN)
    }
}
