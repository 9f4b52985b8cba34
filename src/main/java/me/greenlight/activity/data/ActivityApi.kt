/*
 * Retrofit interface of suspend calls to the activities service. The two funding-history calls
 * share one endpoint and both decode into FundingHistoryResponse: one sends no query, the other
 * narrows results by user, dashboard and history type. The remaining calls fetch one transaction's
 * details and the available history filters.
 */
package me.greenlight.activity.data

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivityApi {
    @GET("activities-bff/v1/gl-app/view/funding-history")
    suspend fun parentFundingHistory(): FundingHistoryResponse

    /**
     * Same path as parentFundingHistory; when dashboardId or historyType is null, Retrofit leaves
     * that parameter out of the URL.
     */
    @GET("activities-bff/v1/gl-app/view/funding-history")
    suspend fun childTransactionsHistory(
        @Query("user_id") userId: Int,
        @Query("dashboard_id") dashboardId: String?,
        @Query("history_type") historyType: String?,
    ): FundingHistoryResponse

    @GET("activities-bff/v1/gl-app/view/transaction/{id}/details")
    suspend fun transactionDetails(
        @Path("id") id: String,
        @Query("type") type: String,
        @Query("display_note") displayNote: Boolean,
        @Query("user_id") childId: Int? = null,
    ): TransactionDetails

    @GET("activities-bff/v1/gl-app/funding-history/filters")
    suspend fun transactionHistoryFilters(
        @Query("user_id") userId: String,
        @Query("history_type") historyType: String?,
        @Query("spending_rule_id") spendingRuleId: Int?,
    ): TransactionHistoryFilters
}
