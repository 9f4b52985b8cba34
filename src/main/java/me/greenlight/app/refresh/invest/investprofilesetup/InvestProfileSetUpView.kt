/*
 * Screen contract: it emits user actions as an `Observable`, renders its model with the main
 * refresh model, and navigates for a given state.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface InvestProfileSetUpView {
    fun events(): Observable<InvestRiskQuestionsAction>

    fun render(uiModel: InvestProfileSetUpUiModel, mainUiModel: RefreshUiModel)

    fun navigate(state: InvestRiskQuestionsState)
}
