/*
 * Drives the credit transaction details screen. User actions arrive in handleUserAction. For a
 * payment row already shown in the list, the state is filled straight from that row. Every other
 * case loads the details from the repository by token. Call-related clicks become one-off side
 * effects instead of state changes. Both mappers build the same CreditTransactionDetails shape, so
 * the screen renders either source the same way, and every state update sets isLoading and
 * showFullScreenError together.
 */
package me.greenlight.credit.home.transactiondetails

import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.toLocalizedLocalDate
import me.greenlight.common.extensions.toLocalizedLocalTime
import me.greenlight.credit.CreditTransactionsRepository
import me.greenlight.credit.home.transactions.TransactionRecyclerViewItem
import me.greenlight.credit.home.transactions.getAuthorizedUser
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionDetailsResponse
import me.greenlight.platform.core.data.credit.transactions.TransactionType
import org.threeten.bp.format.DateTimeFormatter

class CreditTransactionDetailsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val transactionsRepository: CreditTransactionsRepository
) : MVIViewModel<CreditTransactionDetailsUserAction, CreditTransactionDetailsViewState, CreditTransactionDetailsSideEffect>(
    initialState = CreditTransactionDetailsViewState(),
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(
        action: CreditTransactionDetailsUserAction,
        currentState: CreditTransactionDetailsViewState
    ) {
        // Only ViewScreen and ClickRetryButton touch the state. The three call actions only emit
        // side effects, so permission checking and dialing happen outside this class.
        when (action) {
            is CreditTransactionDetailsUserAction.ViewScreen -> {
                // When the action carries no list row, this falls through to the elvis branch and
                // fetches by action.transactionToken alone.
                action.transactionRecyclerViewData?.let { transactionViewObject ->
                    when (transactionViewObject.type) {
                        // Payments skip the network. The row already holds enough to build the
                        // details, so loading and error are cleared at once.
                        TransactionType.PAYMENT -> {
                            updateState {
                                copy(
                                    transactionDetail = mapTransactionViewObjectToCreditTransactionDetails(
                                        transactionViewObject
                                    ),
                                    isLoading = false,
                                    showFullScreenError = false
                                )
                            }
                        }
                        else -> {
                            // Here the row is non-null, so the fetch prefers its token over
                            // action.transactionToken.
                            fetchTransactionDetails(
                                action.transactionRecyclerViewData, action.transactionToken
                            )
                        }
                    }
                } ?: fetchTransactionDetails(
                    action.transactionRecyclerViewData, action.transactionToken
                )
            }
            is CreditTransactionDetailsUserAction.ClickRetryButton -> {
                // Retry sends the same row and token as the first view, so it resolves the same
                // token again.
                fetchTransactionDetails(
                    action.transactionRecyclerViewData, action.transactionToken
                )
            }
            is CreditTransactionDetailsUserAction.ClickCustomerServiceNumber -> {
                // Tapping the number does not dial. The view must check the call permission first
                // and answer with a granted or denied action.
                emitSideEffect(
                    CreditTransactionDetailsSideEffect.CheckActionCallPermissions
                )
            }
            is CreditTransactionDetailsUserAction.ClickCallPermissionGrantedAction -> {
                emitSideEffect(CreditTransactionDetailsSideEffect.CallCustomerServiceNumber)
            }
            is CreditTransactionDetailsUserAction.ClickCallPermissionDeniedAction -> {
                emitSideEffect(CreditTransactionDetailsSideEffect.ShowActionCallPermissionError)
            }
        }
    }

    /**
     * Sets the loading flag, then asks the repository for the transaction. On success the details
     * are mapped into the state; on failure the detail is cleared and the full-screen error is
     * shown.
     */
    private fun fetchTransactionDetails(
        transactionData: TransactionRecyclerViewItem.TransactionRecyclerViewData?,
        transactionToken: String?
    ) {
        // The row's token wins. It falls back to the action's token, then to an empty string when
        // both are null.
        val token = transactionData?.token ?: transactionToken ?: ""
        // Clearing the error here hides a previous error screen while a retry loads.
        updateState {
            copy(
                isLoading = true,
                showFullScreenError = false
            )
        }
        transactionsRepository.getTransactionDetails(token).subscribe(
                { creditTransactionsListResponse ->
                    updateState {
                        copy(
                            transactionDetail = mapCreditTransactionListItem(
                                creditTransactionsListResponse
                            ),
                            isLoading = false,
                            showFullScreenError = false
                        )
                    }
                }, {
                    // Any error takes this branch; no error type is inspected.
                    updateState {
                        copy(
                            transactionDetail = null,
                            isLoading = false,
                            showFullScreenError = true
                        )
                    }
                }
            ).addToCompositeDisposable()
    }

    /**
     * The amount goes through its string form into BigDecimal before currency formatting. The
     * timestamp becomes a date as MM/dd/yyyy and a time as h:mm a, so 15:05 shows as 3:05 PM. A
     * missing description, date or time becomes an empty string.
     */
    private fun mapCreditTransactionListItem(
        creditTransactionsResponse: CreditTransactionDetailsResponse
    ): CreditTransactionDetails =
        CreditTransactionDetails(
            creditTransactionsResponse.token,
            type = creditTransactionsResponse.type,
            state = creditTransactionsResponse.state,
            description = creditTransactionsResponse.description.orEmpty(),
            merchant = creditTransactionsResponse.merchant,
            formattedAmount = BigDecimal(creditTransactionsResponse.amount.toString()).formatToUSCurrency(),
            date = creditTransactionsResponse.timestamp.toLocalizedLocalDate()?.format("MM/dd/yyyy").orEmpty(),
            time = creditTransactionsResponse.timestamp
                .toLocalizedLocalTime()?.format(DateTimeFormatter.ofPattern("h:mm a")).orEmpty(),
            authorizedUser = creditTransactionsResponse.user?.getAuthorizedUser()
        )

    /**
     * The row's raw date is read as yyyy-MM-dd and rewritten as MM/dd/yyyy, or empty if it can't
     * be read. Merchant, time and authorized user are not set here.
     */
    private fun mapTransactionViewObjectToCreditTransactionDetails(
        transactionRecyclerViewData: TransactionRecyclerViewItem.TransactionRecyclerViewData
    ) = CreditTransactionDetails(
        id = transactionRecyclerViewData.token,
        type = transactionRecyclerViewData.type,
        paymentType = transactionRecyclerViewData.paymentType,
        state = transactionRecyclerViewData.state,
        description = transactionRecyclerViewData.description,
        formattedAmount = transactionRecyclerViewData.formattedAmount,
        date = transactionRecyclerViewData.unformattedDate.formatDate(
            "yyyy-MM-dd"
        )?.formatDate(
            "MM/dd/yyyy"
        ).orEmpty()
    )
}
