/*
 * Turns each replace-card screen action into a stream of ReplaceCardState values. Purely local
 * actions emit a single state right away. The address check, transaction lookup and reissue calls
 * go to the repositories on the io scheduler, emit Loading first, and turn any error into a
 * fallback state so the stream completes instead of failing. Card-dependent calls read the card id
 * from the family manager's active child when the action is handled, and a successful reissue
 * writes the new card back onto that child.
 */
package me.greenlight.debit.v1.management.replace

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.debit.v1.management.replace.ReplaceCardAction.ClickChangeAddress
import me.greenlight.debit.v1.management.replace.ReplaceCardAction.ClickConfirm
import me.greenlight.debit.v1.management.replace.ReplaceCardAction.ClickDisputeTransaction
import me.greenlight.debit.v1.management.replace.ReplaceCardAction.ClickNext
import me.greenlight.debit.v1.management.replace.ReplaceCardAction.ClickReportCardDamaged
import me.greenlight.debit.v1.management.replace.ReplaceCardAction.ClickReportCardLostOrStolen
import me.greenlight.debit.v1.management.replace.ReplaceCardAction.ClickReviewTransactions
import me.greenlight.debit.v1.management.replace.ReplaceCardAction.Start
import me.greenlight.debit.v1.management.replace.ReplaceCardAction.StartConfirmAddress
import me.greenlight.debit.v1.management.replace.ReplaceCardAction.StartReviewTransactions
import me.greenlight.debit.v1.management.replace.ReplaceCardState.ChangeAddressClicked
import me.greenlight.debit.v1.management.replace.ReplaceCardState.DisputeTransactionClicked
import me.greenlight.debit.v1.management.replace.ReplaceCardState.Loading
import me.greenlight.debit.v1.management.replace.ReplaceCardState.NavigateToReplaceCardCompleteOrder
import me.greenlight.debit.v1.management.replace.ReplaceCardState.NavigateToReplaceCardReviewTransaction
import me.greenlight.debit.v1.management.replace.ReplaceCardState.NextClicked
import me.greenlight.debit.v1.management.replace.ReplaceCardState.ReviewTransactionsClicked
import me.greenlight.debit.v1.management.replace.ReplaceCardState.ReviewTransactionsStarted
import me.greenlight.debit.v1.management.replace.ReplaceCardState.ShowShippingOptions
import me.greenlight.debit.v1.management.replace.ReplaceCardState.Started
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.core.data.card.ReissueCardOrder
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.updateActiveChild
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.repository.model.HistoryItem

class ReplaceCardUseCase @Inject constructor(
  val schedulers: SchedulersProvider,
  val cardRepository: CardRepository,
  val userRepository: UserRepository,
  val familyManager: FamilyManager,
  val toggles: DebitFeatureToggles,
  val resourceProvider: ResourceProvider
) : UseCase<ReplaceCardAction, ReplaceCardState> {

  /**
   * The when has no else branch and is used as the return value, so it must cover every
   * ReplaceCardAction subtype. Adding a new action therefore needs a new branch here. Each
   * dispatch builds a fresh Flowable.
   */
  override fun perform(action: ReplaceCardAction): Flowable<out ReplaceCardState> {
    return when (action) {
      is Start -> start()
      is ClickReportCardDamaged -> checkNavigation()
      is ClickReportCardLostOrStolen -> checkNavigation(action)
      is StartReviewTransactions -> getRecentTransactions()
      is ClickReviewTransactions -> Flowable.just(ReviewTransactionsClicked)
      is ClickDisputeTransaction -> Flowable.just(DisputeTransactionClicked)
      is ClickNext -> Flowable.just(NextClicked)
      is StartConfirmAddress -> startConfirmAddress()
      is ClickChangeAddress -> verifyCanChangeAddress()
      is ClickConfirm -> reissueCard(action)
      is ReplaceCardAction.Navigated -> Flowable.just(ReplaceCardState.Navigated)
      is ReplaceCardAction.Noop -> Flowable.just(ReplaceCardState.Noop)
    }
  }

  private fun start(): Flowable<out ReplaceCardState> {
    return Flowable.just(Started)
  }

  /**
   * Lost or stolen reports go to the transaction review step and carry the action's reportedState
   * along for the later order.
   */
  private fun checkNavigation(action: ClickReportCardLostOrStolen): Flowable<out ReplaceCardState> {
    return Flowable.just(NavigateToReplaceCardReviewTransaction(action.reportedState))
  }

  /**
   * Damaged reports skip transaction review and go straight to the order step with the fixed
   * reason "damaged". This overload is the one chosen because the damaged branch passes no
   * argument.
   */
  private fun checkNavigation(): Flowable<out ReplaceCardState> {
    return Flowable.just(NavigateToReplaceCardCompleteOrder("damaged"))
  }

  /**
   * Fetches the active child's ungrouped card transactions for the "30days" period and maps each
   * one to a HistoryItem on the computation scheduler. A null transactions list yields
   * ReviewTransactionsStarted(null). Any failure yields an empty list instead, so the review shows
   * nothing rather than an error.
   */
  private fun getRecentTransactions(): Flowable<out ReplaceCardState> {
    return cardRepository
      .cardTransactions(
        cardId = familyManager.activeChild.cardId,
        period = "30days",
        groupResults = false
      )
      .toFlowable()
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.computation())
      .map { response ->
        response.transactions?.map { HistoryItem.fromCardTransaction(it) }
      }
      .map<ReplaceCardState> { ReviewTransactionsStarted(it) }
      .onErrorReturn { ReviewTransactionsStarted(emptyList()) }
      .startWith(Loading)
  }

  /**
   * Submits a reissue order built from the confirm action's reportedState and isExpedited flag.
   * There is no observeOn, so the success map runs on the io scheduler. It first updates the
   * active child's card with response.card, then emits a success toast carrying the server's
   * message.
   */
  private fun reissueCard(action: ClickConfirm): Flowable<out ReplaceCardState> {
    return cardRepository
      .reissueCard(
        cardId = familyManager.activeChild.cardId,
        reissueCardOrder = ReissueCardOrder(action.reportedState, action.isExpedited)
      )
      .toFlowable()
      .subscribeOn(schedulers.io())
      .map<ReplaceCardState> { response ->
        familyManager.activeChild.updateActiveChild { card = response.card }
        ReplaceCardState.ConfirmClicked.Success(ToastMessage.success(response.message))
      }
      .onErrorReturn {
        // Every failure, whatever its cause, shows the same localized error text; the throwable
        // itself is discarded.
        val error = resourceProvider.getString(R.string.debit_confirm_card_unable_process_order)
        ReplaceCardState.ConfirmClicked.Error(ToastMessage.error(error))
      }
      .startWith(Loading)
  }

  /**
   * Reads the shipping-options toggle when the action arrives, not when the use case is built. It
   * emits the value as one ShowShippingOptions state, with no Loading before it.
   */
  private fun startConfirmAddress(): Flowable<out ReplaceCardState> {
    return Flowable.just(toggles.replaceCardShippingOptionsIsEnabled)
      .map { shouldShowShippingOptions -> ShowShippingOptions(shouldShowShippingOptions) }
  }

  /**
   * A failed eligibility check is treated as not eligible, so ChangeAddressClicked(false) follows
   * Loading rather than an error.
   */
  private fun verifyCanChangeAddress(): Flowable<out ReplaceCardState> {
    return userRepository.addressUpdateEligible().toFlowable()
      .subscribeOn(schedulers.io())
      .map<ReplaceCardState> { ChangeAddressClicked(it.eligibleForUpdate) }
      .onErrorReturn { ChangeAddressClicked(false) }
      .startWith(Loading)
  }
}
