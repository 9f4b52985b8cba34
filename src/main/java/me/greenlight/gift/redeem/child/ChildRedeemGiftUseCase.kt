/*
 * Contract for turning each ChildRedeemGiftAction into a stream of states; perform comes from
 * UseCase, and the four methods are handlers an implementation may route to.
 */
package me.greenlight.gift.redeem.child

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface ChildRedeemGiftUseCase : UseCase<ChildRedeemGiftAction, ChildRedeemGiftState> {
    fun noop(action: ChildRedeemGiftAction.Noop): Flowable<out ChildRedeemGiftState>
    fun start(): Flowable<out ChildRedeemGiftState>
    fun finish(): Flowable<out ChildRedeemGiftState>
    fun navigated(action: ChildRedeemGiftAction.Navigated): Flowable<out ChildRedeemGiftState>
}
