/*
 * Loads a child's transaction history along with its history filters and an up-sell offer, and
 * wraps the outcome in Result. fetchTransactionHistoryFilters stores the filters in
 * currentFilters, picks a filter item and requests history for its dashboardId.
 * fetchChildTransactionHistory reuses the stored filters to map a dashboardId back to its item, so
 * it should run after a filter fetch.
 */
package me.greenlight.activity.child

import com.drameza.upsells.data.UpSellApi
import com.drameza.upsells.data.UpSellResponse
import javax.inject.Inject
import me.greenlight.activity.data.ActivityApi
import me.greenlight.activity.data.FundingHistoryResponse
import me.greenlight.activity.data.TransactionHistoryFilters
import retrofit2.HttpException

class ChildTransactionsRepository @Inject constructor(
    private val activityApi: ActivityApi,
    private val upSellApi: UpSellApi
) {

    companion object {
        const val TAG = "ChildTransactionsRepository"
    }

    /**
     * Error holds only HTTP failures, because no other exception is caught.
     */
    sealed class Result {
        data class Success(
            val response: FundingHistoryResponse,
            val filters: TransactionHistoryFilters? = null,
            val upSellResponse: UpSellResponse? = null,
            val preselectedFilter: TransactionHistoryFilters.Item? = null
        ) : Result()

        data class Error(val error: Throwable?) : Result()
    }

    /**
     * Stays null until a filter fetch succeeds; before that, fetchChildTransactionHistory returns
     * null filters and a null preselectedFilter.
     */
    private var currentFilters: TransactionHistoryFilters? = null

    suspend fun fetchTransactionHistoryFilters(
        childId: Int,
        historyType: String?,
        spendingRuleId: Int?,
        lastSelectedFilter: TransactionHistoryFilters.Item?
    ): Result {
        return try {
            // Set before the history call, so these filters are kept even if a later request
            // throws.
            currentFilters = activityApi.transactionHistoryFilters(
                childId.toString(),
                historyType,
                spendingRuleId
            )
            // Without a previous selection, fall back to the filter marked as default.
            val filterItem = lastSelectedFilter ?: currentFilters?.filters?.flatMap { it.items }
                ?.firstOrNull { it.isDefault == true }
            val response = activityApi.childTransactionsHistory(
                childId,
                filterItem?.dashboardId,
                historyType
            )
            val upSellResponse = getUpSellOfferTransactionHistory()
            return Result.Success(
                response = response,
                filters = currentFilters,
                upSellResponse = upSellResponse,
                preselectedFilter = filterItem
            )
        } catch (e: HttpException) {
            Result.Error(e)
        }
    }

    /**
     * Retrofit leaves the body null on a non-successful reply, so history still succeeds without
     * an offer.
     */
    private suspend fun getUpSellOfferTransactionHistory(): UpSellResponse? {
        val response = upSellApi.getUpSellOffers("transaction_history")
        return response.body()
    }

    suspend fun fetchChildTransactionHistory(
        childId: Int,
        dashboardId: String?,
        historyType: String?
    ): Result {
        return try {
            // If no stored item matches, history is still requested for that dashboardId but
            // preselectedFilter is null.
            val filterItem = currentFilters?.filters?.flatMap { it.items }
                ?.firstOrNull { it.dashboardId == dashboardId }
            val response = activityApi.childTransactionsHistory(childId, dashboardId, historyType)
            val upSellResponse = getUpSellOfferTransactionHistory()
            return Result.Success(response, currentFilters, upSellResponse, filterItem)
        } catch (e: HttpException) {
            Result.Error(e)
        }
    }
}
