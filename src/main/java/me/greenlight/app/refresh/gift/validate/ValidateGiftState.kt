/*
 * Closed set of results a gift-validation screen can receive. Single-shot signals are objects,
 * outcomes carrying data are data classes, and two nested sealed groups hold the outcomes of
 * validating a gift and of fetching pending gifts. Each ValidateGiftUseCase method returns a
 * stream of these states.
 */
package me.greenlight.app.refresh.gift.validate

import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.api.next.data.api.v1.response.GiftResponse
import me.greenlight.arch.base.BaseState

sealed class ValidateGiftState : BaseState() {

    object Navigated : ValidateGiftState()

    object Noop : ValidateGiftState()

    object GenericError : ValidateGiftState()

    data class Error(val throwable: Throwable) : ValidateGiftState()

    data class ErrorMessage(val stringRes: Int) : ValidateGiftState()

    sealed class ValidateGift : ValidateGiftState() {
        data class Loading(val message: String) : ValidateGift()
        data class Success(val gift: Gift) : ValidateGift()
        data class ValidationError(val message: String) : ValidateGift()
        /**
         * This is a different type from the outer Error, so matching code must name the nested
         * path to tell the two apart.
         */
        data class Error(val t: Throwable) : ValidateGift()
    }

    sealed class GetPendingGifts : ValidateGiftState() {
        data class Success(val giftResponse: GiftResponse) : GetPendingGifts()
        data class Error(val t: Throwable) : GetPendingGifts()
    }

    object Shared : ValidateGiftState()

    object OpenHelp : ValidateGiftState()

    data class PendingGiftClicked(val gift: Gift) : ValidateGiftState()
}
