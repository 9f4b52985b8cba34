package me.greenlight.app.refresh.gift.redeem.child

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

/**
 *  ChildRedeemGiftUseCase emits states in response to an action being dispatched.
 *  Actions are transformed to states through UseCaseTransformer in ChildRedeemGiftViewModel.
 */
interface ChildRedeemGiftUseCase :
        UseCase<ChildRedeemGiftAction, ChildRedeemGiftState> {
    /**
     * The out projection lets implementations return a Flowable of any ChildRedeemGiftState
     * subtype.
     */
    fun navigated(action: ChildRedeemGiftAction.Navigated): Flowable<out ChildRedeemGiftState>

    fun noop(action: ChildRedeemGiftAction.Noop): Flowable<out ChildRedeemGiftState>

    /**
     * Unlike navigated and noop, start and finish take no action argument.
     */
    fun start(): Flowable<out ChildRedeemGiftState>

    fun finish(): Flowable<out ChildRedeemGiftState>
}
