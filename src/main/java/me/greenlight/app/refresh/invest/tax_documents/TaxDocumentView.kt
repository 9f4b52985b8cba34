/*
 * Screen contract: emits user actions and receives UI models, a data model, or a state to navigate
 * on.
 */
package me.greenlight.app.refresh.invest.tax_documents

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface TaxDocumentView {
    fun events(): Observable<TaxDocumentAction>
    fun render(uiModel: TaxDocumentUiModel, mainUiModel: RefreshUiModel)
    fun renderFromDataModel(dataModel: TaxDocumentDataModel)
    fun navigate(state: TaxDocumentState)
}
