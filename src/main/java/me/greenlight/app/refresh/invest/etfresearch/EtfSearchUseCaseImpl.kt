/*
 * Turns ETF search actions into streams of states. perform matches on the action subtype.
 * Navigation and no-op actions each emit one fixed state. The two search actions call the invest
 * repository, turn its single result into a Flowable, and wrap success or failure in the matching
 * state. Because failures are mapped by onErrorReturn, they reach the view as states and do not
 * end the stream with an error.
 */
package me.greenlight.app.refresh.invest.etfresearch

import io.reactivex.Flowable
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.InvestRepository
import javax.inject.Inject

class EtfSearchUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val investRepository: InvestRepository
): EtfSearchUseCase {

    override fun perform(action: EtfSearchActions): Flowable<out EtfSearchState> {
        return when (action) {
            is EtfSearchActions.Navigated -> navigated(action)
            is EtfSearchActions.Noop -> noop(action)
            is EtfSearchActions.EtfSearchAction -> etfSearchQuestions(action)
            is EtfSearchActions.EtfSearchQueryAction -> etfSearchQueryResult(action)
            is EtfSearchActions.SearchClick -> etfSearchClicked(action)
        }
    }

    override fun navigated(action: EtfSearchActions.Navigated): Flowable<out EtfSearchState> {
        return Flowable.just(EtfSearchState.Navigated)
    }

    override fun noop(action: EtfSearchActions.Noop): Flowable<out EtfSearchState> {
        return Flowable.just(EtfSearchState.Noop)
    }

    override fun etfSearchQuestions(action: EtfSearchActions.EtfSearchAction): Flowable<out EtfSearchState> {
        return investRepository
            .etfSearchResult()
            .toFlowable()
            .map<EtfSearchState> { EtfSearchState.EtfSearch.Success(it) }
            .onErrorReturn { EtfSearchState.EtfSearch.Error(it) }
    }

    override fun etfSearchQueryResult(action: EtfSearchActions.EtfSearchQueryAction): Flowable<out EtfSearchState> {
        return investRepository
            .etfSearchQueryResult(action.searchString, action.instrumentType)
            .toFlowable()
            .map<EtfSearchState> { EtfSearchState.EtfSearchQuery.Success(it) }
            .onErrorReturn { EtfSearchState.EtfSearchQuery.Error(it) }
    }

    override fun etfSearchClicked(action: EtfSearchActions.SearchClick): Flowable<out EtfSearchState> {
        // Emits the action's clickState as the only item.
        return Flowable.just(action.clickState)
    }
}
