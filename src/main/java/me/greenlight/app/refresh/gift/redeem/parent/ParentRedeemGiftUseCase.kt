/*
 * Declares the use case that maps each parent redeem-gift action to a stream of screen states,
 * with one handler per action type.
 */
package me.greenlight.app.refresh.gift.redeem.parent

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ParentRedeemGiftUseCase :
  UseCase<ParentRedeemGiftAction, ParentRedeemGiftState> {

  fun navigated(action: ParentRedeemGiftAction.Navigated): Flowable<out ParentRedeemGiftState>
  fun noop(action: ParentRedeemGiftAction.Noop): Flowable<out ParentRedeemGiftState>
  fun fetchGift(action: ParentRedeemGiftAction.FetchGift): Flowable<out ParentRedeemGiftState>
  fun redeemGift(action: ParentRedeemGiftAction.RedeemGift): Flowable<out ParentRedeemGiftState>
  /**
   * Receives the SelectChild action.
   */
  fun adapterItemClicked(action: ParentRedeemGiftAction.SelectChild): Flowable<out ParentRedeemGiftState>
}
