/*
 * Maps each ValidateGiftAction to a Flowable of ValidateGiftState. Most actions emit one fixed
 * state. Gift-code validation and pending-gift loading call GiftRepository, and a failure arrives
 * as an Error state, not as an error signal. perform's when hands each action to its method.
 */
package me.greenlight.app.refresh.gift.validate

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.GiftRepository

class ValidateGiftUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val giftRepository: GiftRepository
) : ValidateGiftUseCase {
    /**
     * The when covers every action type. ClickPendingGift re-emits the state the action already
     * carries, unchanged.
     */
    override fun perform(action: ValidateGiftAction): Flowable<out ValidateGiftState> = when (action) {
        is ValidateGiftAction.Navigated -> navigated(action)
        is ValidateGiftAction.Noop -> noop(action)
        is ValidateGiftAction.ValidateGift -> validateGift(action)
        is ValidateGiftAction.Share -> Flowable.just(ValidateGiftState.Shared)
        is ValidateGiftAction.ClickHelp -> Flowable.just(ValidateGiftState.OpenHelp)
        is ValidateGiftAction.ClickPendingGift -> Flowable.just(action.state)
        is ValidateGiftAction.GetPendingGifts -> getPendingGifts()
    }

    override fun navigated(action: ValidateGiftAction.Navigated): Flowable<out ValidateGiftState> = Flowable.just(ValidateGiftState.Navigated)

    override fun noop(action: ValidateGiftAction.Noop): Flowable<out ValidateGiftState> = Flowable.just(ValidateGiftState.Noop)

    override fun validateGift(action: ValidateGiftAction.ValidateGift): Flowable<out ValidateGiftState> {
        val code = action.code
        // Only a non-null code of exactly six characters reaches the repository. Null, or a
        // five-character code such as "12345", yields only ValidationError, with no repository
        // call.
        return if (code != null && code.length == 6) {
            giftRepository.validateCode(code)
                    .toFlowable()
                    .map<ValidateGiftState> { ValidateGiftState.ValidateGift.Success(it) }
                    .onErrorReturn { ValidateGiftState.ValidateGift.Error(it) }
                    .startWith(ValidateGiftState.ValidateGift.Loading("Validating gift code."))
        } else {
            Flowable.just(ValidateGiftState.ValidateGift.ValidationError("The code must be 6 characters long."))
        }
    }

    /**
     * Unlike validateGift, this emits no Loading state before the result.
     */
    override fun getPendingGifts(): Flowable<out ValidateGiftState> {
        return giftRepository.pendingGifts()
                .toFlowable()
                .map<ValidateGiftState> { ValidateGiftState.GetPendingGifts.Success(it) }
                .onErrorReturn { ValidateGiftState.GetPendingGifts.Error(it) }
    }
}
