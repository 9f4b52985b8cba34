/*
 * Screen contract: it supplies user actions as a stream, and it is asked to render or navigate for
 * each state.
 */
package me.greenlight.taxdocuments.familylist

import io.reactivex.Observable

interface TaxDocumentsFamilyListView {
    fun events(): Observable<TaxDocumentsFamilyListAction>
    fun renderFromState(state: TaxDocumentsFamilyListState, uiModel: TaxDocumentsUiModel)
    fun navigate(state: TaxDocumentsFamilyListState)
}
