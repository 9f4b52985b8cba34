/*
 * Lists the one-shot events the request review flow emits: finishing with a result, success or
 * error toasts, and opening the note or picture editors with their current values or a deeplink.
 */
package me.greenlight.movemoney.v3.requestreview

import android.net.Uri
import me.greenlight.movemoney.ui.picture.PictureInfo
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.util.UiMessage

sealed class RequestReviewEvent : UiEvent() {
    data class FinishCompleted(val result: RequestReviewResult) : RequestReviewEvent()

    data class ShowSuccessToast(val message: UiMessage) : RequestReviewEvent()

    data class ShowErrorToast(val message: UiMessage) : RequestReviewEvent()

    data class NavigateToAddNote(val currentNote: String) : RequestReviewEvent()

    /**
     * currentPictureInfo is nullable, so this event can be sent before any picture has been set.
     */
    data class NavigateToAddPicture(
        val cardId: Int,
        val currentPictureInfo: PictureInfo?
    ) : RequestReviewEvent()

    data class OpenDeeplink(val uri: Uri) : RequestReviewEvent()
}
