/*
 * A screen contract: it emits user actions as an Observable and receives states and UI models to
 * render or navigate with.
 */
package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.Observable

interface InvestProfileSetUpView {
    fun events(): Observable<InvestProfileSetUpAction>
    fun renderFromState(state: InvestProfileSetUpState, uiModel: InvestProfileSetUpUiModel)
    fun render(uiModel: InvestProfileSetUpUiModel)
    fun navigate(state: InvestProfileSetUpState)
}
