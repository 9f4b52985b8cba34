/*
 * Keeps the full-screen image state. It starts from an empty state and, on LoadImage, parses the
 * URL into a Uri and stores it in the state.
 */
package me.greenlight.app.refresh.recentactivity.fullscreenimage

import android.net.Uri
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

@HiltViewModel
class FullScreenImageViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider
) :
    MVIViewModel<FullScreenImageUserAction, FullScreenImageViewState, FullScreenImageSideEffect>(
        FullScreenImageViewState(), schedulersProvider) {

    override fun handleUserAction(
        action: FullScreenImageUserAction,
        currentState: FullScreenImageViewState
    ) {
        when(action){
            is FullScreenImageUserAction.LoadImage -> {
                // Uri.parse does not validate the string, so any URL, even a malformed one, is
                // stored as given.
                updateState { copy(imageUri = Uri.parse(action.imageUrl)) }
            }
        }
    }
}
