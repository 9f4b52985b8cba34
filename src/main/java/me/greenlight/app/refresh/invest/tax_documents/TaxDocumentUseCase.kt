/*
 * Declares the tax-document use case: the perform entry point inherited from UseCase, plus one
 * handler per TaxDocumentAction subtype that turns that action into a stream of TaxDocumentState
 * values.
 */
package me.greenlight.app.refresh.invest.tax_documents

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface TaxDocumentUseCase : UseCase<TaxDocumentAction, TaxDocumentState> {
    fun navigated(action: TaxDocumentAction.Navigated): Flowable<out TaxDocumentState>
    fun noop(action: TaxDocumentAction.Noop): Flowable<out TaxDocumentState>
    fun taxDocumentDetails(action: TaxDocumentAction.TaxDocumentsList): Flowable<out TaxDocumentState>
    fun taxDocumentUrl(action: TaxDocumentAction.TaxDocumentsUrl): Flowable<out TaxDocumentState>
    fun adapterItemClicked(action: TaxDocumentAction.AdapterItemClicked): Flowable<out TaxDocumentState>
}
