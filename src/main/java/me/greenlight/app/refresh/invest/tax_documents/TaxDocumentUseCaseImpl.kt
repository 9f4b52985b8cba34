/*
 * Turns each TaxDocumentAction into a Flowable of TaxDocumentState. perform dispatches by action
 * subtype to one handler. Navigation, no-op and item-click actions are answered at once with a
 * single state. The two document requests go to InvestRepository and are mapped to Success or
 * Error states, so failures arrive as states rather than stream errors.
 */
package me.greenlight.app.refresh.invest.tax_documents

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.InvestRepository

class TaxDocumentUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    private val investRepository: InvestRepository
) : TaxDocumentUseCase {

    /**
     * The when is an expression with no else branch, so it must cover every subtype; adding a
     * TaxDocumentAction subtype will not compile until it is dispatched here.
     */
    override fun perform(action: TaxDocumentAction): Flowable<out TaxDocumentState> =
        when (action) {
            is TaxDocumentAction.Navigated -> navigated(action)
            is TaxDocumentAction.Noop -> noop(action)
            is TaxDocumentAction.TaxDocumentsList -> taxDocumentDetails(action)
            is TaxDocumentAction.TaxDocumentsUrl -> taxDocumentUrl(action)
            is TaxDocumentAction.AdapterItemClicked -> adapterItemClicked(action)
        }

    override fun navigated(action: TaxDocumentAction.Navigated): Flowable<out TaxDocumentState> {
        return Flowable.just(TaxDocumentState.Navigated)
    }

    override fun noop(action: TaxDocumentAction.Noop): Flowable<out TaxDocumentState> {
        return Flowable.just(TaxDocumentState.Noop)
    }

    /**
     * Loads the document list for action.cardId. onErrorReturn replaces a failure with one Error
     * state, so the stream ends normally and downstream never receives onError.
     */
    override fun taxDocumentDetails(action: TaxDocumentAction.TaxDocumentsList): Flowable<out TaxDocumentState> {
        return investRepository.taxDocumentDetails(action.cardId)
            .toFlowable()
            .map {
                TaxDocumentState.TaxDocumentsDetails.Success(it)
            }
            .onErrorReturn {
                TaxDocumentState.TaxDocumentsDetails.Error(it)
            }
    }

    /**
     * Follows the same pattern as the list load, keyed by both cardId and fileKey, and yields a
     * TaxDocumentUrl Success or Error.
     */
    override fun taxDocumentUrl(action: TaxDocumentAction.TaxDocumentsUrl): Flowable<out TaxDocumentState> {
        return investRepository.taxDocumentUrl(action.cardId, action.fileKey)
            .toFlowable()
            .map {
                TaxDocumentState.TaxDocumentUrl.Success(it)
            }
            .onErrorReturn {
                TaxDocumentState.TaxDocumentUrl.Error(it)
            }
    }

    /**
     * Re-emits the state carried by the action unchanged, without any repository call.
     */
    override fun adapterItemClicked(action: TaxDocumentAction.AdapterItemClicked): Flowable<out TaxDocumentState> {
        return Flowable.just(action.state)
    }
}
