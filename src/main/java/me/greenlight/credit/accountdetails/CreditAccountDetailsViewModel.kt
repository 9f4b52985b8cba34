/*
 * Turns account details user actions into screen state and navigation. Showing the screen or
 * retrying loads credit documents from the application repository, and tapping an item emits a PDF
 * viewer side effect. fetchTermsAndConditions moves the loading and error flags through
 * updateState. mapDocuments turns the returned documents into display items and keeps only the
 * types that CreditAccountDetailDocumentType recognises.
 */
package me.greenlight.credit.accountdetails

import javax.inject.Inject

import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.accountdetails.documents.CreditAccountDetailDocumentType
import me.greenlight.credit.accountdetails.documents.CreditAccountDetailItem
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.application.CreditDocument

class CreditAccountDetailsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val applicationRepository: CreditApplicationRepository
) : MVIViewModel<CreditAccountDetailsUserAction, CreditAccountDetailsViewState, CreditAccountDetailsSideEffect>(
    initialState = CreditAccountDetailsViewState(),
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(
        action: CreditAccountDetailsUserAction,
        currentState: CreditAccountDetailsViewState
    ) {
        when (action) {
            // The first view and a retry run the same fetch, so each one sets loading again and
            // clears any earlier error.
            CreditAccountDetailsUserAction.ViewScreen,
            CreditAccountDetailsUserAction.TryAgain -> {
                fetchTermsAndConditions()
            }
            is CreditAccountDetailsUserAction.TermsAndConditionClick -> {
                // A click changes no state; the item's url and title string resource go straight
                // into the side effect.
                emitSideEffect(
                    CreditAccountDetailsSideEffect.NavigateToPdfViewer(
                        action.creditAccountDetailItem.url,
                        action.creditAccountDetailItem.title
                    )
                )
            }
        }
    }

    private fun fetchTermsAndConditions() {
        // The flags are set before the request starts, so the screen shows loading at once; the
        // current items stay untouched.
        updateState { copy(isLoading = true, isError = false) }
        val fetchTermsAndConditionsRequest =
            applicationRepository.document()
                .subscribe(
                    { documents ->
                        updateState {
                            // Success replaces the whole item list, while the failure branch
                            // changes only the flags, so items from an earlier successful load
                            // stay in the state.
                            copy(
                                isLoading = false,
                                isError = false,
                                items = documents.mapDocuments()
                            )
                        }
                    },
                    { updateState { copy(isLoading = false, isError = true) } }
                )

        fetchTermsAndConditionsRequest.addToCompositeDisposable()
    }

    /**
     * Documents whose type fromType maps to null are dropped. For example, three documents with
     * one unknown type give two items, each titled with its type's string resource and using the
     * document's content as its url.
     */
    private fun List<CreditDocument>.mapDocuments() = mapNotNull { doc ->
        CreditAccountDetailDocumentType.fromType(doc.type)
            ?.let { type ->
                CreditAccountDetailItem(title = type.stringRes, url = doc.content)
            }
    }
}
