/*
 * Declares the use case that turns TaxDocumentAction values into TaxDocumentState streams, one
 * method per listed action, whose emissions the reducer applies to the UI model.
 */
package me.greenlight.taxdocuments

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface TaxDocumentUseCase : UseCase<TaxDocumentAction, TaxDocumentState> {
  fun navigated(action: TaxDocumentAction.Navigated): Flowable<out TaxDocumentState>
  fun noop(action: TaxDocumentAction.Noop): Flowable<out TaxDocumentState>
  fun taxDocumentDetails(action: TaxDocumentAction.TaxDocumentsList): Flowable<out TaxDocumentState>
  fun taxDocumentUrl(action: TaxDocumentAction.TaxDocumentsUrl): Flowable<out TaxDocumentState>
}
