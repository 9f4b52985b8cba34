/*
 * Turns each screen action into a stream of ParentRedeemGiftState values. Simple UI actions emit
 * one state at once. Fetching and redeeming call GiftRepository, emit a Loading state first and
 * then Success or Error. Repository errors become Error states instead of ending the stream.
 */
package me.greenlight.app.refresh.gift.redeem.parent

import io.reactivex.Flowable
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.GiftRepository
import javax.inject.Inject

class ParentRedeemGiftUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val giftRepository: GiftRepository
) : ParentRedeemGiftUseCase {

    /**
     * ClickHelp and ClickChildDropdown need no helper and emit their single state directly.
     */
    override fun perform(action: ParentRedeemGiftAction): Flowable<out ParentRedeemGiftState> =
        when (action) {
            is ParentRedeemGiftAction.Navigated -> navigated(action)
            is ParentRedeemGiftAction.ClickHelp -> Flowable.just(ParentRedeemGiftState.OpenHelp)
            is ParentRedeemGiftAction.ClickChildDropdown -> Flowable.just(ParentRedeemGiftState.ChildDropdownClicked)
            is ParentRedeemGiftAction.SelectChild -> adapterItemClicked(action)
            is ParentRedeemGiftAction.FetchGift -> fetchGift(action)
            is ParentRedeemGiftAction.RedeemGift -> redeemGift(action)
            is ParentRedeemGiftAction.Noop -> noop(action)
        }

    override fun navigated(action: ParentRedeemGiftAction.Navigated) =
        Flowable.just(ParentRedeemGiftState.Navigated)

    override fun noop(action: ParentRedeemGiftAction.Noop) =
        Flowable.just(ParentRedeemGiftState.Noop)

    /**
     * Emits the state carried by the action, unchanged.
     */
    override fun adapterItemClicked(action: ParentRedeemGiftAction.SelectChild) =
        Flowable.just(action.state)

    /**
     * The cast widens Success to FetchGift so that the Error and Loading states can join the same
     * stream. The order is Loading, then Success or Error.
     */
    override fun fetchGift(action: ParentRedeemGiftAction.FetchGift) =
        giftRepository.validateCode(action.giftCode)
            .toFlowable()
            .map { ParentRedeemGiftState.FetchGift.Success(it) as ParentRedeemGiftState.FetchGift }
            .onErrorReturn { ParentRedeemGiftState.FetchGift.Error(it) }
            .startWith(ParentRedeemGiftState.FetchGift.Loading("Loading gift"))

    /**
     * redeemCode completes without a value, so toSingleDefault supplies the Success state on
     * completion. The type argument lets Error share the stream.
     */
    override fun redeemGift(action: ParentRedeemGiftAction.RedeemGift) =
        giftRepository.redeemCode(action.giftCode, action.childId).toSingleDefault<ParentRedeemGiftState>(ParentRedeemGiftState.RedeemGift.Success("Gift redeemed successfully!"))
            .onErrorReturn { ParentRedeemGiftState.RedeemGift.Error(it) }
            .toFlowable()
            .startWith(ParentRedeemGiftState.RedeemGift.Loading("Redeeming gift"))

}
