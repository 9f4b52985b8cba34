/*
 * Contract for a screen that emits actions and renders states.
 */
package me.greenlight.taxdocuments

import io.reactivex.Observable

interface TaxDocumentView {
    fun events(): Observable<TaxDocumentAction>
    fun navigate(state: TaxDocumentState)
    fun renderFromDataModel(dataModel: TaxDocumentDataModel)
}
