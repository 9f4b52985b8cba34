/*
 * Screen side of the presenter: it receives whole UI models, state-and-model pairs, single data
 * models and navigation states, and exposes user input as an Observable of actions that the
 * presenter feeds into the model.
 */
package me.greenlight.invest.childinvest.welcome

import io.reactivex.Observable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface ChildInvestWelcomeView {
    fun render(uiModel: ChildInvestWelcomeUiModel)
    fun renderFromState(state: ChildInvestWelcomeState, uiModel: ChildInvestWelcomeUiModel)
    fun renderFromDataModel(dataModel: ChildInvestWelcomeDataModel)
    fun navigate(state: ChildInvestWelcomeState)
    fun events(): Observable<ChildInvestWelcomeAction>
}
