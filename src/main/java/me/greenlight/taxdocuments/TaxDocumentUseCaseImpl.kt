/*
 * Turns each tax document screen action into a stream of states, with one branch per action type.
 * Simple actions map straight to a single state. List and URL requests go through the repository
 * and become Success or Error states. Toolbar titles come from looking up a family member's first
 * name, and the LogClickedTaxDocuments action logs an analytics event before emitting its state.
 * The class keeps no state between calls beyond its injected dependencies.
 */
package me.greenlight.taxdocuments

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.getGLProduct
import me.greenlight.platform.refresh.segment.SegmentEvent

class TaxDocumentUseCaseImpl @Inject constructor(
    private val taxDocumentsRepository: TaxDocumentsRepository,
    private val analytics: Analytics,
    private val familyManager: FamilyManager
    ) : TaxDocumentUseCase {

    override fun perform(action: TaxDocumentAction): Flowable<out TaxDocumentState> {
        // The when is used as the return value, so it must cover every action type. A new action
        // subtype therefore needs a branch here. Item clicks and the no-documents OK button emit
        // their state directly, without a helper.
        return when (action) {
            is TaxDocumentAction.Navigated -> navigated(action)
            is TaxDocumentAction.Noop -> noop(action)
            is TaxDocumentAction.TaxDocumentsList -> taxDocumentDetails(action)
            is TaxDocumentAction.TaxDocumentsUrl -> taxDocumentUrl(action)
            is TaxDocumentAction.AdapterItemClicked -> Flowable.just(
                TaxDocumentState.TaxDocumentItemClick(
                    action.document
                )
            )
            is TaxDocumentAction.LogClickedTaxDocuments -> logTaxDocumentsClicked(action)
            is TaxDocumentAction.SetToolbarTitle -> setToolbarTitle(action)
            is TaxDocumentAction.NoTaxDocumentsOkClicked -> Flowable.just(TaxDocumentState.Close)
        }
    }

    private fun setToolbarTitle(action: TaxDocumentAction.SetToolbarTitle): Flowable<out TaxDocumentState> {

        val taxDocumentsFlow = action.taxDocumentsFlow

        // A title is only allowed inside the tax documents flow and with a real account id; if
        // either condition fails, the result is Noop.
        val valid = taxDocumentsFlow && action.accountId != TaxDocumentFragment.INVALID_ID

        // This is empty when no family member has the id or when the matched member's first name
        // is null. For example, id 7 with no member 7 gives an empty string, which falls to Noop
        // below.
        val firstName = familyManager.familyMembers.firstOrNull { it.id == action.accountId }?.firstName.orEmpty()

        return if (valid && firstName.isNotEmpty()) {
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
        return taxDocumentsRepository.taxDocumentDetails(action.investAccountId)
            .toFlowable()
            .map<TaxDocumentState> { TaxDocumentState.TaxDocumentsDetails.Success(it.copy(taxDocumentList = it.taxDocumentList.sortedByDescending { it.name })) }
            .onErrorReturn { TaxDocumentState.TaxDocumentsDetails.Error(it) }
    }

    /**
     * Follows the same pattern as the details call: the repository result for this account and
     * file key is wrapped in Success, and any failure is mapped to Error.
     */
    override fun taxDocumentUrl(action: TaxDocumentAction.TaxDocumentsUrl): Flowable<out TaxDocumentState> {
        return taxDocumentsRepository.taxDocumentUrl(action.investAccountId, action.fileKey)
            .toFlowable()
            .map<TaxDocumentState> { TaxDocumentState.TaxDocumentUrl.Success(it) }
            .onErrorReturn { TaxDocumentState.TaxDocumentUrl.Error(it) }
    }

    /**
     * The event is logged with the doc type, doc name and product as properties. Logging happens
     * when this method is called, not when the returned Flowable is subscribed.
     */
    private fun logTaxDocumentsClicked(action: TaxDocumentAction.LogClickedTaxDocuments): Flowable<out TaxDocumentState> {
        analytics.logEvent(
            SegmentEvent.INVEST_CLICKED_ACCOUNT_DOCS.event,
            mapOf(
                "doc_type" to action.docType,
                "doc_name" to action.docName,
                "gl_product" to action.getGLProduct()
            )
        )
        return Flowable.just(TaxDocumentState.LogTaxDocumentsClicked)
    }
}
