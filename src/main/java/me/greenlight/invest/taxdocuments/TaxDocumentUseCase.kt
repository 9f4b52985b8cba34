/*
 * Declares one handler per tax-document action, each returning a Flowable of states; perform,
 * inherited from UseCase, routes actions to them.
 */
package me.greenlight.invest.taxdocuments

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface TaxDocumentUseCase : UseCase<TaxDocumentAction, TaxDocumentState> {

    fun navigated(action: TaxDocumentAction.Navigated): Flowable<out TaxDocumentState>

    fun noop(action: TaxDocumentAction.Noop): Flowable<out TaxDocumentState>

    fun taxDocumentDetails(action: TaxDocumentAction.TaxDocumentsList): Flowable<out TaxDocumentState>

    fun taxDocumentUrl(action: TaxDocumentAction.TaxDocumentsUrl): Flowable<out TaxDocumentState>
}
