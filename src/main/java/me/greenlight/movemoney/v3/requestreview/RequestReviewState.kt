/*
 * Models the request review screen as one of three states, each able to carry a pending UI event;
 * only the loaded state holds content, progress flags and optional overlays.
 */
package me.greenlight.movemoney.v3.requestreview

import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.ui.picture.PictureInfo

sealed class RequestReviewState {
    /**
     * Declared on the base class so any state can carry an event without checking its case first;
     * null means there is no event.
     */
    abstract val uiEvent: RequestReviewEvent?

    data class Loading(
        override val uiEvent: RequestReviewEvent?
    ): RequestReviewState()

    data class Error(
        override val uiEvent: RequestReviewEvent?
    ): RequestReviewState()

    /**
     * The two in-progress flags are separate, so each call-to-action button can show progress on
     * its own, and a null challenge or dialog means that overlay is hidden.
     */
    data class Loaded(
        val childAvatar: ImageDTO.Avatar,
        val requestedAmount: String,
        val title: String,
        val subtitle: String,
        val childNote: RequestReviewDTO.Note?,
        val parentNote: String?,
        val parentPictureInfo: PictureInfo?,
        val addNoteHint: String,
        val primaryCta: RequestReviewDTO.CtaButton,
        val secondaryCta: RequestReviewDTO.CtaButton,
        val childCardId: String,
        val primaryActionInProgress: Boolean,
        val secondaryActionInProgress: Boolean,
        val walletShortChallenge: WalletShortChallenge?,
        val confirmCancelDialog: ConfirmCancelDialog?,
        override val uiEvent: RequestReviewEvent?,
    ) : RequestReviewState()
}
