package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable
import me.greenlight.ui.Screen

/**
 * Source form of the compiled lambda-8 of SpendControlDetailsLoadedStateScreen.kt (the committed file held the
 * Compose-compiler output, a Function2<Composer, Int, Unit> calling composables with composer arguments).
 */
internal object SpendControlDetailsLoadedStateLambda12 {
    val content: @Composable () -> Unit = {
        // Move money disabled and no transactions; every callback is a no-op, so interacting with
        // this rendering never changes any state.
        SpendControlDetailsLoadedState(previewSuccessUiState(false, 0), {}, {}, {}, {}, { _, _ -> }, {}, {}, {})
    }
}
