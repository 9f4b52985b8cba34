/*
 * Maps each PIN action to a stream of states. Navigation and no-op each emit one marker state, and
 * an error action emits one Error state. A commit calls the card repository, so the stream carries
 * progress and then the result.
 */
package me.greenlight.app.refresh.child.card.pin

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.CardRepository

class SetCardPinUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val cardRepository: CardRepository
) : SetCardPinUseCase {

    /**
     * The when must cover every action subtype. SetPinError is turned into Error immediately,
     * wrapping the action's message in an Exception.
     */
    override fun perform(action: SetCardPinAction): Flowable<out SetCardPinState> =
        when (action) {
            is SetCardPinAction.Navigated -> navigated(action)
            is SetCardPinAction.Noop -> noop(action)
            is SetCardPinAction.SetPinError -> Flowable.just(SetCardPinState.Error(Exception(action.message)))
            is SetCardPinAction.SetPinCommit -> commitPin(action)
        }

    override fun navigated(action: SetCardPinAction.Navigated): Flowable<out SetCardPinState> {
        return Flowable.just(SetCardPinState.Navigated)
    }

    override fun noop(action: SetCardPinAction.Noop): Flowable<out SetCardPinState> {
        return Flowable.just(SetCardPinState.Noop)
    }

    /**
     * Emits Loading first and then Success with the response message. A failed call gives Loading
     * then Error instead of ending the stream with an error, so a subscriber still gets a final
     * state.
     */
    override fun commitPin(action: SetCardPinAction.SetPinCommit): Flowable<out SetCardPinState> {
        return cardRepository.cardDebitPinCommit(action.cardId)
            .toFlowable()
            .map<SetCardPinState> { SetCardPinState.Success(it.message) }
            .onErrorReturn { SetCardPinState.Error(it) }
            .startWith(SetCardPinState.Loading)
    }
}
