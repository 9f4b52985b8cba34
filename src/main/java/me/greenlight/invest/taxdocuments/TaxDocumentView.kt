/*
 * Screen contract that renders UI or data models, carries out navigation states, and emits user
 * actions.
 */
package me.greenlight.invest.taxdocuments

import io.reactivex.Observable

interface TaxDocumentView {

    fun render(uiModel: TaxDocumentUiModel)

    fun renderFromDataModel(dataModel: TaxDocumentDataModel)

    fun navigate(state: TaxDocumentState)

    fun events(): Observable<TaxDocumentAction>
}
