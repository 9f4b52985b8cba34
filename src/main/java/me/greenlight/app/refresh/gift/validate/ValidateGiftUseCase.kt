/*
 * Contract that maps each ValidateGiftAction kind to its own method, which returns a stream of
 * ValidateGiftState values.
 */
package me.greenlight.app.refresh.gift.validate

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ValidateGiftUseCase : UseCase<ValidateGiftAction, ValidateGiftState> {
    fun navigated(action: ValidateGiftAction.Navigated): Flowable<out ValidateGiftState>
    fun noop(action: ValidateGiftAction.Noop): Flowable<out ValidateGiftState>
    fun validateGift(action: ValidateGiftAction.ValidateGift): Flowable<out ValidateGiftState>
    /**
     * Unlike the other three methods, this one takes no action argument.
     */
    fun getPendingGifts(): Flowable<out ValidateGiftState>
}
