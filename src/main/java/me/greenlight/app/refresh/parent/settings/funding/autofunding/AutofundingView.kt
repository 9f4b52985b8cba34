/*
 * Contract for the autofunding screen. events() supplies the AutofundingAction values that the use
 * case consumes; the other methods set up, render or navigate the screen from states and models.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding

import io.reactivex.Observable
import java.math.BigDecimal
import me.greenlight.api.v1.model.enums.AutoFundingType
import me.greenlight.app.refresh.main.RefreshUiModel

interface AutofundingView {
    fun events(): Observable<AutofundingAction>
    fun initView(type: AutoFundingType, amount: BigDecimal?, triggerAmount: BigDecimal?)
    fun render(uiModel: AutofundingUiModel, mainUiModel: RefreshUiModel)
    fun renderFromDataModel(dataModel: AutofundingDataModel)
    fun navigate(state: AutofundingState)
    fun renderFromState(state: AutofundingState, uiModel: AutofundingUiModel)
}
