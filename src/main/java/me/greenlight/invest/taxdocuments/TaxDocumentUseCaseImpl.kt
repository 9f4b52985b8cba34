/*
 * Turns each tax-document action into a Flowable of states. perform is the single entry point and
 * dispatches by action type. Repository calls are converted to Flowables, and failures become
 * Error states instead of stream errors. The toolbar title is looked up in the family manager's
 * member list. Clicks are logged to analytics before their state is emitted.
 */
package me.greenlight.invest.taxdocuments

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.utils.gLProduct
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class TaxDocumentUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val investRepository: InvestRepositoryInterface,
    val analytics: Analytics,
    val familyManager: FamilyManagerInterface
) : TaxDocumentUseCase {

    override fun perform(action: TaxDocumentAction): Flowable<out TaxDocumentState> {
        // The when is the return value, so it must cover every TaxDocumentAction subtype, and
        // adding an action needs a branch here.
        return when (action) {
            is TaxDocumentAction.Navigated -> navigated(action)
            is TaxDocumentAction.Noop -> noop(action)
            is TaxDocumentAction.TaxDocumentsList -> taxDocumentDetails(action)
            is TaxDocumentAction.TaxDocumentsUrl -> taxDocumentUrl(action)
            is TaxDocumentAction.AdapterItemClicked -> Flowable.just(
                TaxDocumentState.TaxDocumentItemClick(action.document)
            )
            is TaxDocumentAction.LogClickedTaxDocuments -> logTaxDocumentsClicked(action)
            is TaxDocumentAction.SetToolbarTitle -> setToolbarTitle(action)
            is TaxDocumentAction.NoTaxDocumentsOkClicked -> Flowable.just(TaxDocumentState.Close)
        }
    }

    private fun setToolbarTitle(action: TaxDocumentAction.SetToolbarTitle): Flowable<out TaxDocumentState> {
        // Both checks must hold: the flag is set and the account id is not the INVALID_ID
        // sentinel.
        val isTaxDocumentsFlow =
            action.taxDocumentsFlow && action.accountId != TaxDocumentFragment.INVALID_ID
        // Null members are skipped safely; if no id matches, or the match has no first name, the
        // result is an empty string.
        val firstName = familyManager.familyMembers.firstOrNull { it?.id == action.accountId }?.firstName.orEmpty()

        // For example, with the flow flag set, a valid id and a matching member named "Sam", this
        // emits ToolbarTitleSet("Sam"); otherwise it emits Noop and the title stays unchanged.
        return if (isTaxDocumentsFlow && firstName.isNotEmpty()) {
            Flowable.just(TaxDocumentState.ToolbarTitleSet(firstName))
        } else {
            Flowable.just(TaxDocumentState.Noop)
        }
    }

    override fun navigated(action: TaxDocumentAction.Navigated): Flowable<out TaxDocumentState> {
        return Flowable.just(TaxDocumentState.Navigated)
    }

    override fun noop(action: TaxDocumentAction.Noop): Flowable<out TaxDocumentState> {
        return Flowable.just(TaxDocumentState.Noop)
    }

    override fun taxDocumentDetails(action: TaxDocumentAction.TaxDocumentsList): Flowable<out TaxDocumentState> {
        return investRepository.taxDocumentDetails(action.investAccountId)
            .toFlowable()
            .map<TaxDocumentState> { taxDocumentsResponse ->
                val sortedDocs =
                    taxDocumentsResponse.taxDocumentList.sortedByDescending { it.name }
                // copy keeps every other response field and replaces only the list with the sorted
                // one.
                TaxDocumentState.TaxDocumentsDetails.Success(
                    taxDocumentsResponse.copy(taxDocumentList = sortedDocs)
                )
            }
            .onErrorReturn { TaxDocumentState.TaxDocumentsDetails.Error(it) }
    }

    override fun taxDocumentUrl(action: TaxDocumentAction.TaxDocumentsUrl): Flowable<out TaxDocumentState> {
        return investRepository.taxDocumentUrl(action.investAccountId, action.fileKey)
            .toFlowable()
            .map<TaxDocumentState> { TaxDocumentState.TaxDocumentUrl.Success(it) }
            .onErrorReturn { TaxDocumentState.TaxDocumentUrl.Error(it) }
    }

    /**
     * The event is logged when this method is called, not when the returned Flowable is
     * subscribed.
     */
    private fun logTaxDocumentsClicked(action: TaxDocumentAction.LogClickedTaxDocuments): Flowable<out TaxDocumentState> {
        val eventName = "Account Docs Clicked"
        val eventProperties = mapOf(
            "doc_type" to action.docType,
            "doc_name" to action.docName,
            "gl_product" to action.gLProduct
        )
        analytics.logEvent(eventName, eventProperties)
        return Flowable.just(TaxDocumentState.LogTaxDocumentsClicked)
    }
}
