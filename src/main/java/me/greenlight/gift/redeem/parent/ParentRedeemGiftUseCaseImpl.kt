/*
 * Turns each action on the parent gift-redeem screen into a stream of states. perform picks the
 * handler by action type. Simple actions yield exactly one state. fetchGift and redeemGift call
 * GiftRepository and emit a Loading state first, then Success or Error. onErrorReturn folds
 * failures into Error states, so those streams end normally instead of signalling an error.
 */
package me.greenlight.gift.redeem.parent

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.gift.GiftRepository
import me.greenlight.platform.arch.SchedulersProvider

class ParentRedeemGiftUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val giftRepository: GiftRepository
) : ParentRedeemGiftUseCase {
    override fun navigated(action: ParentRedeemGiftAction.Navigated) = Flowable.just(ParentRedeemGiftState.Navigated)

    override fun noop(action: ParentRedeemGiftAction.Noop) = Flowable.just(ParentRedeemGiftState.Noop)

    /**
     * Re-emits the state carried by the action unchanged, with no repository call.
     */
    override fun adapterItemClicked(action: ParentRedeemGiftAction.SelectChild) =
        Flowable.just<ParentRedeemGiftState>(action.state)

    override fun fetchGift(action: ParentRedeemGiftAction.FetchGift): Flowable<out ParentRedeemGiftState> {
        // startWith puts Loading ahead of the repository result. An invalid code gives Loading,
        // then Error, with no Success.
        return giftRepository.validateCode(action.giftCode)
            .toFlowable()
            .map<ParentRedeemGiftState> { ParentRedeemGiftState.FetchGift.Success(it) }
            .onErrorReturn { ParentRedeemGiftState.FetchGift.Error(it) }
            .startWith(ParentRedeemGiftState.FetchGift.Loading("Loading gift"))
    }

    /**
     * redeemCode yields no value, so toSingleDefault supplies the fixed Success message once it
     * completes. onErrorReturn comes before toFlowable and startWith, so Loading is still emitted
     * first on failure.
     */
    override fun redeemGift(action: ParentRedeemGiftAction.RedeemGift): Flowable<out ParentRedeemGiftState> {
       return giftRepository.redeemCode(action.giftCode, action.childId)
           .toSingleDefault<ParentRedeemGiftState>(
               ParentRedeemGiftState.RedeemGift.Success("Gift redeemed successfully!"))
           .onErrorReturn { ParentRedeemGiftState.RedeemGift.Error(it) }
           .toFlowable()
           .startWith(ParentRedeemGiftState.RedeemGift.Loading("Redeeming gift"))
    }

    /**
     * ClickHelp and ClickChildDropdown map straight to one-shot states without a dedicated method.
     */
    override fun perform(action: ParentRedeemGiftAction): Flowable<out ParentRedeemGiftState> =
        when (action) {
            is ParentRedeemGiftAction.Navigated -> navigated(action)
            is ParentRedeemGiftAction.Noop -> noop(action)
            is ParentRedeemGiftAction.SelectChild -> adapterItemClicked(action)
            is ParentRedeemGiftAction.ClickHelp -> Flowable.just<ParentRedeemGiftState>(ParentRedeemGiftState.OpenHelp)
            is ParentRedeemGiftAction.ClickChildDropdown ->
                Flowable.just<ParentRedeemGiftState>(ParentRedeemGiftState.ChildDropdownClicked)
            is ParentRedeemGiftAction.FetchGift -> fetchGift(action)
            is ParentRedeemGiftAction.RedeemGift -> redeemGift(action)
        }
}
