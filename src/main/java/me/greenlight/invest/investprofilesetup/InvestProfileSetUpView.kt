/*
 * Screen contract: it exposes user actions as an Observable stream and receives UI models,
 * combined state and model renders, and navigation requests.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.Observable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface InvestProfileSetUpView {
    fun events(): Observable<InvestProfileSetUpAction>
    fun render(uiModel: InvestProfileSetUpUiModel)
    fun renderFromState(state: InvestProfileSetUpState, uiModel: InvestProfileSetUpUiModel)
    fun navigate(state: InvestProfileSetUpState)
}
