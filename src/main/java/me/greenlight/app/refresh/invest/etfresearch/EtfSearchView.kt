/*
 * The ETF search screen exposes user actions as one event stream and draws UI models, single data
 * models and navigation states.
 */
package me.greenlight.app.refresh.invest.etfresearch

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface EtfSearchView {

    fun events(): Observable<EtfSearchActions>

    fun render(uiModel: EtfSearchUiModel, mainUiModel: RefreshUiModel)

    fun renderFromDataModel(dataModel: EtfSearchDataModel)

    fun navigate(state: EtfSearchState)
}
