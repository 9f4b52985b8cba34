/*
 * Declares one handler per ETF search action, each returning a stream of states; an
 * implementation's perform routes every action to its matching handler.
 */
package me.greenlight.app.refresh.invest.etfresearch

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface EtfSearchUseCase : UseCase<EtfSearchActions, EtfSearchState> {

    fun etfSearchClicked(action: EtfSearchActions.SearchClick): Flowable<out EtfSearchState>

    fun etfSearchQueryResult(action: EtfSearchActions.EtfSearchQueryAction): Flowable<out EtfSearchState>

    fun etfSearchQuestions(action: EtfSearchActions.EtfSearchAction): Flowable<out EtfSearchState>

    fun navigated(action: EtfSearchActions.Navigated): Flowable<out EtfSearchState>

    fun noop(action: EtfSearchActions.Noop): Flowable<out EtfSearchState>

}
