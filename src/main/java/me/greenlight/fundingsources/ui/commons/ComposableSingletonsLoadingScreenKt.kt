package me.greenlight.fundingsources.ui.commons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders the loading screen with the more-info section visible, because this state sets
 * showMoreInfo to true.
 */
internal object ComposableSingletonsLoadingScreenKt {
    // Preview content: loading screen in the extra-info state with a no-op callback.
    @JvmField
    var lambda1: @Composable () -> Unit = {
        LoadingScreen(
            Modifier.fillMaxWidth(),
            LoadingState.ADD_FUNDING_SOURCE_EXTRA_INFO_STATE,
            {}
        )
    }
}
