/*
 * Declares the contract that turns each ParentRedeemGiftAction variant into a Flowable of
 * ParentRedeemGiftState. Each method takes one specific action subtype and returns a stream that
 * can emit several states over time.
 */
package me.greenlight.gift.redeem.parent

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface ParentRedeemGiftUseCase : UseCase<ParentRedeemGiftAction, ParentRedeemGiftState> {
    fun navigated(action: ParentRedeemGiftAction.Navigated): Flowable<out ParentRedeemGiftState>
    /**
     * The `out` projection lets an implementation return a Flowable of a narrower subtype, such as
     * one typed to FetchGift states.
     */
    fun fetchGift(action: ParentRedeemGiftAction.FetchGift): Flowable<out ParentRedeemGiftState>
    fun redeemGift(action: ParentRedeemGiftAction.RedeemGift): Flowable<out ParentRedeemGiftState>
    fun adapterItemClicked(action: ParentRedeemGiftAction.SelectChild): Flowable<out ParentRedeemGiftState>
    fun noop(action: ParentRedeemGiftAction.Noop): Flowable<out ParentRedeemGiftState>
}
