/*
 * Turns funding history actions into streams of screen states. perform routes each action to its
 * handler, and a refresh loads the wallet history from the repository and maps it into loading,
 * success or failure states. Actions that no branch matches produce an empty stream.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.WalletRepository

class FundingHistoryUseCaseImpl @Inject constructor(
        val schedulers: SchedulersProvider,
        val walletRepository: WalletRepository
) : FundingHistoryUseCase {

    /**
     * Refresh is matched by equality, while the other actions are matched by type check.
     */
    override fun perform(action: FundingHistoryAction): Flowable<out FundingHistoryState> {
        return when {
            action is FundingHistoryAction.FilterHistory -> filterHistory(action)
            action == FundingHistoryAction.Refresh -> refreshHistory()
            action is FundingHistoryAction.Navigated -> navigated(action)
            action is FundingHistoryAction.Noop -> noop(action)
            else -> Flowable.empty()
        }
    }

    override fun navigated(action: FundingHistoryAction.Navigated): Flowable<out FundingHistoryState> {
        return Flowable.just(FundingHistoryState.Navigated)
    }

    override fun noop(action: FundingHistoryAction.Noop): Flowable<out FundingHistoryState> {
        return Flowable.just(FundingHistoryState.Noop)
    }

    override fun filterHistory(action: FundingHistoryAction.FilterHistory): Flowable<out FundingHistoryState> {
        return Flowable.empty()
    }

    override fun refreshHistory(): Flowable<out FundingHistoryState> {
        // Emits Loading first, then one Success holding the history's funding requests. Any
        // repository error is replaced by Failure, so subscribers see the stream complete instead
        // of receiving an error.
        return walletRepository.walletHistory()
                .toFlowable()
                .map<FundingHistoryState.Refresh> { FundingHistoryState.Refresh.Success(it.fundingRequests) }
                .onErrorReturn { FundingHistoryState.Refresh.Failure }
                .startWith(FundingHistoryState.Refresh.Loading)
    }
}
