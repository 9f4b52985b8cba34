/*
 * Screen contract: the screen emits user actions through events, handles navigation states in
 * navigate, and draws either UI models or a data model.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface CashToInvestView {

  fun events(): Observable<CashToInvestAction>

  fun navigate(state: CashToInvestState)

  fun render(
    uiModel: CashToInvestUiModel,
    mainUiModel: RefreshUiModel
  )

  fun renderFromDataModel(dataModel: CashToInvestDataModel)
}
