/*
 * Drives the enhanced credit account details screen. A ViewScreen action stores the account
 * summary and loads the credit documents, TryAgain reloads them, and a document click emits a side
 * effect that opens the document in the PDF viewer. Each load first sets the loading flag. On
 * success it fills the state with the mapped documents and the summary figures formatted as text,
 * and on failure it sets the error flag. ViewScreen must come before TryAgain, because the success
 * handler reads the stored summary.
 */
package me.greenlight.credit.accountdetails.enhanced

import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.formatToPercentage
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.credit.accountdetails.documents.CreditAccountDetailDocumentType
import me.greenlight.credit.accountdetails.documents.CreditAccountDetailItem
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.application.CreditDocument

class CreditEnhancedAccountDetailsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val applicationRepository: CreditApplicationRepository
) : MVIViewModel<CreditEnhancedAccountDetailsUserAction, CreditEnhancedAccountDetailsViewState, CreditEnhancedAccountDetailsSideEffect>(
    initialState = CreditEnhancedAccountDetailsViewState(),
    schedulersProvider = schedulersProvider
) {

    /**
     * Set only by ViewScreen; reading it before that assignment throws, so any successful load
     * must follow at least one ViewScreen.
     */
    private lateinit var creditAccountSummary: CreditAccountSummaryResponse

    override fun handleUserAction(
        action: CreditEnhancedAccountDetailsUserAction,
        currentState: CreditEnhancedAccountDetailsViewState
    ) {
        when (action) {
            is CreditEnhancedAccountDetailsUserAction.ViewScreen -> {
                creditAccountSummary = action.creditAccountSummary
                fetchTermsAndConditions()
            }
            // Reuses the summary stored by the earlier ViewScreen; only the documents are
            // requested again.
            CreditEnhancedAccountDetailsUserAction.TryAgain -> fetchTermsAndConditions()
            is CreditEnhancedAccountDetailsUserAction.TermsAndConditionClick -> {
                // The clicked item's url and title are passed on unchanged, and nothing is fetched
                // here.
                emitSideEffect(
                    CreditEnhancedAccountDetailsSideEffect.NavigateToPdfViewer(
                        action.creditAccountDetailItem.url,
                        action.creditAccountDetailItem.title
                    )
                )
            }
        }
    }

    private fun fetchTermsAndConditions() {
        // Clears any earlier error so that a retry shows the loading state instead of the error.
        updateState { copy(isLoading = true, isError = false) }

        applicationRepository.document()
            .subscribe(
                { creditDocuments ->
                    updateState {
                        copy(
                            isLoading = false,
                            isError = false,
                            items = mapDocuments(creditDocuments),
                            creditLimit = BigDecimal(creditAccountSummary.creditLimit.toString()).formatToUSCurrency(),
                            availableCredit = BigDecimal(creditAccountSummary.availableCredit.toString()).formatToUSCurrency(),
                            apr = BigDecimal(creditAccountSummary.apr.toString())
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .formatToPercentage(),
                            latePayment = BigDecimal.valueOf(creditAccountSummary.latePaymentFee.toLong())
                                .formatToUSCurrency(shouldRemoveTenths = true),
                            returnedPayment = BigDecimal.valueOf(creditAccountSummary.returnedPaymentFee.toLong())
                                .formatToUSCurrency(shouldRemoveTenths = true)
                        )
                    }
                },
                {
                    // Only the flags change; items and figures from an earlier success stay in the
                    // state.
                    updateState { copy(isLoading = false, isError = true) }
                }
            )
            .addToCompositeDisposable()
    }

    /**
     * Keeps, in input order, each document whose type fromType recognises, titled with that type's
     * string resource and pointing at the document content. Unrecognised types are dropped, and
     * empty input gives an empty list.
     */
    private fun mapDocuments(creditDocuments: List<CreditDocument>): List<CreditAccountDetailItem> {
        val documents = mutableListOf<CreditAccountDetailItem>()
        creditDocuments.forEach {
            val document = CreditAccountDetailDocumentType.fromType(it.type)?.let { documentType ->
                CreditAccountDetailItem(
                    title = documentType.stringRes,
                    url = it.content
                )
            }

            document?.let {
                documents.add(it)
            }
        }
        return documents
    }
}
