/*
 * Turns activate-card actions into streams of states for the screen's model. perform sends each
 * action to its handler. Date validation and simple navigation answer at once with one state.
 * Activation and debit-PIN loading call the card repository and emit a Started state first, then a
 * success or error state. Activation also writes the returned card into the shared active-child
 * data before reporting success.
 */
package me.greenlight.app.refresh.child.card.activate

import io.reactivex.Flowable

import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.updateActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.CardRepository

class ActivateCardUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val cardRepository: CardRepository,
    val activeParent: ActiveParent,
    val activeChild: ActiveChild,
) : ActivateCardUseCase {
    /**
     * Unvalidate needs no handler and maps straight to ValidationError.
     */
    override fun perform(action: ActivateCardAction): Flowable<out ActivateCardState> {
        return when(action) {
            is ActivateCardAction.Navigated -> navigated(action)
            is ActivateCardAction.Noop -> noop(action)
            is ActivateCardAction.ValidateDate -> validate(action)
            is ActivateCardAction.ActivateCard -> activate(action)
            is ActivateCardAction.Unvalidate -> Flowable.just(ActivateCardState.ValidationError)
            is ActivateCardAction.LoadDebitPinPage -> loadDebitPinPage(action)
        }
    }

    override fun navigated(action: ActivateCardAction.Navigated): Flowable<out ActivateCardState> {
        return Flowable.just(ActivateCardState.Navigated)
    }

    override fun noop(action: ActivateCardAction.Noop): Flowable<out ActivateCardState> {
        return Flowable.just(ActivateCardState.Noop)
    }

    override fun validate(action: ActivateCardAction.ValidateDate): Flowable<out ActivateCardState> {
        // dateString is "MM/YY"
        val (month, year) = action.dateString.split("/")
        // A string without a slash, or with non-digit parts, throws here and is not caught.
        val monthDigits = month.toInt()
        val yearDigits = "20$year".toInt()
        val calendar = GregorianCalendar.getInstance()
        // The calendar is lenient, so month index 12 rolls into January of the next year.
        // "05/27" gives 1 June 2027 at the current time of day.
        calendar.set(yearDigits, monthDigits, 1)
        // The range check rejects month 13 even though the lenient calendar rolled it into a later
        // date. For "05/27" the limit is 1 June 2027, so the card counts as valid through the end
        // of May.
        val validate = calendar.after(GregorianCalendar.getInstance()) && monthDigits in 1..12
        return Flowable.just(if (validate) ActivateCardState.Validated else ActivateCardState.ValidationError)
    }

    override fun activate(action: ActivateCardAction.ActivateCard): Flowable<out ActivateCardState> {
        // Rebuilds the date as year-month, so "05/27" is sent as "2027-05".
        val (month, year) = action.dateString.split("/")
        val yearFormat = "20$year"
        return cardRepository.activateCard(action.cardId, "$yearFormat-$month").map { cardUpdate ->
            activeChild.updateActiveChild(activeParent) {
                card = cardUpdate.card
            }
            // The cast widens the type so that onErrorReturn can supply an Error state of the same
            // type.
            ActivateCardState.Activated.Success(action.cardId, cardUpdate.message) as ActivateCardState
        }.onErrorReturn {
            ActivateCardState.Activated.Error(it)
        }.toFlowable().startWith(ActivateCardState.Activated.Started)
    }

    override fun loadDebitPinPage(action: ActivateCardAction.LoadDebitPinPage): Flowable<out ActivateCardState> {
        return cardRepository.cardDebitPin(action.cardId)
            .map { ActivateCardState.DebitCardPageLoaded.Success(it) as ActivateCardState }
            .delay(1500, TimeUnit.MILLISECONDS)
            .onErrorReturn { ActivateCardState.DebitCardPageLoaded.Error(it) }
            .toFlowable()
            .startWith(ActivateCardState.DebitCardPageLoaded.Started)
    }
}
