/*
 * Loads one credit transaction by a token argument and publishes the screen state through a
 * StateFlow. The state moves from Initial to Loading when arguments arrive, then to Content or to
 * Error. The repository response is split two ways. It becomes a header, with an amount, title,
 * optional subtitle, badge and disclaimer. It also becomes a list of label/value rows. Payments
 * and other transaction types get different row sets.
 */
package me.greenlight.credit.ui.transactions.details

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.toLocalizedLocalDate
import me.greenlight.common.extensions.toLocalizedLocalTime
import me.greenlight.credit.R
import me.greenlight.credit.data.repository.CreditTransactionsRepository
import me.greenlight.credit.ui.transactions.details.TransactionDetailsViewState.Content
import me.greenlight.credit.ui.transactions.details.TransactionDetailsViewState.Error
import me.greenlight.credit.ui.transactions.details.TransactionDetailsViewState.Initial
import me.greenlight.credit.ui.transactions.details.TransactionDetailsViewState.Loading
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionBadgeType
import me.greenlight.platform.core.data.credit.transactions.Merchant
import me.greenlight.platform.core.data.credit.transactions.NewCreditTransactionDetailsResponse
import me.greenlight.platform.core.data.credit.transactions.TransactionType
import org.threeten.bp.format.DateTimeFormatter

class TransactionDetailsViewModel @Inject constructor(
    private val transactionsRepository: CreditTransactionsRepository,
    private val resourceProvider: ResourceProvider
) : CreditViewModel() {

    /**
     * The only writable state holder; the public state below exposes the same flow read-only, so
     * every update goes through this field.
     */
    private val _state: MutableStateFlow<TransactionDetailsViewState> = MutableStateFlow(Initial)
    val state: StateFlow<TransactionDetailsViewState> = _state

    /**
     * Loading is set here, before the fetch, so the screen leaves Initial as soon as arguments
     * exist; calling fetchTransactionDetails directly skips this step and leaves the current state
     * in place until the result arrives.
     */
    override fun onArgumentsInitialized() {
        _state.value = Loading
        fetchTransactionDetails()
    }

    fun fetchTransactionDetails() {
        // This runs outside the coroutine, so a missing argument throws to the caller instead of
        // reaching the exception handler below.
        val token: String = requireArgument("TransactionDetailsFragment.ARG_TOKEN")
        // Any exception thrown inside the launched coroutine, such as a failing repository call,
        // ends up here and turns the state into a generic Error whose action text offers a
        // refresh.
        val handler = CoroutineExceptionHandler { _, _ ->
            _state.value = Error(
                title = resourceProvider.getString(R.string.generic_error_title),
                description = resourceProvider.getString(R.string.generic_error_description),
                actionText = resourceProvider.getString(R.string.refresh)
            )
        }
        // Content is written only after the response and every row have been built, so a failure
        // partway through never publishes a partial screen.
        viewModelScope.launch(handler) {
            val response = transactionsRepository.getTransactionDetails(token)

            // header
            val header = TransactionDetailsHeader(
                amount = response.displayAmount,
                title = response.displayName,
                subtitle = response.label.ifEmpty { null },
                badge = getTransactionStateBadge(response),
                disclaimer = response.pendingMessage
            )

            val items = buildContentRows(response)
            _state.value = Content(
                header = header,
                items = items
            )
        }
    }

    /**
     * A badge whose type is NONE is treated the same as a missing badge and yields null; otherwise
     * its text and the raw value of its type are copied.
     */
    private fun getTransactionStateBadge(response: NewCreditTransactionDetailsResponse): Badge? {
        return response.badge?.takeIf { badge ->
            badge.type != CreditTransactionBadgeType.NONE
        }?.let { badge ->
            Badge(badge.text, badge.type.value)
        }
    }

    // build content rows
    private fun buildContentRows(response: NewCreditTransactionDetailsResponse): List<TransactionDetailsItem> {
        // Only PAYMENT uses the payment layout; every other type, including unknown ones, falls
        // through to the general transaction rows.
        return if (response.type == TransactionType.PAYMENT) {
            getPaymentItemRows(response = response)
        } else {
            getTransactionItemRows(response = response)
        }
    }

    private fun getPaymentItemRows(response: NewCreditTransactionDetailsResponse): List<TransactionDetailsItem> {
        // The timestamp goes through formatDate with the yyyy-MM-dd pattern, and then again with
        // MM/dd/yyyy; a null at either step leaves the row with an empty value, not a missing row.
        val paymentRequestedDate: String = (response.timestamp.formatDate("yyyy-MM-dd"))
            ?.formatDate("MM/dd/yyyy")
            .orEmpty()
        // If this is a payment transaction, and we have a `postedAt`, then we can display that as well.
        val paymentPostedDate: String? = response.paymentPostedAt
            ?.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            ?.formatDate("MM/dd/yyyy")

        val items: MutableList<TransactionDetailsItem> = mutableListOf()
        items += TransactionDetailsItem(
            label = resourceProvider.getString(R.string.transaction_details_payment_date),
            value = paymentRequestedDate
        )
        // The posted row appears only when paymentPostedAt is present and formats successfully, so
        // a payment shows three rows, or four with the posted date.
        if (null != paymentPostedDate) {
            items += TransactionDetailsItem(
                label = resourceProvider.getString(R.string.transaction_details_payment_posted),
                value = paymentPostedDate
            )
        }

        items += listOf(
            TransactionDetailsItem(
                label = resourceProvider.getString(R.string.transaction_details_payment_type),
                value = response.displayType.orEmpty()
            ),

            TransactionDetailsItem(
                label = resourceProvider.getString(R.string.transaction_details_transaction_id),
                value = response.token
            )
        )
        return items
    }

    /**
     * Always yields date, time and transaction id rows, then adds category and address when a
     * merchant is present: three rows, or five.
     */
    private fun getTransactionItemRows(response: NewCreditTransactionDetailsResponse): List<TransactionDetailsItem> {
        val postedDate: String = response.timestamp.toLocalizedLocalDate()?.format("MM/dd/yyyy").orEmpty()
        // The h:mm a pattern gives a 12-hour time without a leading zero, e.g. 15:05 becomes 3:05
        // PM.
        val postedTime: String = response.timestamp.toLocalizedLocalTime()
            ?.format(DateTimeFormatter.ofPattern("h:mm a")).orEmpty()

        val items = mutableListOf(
            TransactionDetailsItem(
                label = resourceProvider.getString(R.string.transaction_details_transaction_date),
                value = postedDate
            ),
            TransactionDetailsItem(
                label = resourceProvider.getString(R.string.transaction_details_transaction_time),
                value = postedTime
            ),
            TransactionDetailsItem(
                label = resourceProvider.getString(R.string.transaction_details_id),
                value = response.token
            )
        )

        response.merchant?.let { merchant ->
            items += TransactionDetailsItem(
                label = resourceProvider.getString(R.string.transaction_details_transaction_merchant_category),
                value = merchant.category,
            )
            items += TransactionDetailsItem(
                label = resourceProvider.getString(R.string.transaction_details_transaction_merchant_address),
                value = getMerchantAddress(merchant = merchant)
            )
        }

        return items
    }

    /**
     * Joins city, state and postal code with comma-space, e.g. A, B and 123 give "A, B, 123".
     */
    private fun getMerchantAddress(merchant: Merchant) = "${merchant.address.city}, ${merchant.address.state}, ${merchant.address.postalCode}"

}
