/*
 * Turns each replace-card action into a stream of screen states. Plain clicks become a single
 * matching state. The address check, the recent-transaction fetch and the reissue request call
 * repositories on the io scheduler, emit Loading first, and turn any failure into a final state
 * instead of an error. A successful reissue also writes the returned card into the shared active
 * child.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.response.ReissueCardOrder
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.dashboard.util.HistoryItem
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.updateActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.data.util.environmentMessaging

class ReplaceCardUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val cardRepository: CardRepository,
    val userRepository: UserRepository,
    val activeChild: ActiveChild
) : ReplaceCardUseCase {

    /**
     * A when expression without else must be exhaustive, so a new ReplaceCardAction subtype stops
     * compiling until it is routed here; the explicit type argument on just keeps each branch
     * typed as the base state.
     */
    override fun perform(action: ReplaceCardAction): Flowable<out ReplaceCardState> = when (action) {
        is ReplaceCardAction.ClickReportCardDamaged -> Flowable.just<ReplaceCardState>(ReplaceCardState.ReportCardDamagedClicked)
        is ReplaceCardAction.ClickReportCardLostOrStolen -> Flowable.just<ReplaceCardState>(ReplaceCardState.ReportCardLostOrStolenClicked(action.reportedState))
        is ReplaceCardAction.StartReviewTransactions -> getRecentTransactions(action)
        is ReplaceCardAction.ClickReviewTransactions -> Flowable.just<ReplaceCardState>(ReplaceCardState.ReviewTransactionsClicked)
        is ReplaceCardAction.ClickDisputeTransaction -> Flowable.just<ReplaceCardState>(ReplaceCardState.DisputeTransactionClicked)
        is ReplaceCardAction.ClickNext -> Flowable.just<ReplaceCardState>(ReplaceCardState.NextClicked)
        is ReplaceCardAction.ClickChangeAddress -> verifyCanChangeAddress(action)
        is ReplaceCardAction.ClickConfirm -> reissueCard(action)
        is ReplaceCardAction.Navigated -> navigated(action)
        is ReplaceCardAction.Noop -> noop(action)
    }

    override fun verifyCanChangeAddress(action: ReplaceCardAction.ClickChangeAddress): Flowable<out ReplaceCardState> {
        // Emits Loading, then the eligibility flag; a failed lookup is shown as not eligible
        // rather than as an error.
        return userRepository.addressUpdateEligible()
            .toFlowable()
            .subscribeOn(schedulers.io())
            .map<ReplaceCardState> { ReplaceCardState.ChangeAddressClicked(it.eligibleForUpdate) }
            .onErrorReturn { ReplaceCardState.ChangeAddressClicked(false) }
            .startWith(ReplaceCardState.Loading)
    }

    /**
     * The HistoryItem mapping runs on the computation scheduler. A null transactions list makes
     * the first map return null, which RxJava 2 treats as an error, so onErrorReturn emits an
     * empty list, the same as for a failed request.
     */
    override fun getRecentTransactions(action: ReplaceCardAction.StartReviewTransactions): Flowable<out ReplaceCardState> {
        // The card id is read when this method is called, not when the stream is subscribed.
        return cardRepository.cardTransactions(
            activeChild.cardId,
            "30days",
            false
        )
            .toFlowable()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .map { response ->
                response.transactions?.map { HistoryItem.fromCardTransaction(it) }
            }
            .map<ReplaceCardState> { ReplaceCardState.ReviewTransactionsStarted(it) }
            .onErrorReturn { ReplaceCardState.ReviewTransactionsStarted(emptyList()) }
            .startWith(ReplaceCardState.Loading)
    }

    override fun reissueCard(action: ReplaceCardAction.ClickConfirm): Flowable<out ReplaceCardState> {
        val mask = ReissueCardOrder(action.reportedState, action.isExpedited)

        // On success the active child's card is updated inside map, on the io thread, before
        // Success is emitted with the server message; errors become Error with the throwable's
        // environment message.
        return cardRepository.reissueCard(activeChild.cardId, mask)
            .toFlowable()
            .subscribeOn(schedulers.io())
            .map<ReplaceCardState> { response ->
                activeChild.updateActiveChild { card = response.card }
                ReplaceCardState.ConfirmClicked.Success(toastMessage = ToastMessage.success(response.message))
            }
            .onErrorReturn { ReplaceCardState.ConfirmClicked.Error(toastMessage = ToastMessage.error(it.environmentMessaging())) }
            .startWith(ReplaceCardState.Loading)
    }

    /**
     * Navigated and Noop each emit one state and complete, with no repository call.
     */
    override fun navigated(action: ReplaceCardAction.Navigated): Flowable<out ReplaceCardState> {
        return Flowable.just<ReplaceCardState>(ReplaceCardState.Navigated)
    }

    override fun noop(action: ReplaceCardAction.Noop): Flowable<out ReplaceCardState> {
        return Flowable.just<ReplaceCardState>(ReplaceCardState.Noop)
    }
}
