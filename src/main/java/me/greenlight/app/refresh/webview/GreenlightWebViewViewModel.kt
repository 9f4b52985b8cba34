/*
 * Holds the screen's state, seeded once from the URL argument in the saved state handle; a missing
 * argument becomes an empty URL.
 */
package me.greenlight.app.refresh.webview

import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

class GreenlightWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    schedulersProvider: SchedulersProvider,
) : MVIViewModel<GreenlightWebViewViewUserAction, GreenlightWebViewViewState, Any>(
    initialState = GreenlightWebViewViewState(
        htmlUrl = savedStateHandle.get<String?>(GreenlightWebViewFragment.ARG_HTML_URL).orEmpty(),
    ),
    schedulersProvider = schedulersProvider,
) {
    /**
     * This override ignores every action it is given.
     */
    override fun handleUserAction(
        action: GreenlightWebViewViewUserAction,
        currentState: GreenlightWebViewViewState,
    ) {
    }
}
