/*
 * Declares the credit-account operations that callers use without knowing how the data is fetched.
 * Reads cover account users, the holder, preferences, the dashboard, pre-screen status and
 * summaries. Writes cover authorized users, notification preferences and spend limits. Every
 * member except summary returns an RxJava Single, which emits exactly one response or an error.
 * The interface itself imposes no call order.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.credit.account.CreditAccountHolderResponse
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.account.CreditAddAuthorizedUserRequest
import me.greenlight.platform.core.data.credit.account.CreditNotificationPreferencesResponse
import me.greenlight.platform.core.data.credit.account.CreditPreScreenResponse
import me.greenlight.platform.core.data.credit.account.CreditSpendLimitRequest
import me.greenlight.platform.core.data.credit.account.CreditStatementsSummaryResponse
import me.greenlight.platform.core.data.credit.account.CreditUpdateNotificationPreferencesRequest
import me.greenlight.platform.core.data.credit.account.CreditUserResponse
import me.greenlight.platform.core.data.credit.account.CreditVelocityControl
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryDashboardResponse

interface CreditAccountRepository {
    fun addAuthorizedUser(
        addAuthorizedUserRequest: CreditAddAuthorizedUserRequest
    ): Single<CreditUserResponse>

    /**
     * Users come wrapped in a PaginationResponse, so callers get paging data alongside the items,
     * yet this method takes no page argument.
     */
    fun getAccountUsers(): Single<PaginationResponse<CreditUserResponse>>

    fun getHolder(): Single<CreditAccountHolderResponse>

    fun getNotificationPreferences(): Single<CreditNotificationPreferencesResponse>

    fun getParentDashboard(): Single<CreditCardSummaryDashboardResponse>

    fun getPreScreenStatus(): Single<CreditPreScreenResponse>

    fun getStatementsSummary(): Single<CreditStatementsSummaryResponse>

    /**
     * Yields the same response type as getSummary, but as a suspend call, so coroutine callers can
     * await it directly while Rx callers keep the Single.
     */
    suspend fun summary(): CreditAccountSummaryResponse

    fun getSummary(): Single<CreditAccountSummaryResponse>

    fun postNotificationPreferences(
        updateNotificationPreferencesRequest: CreditUpdateNotificationPreferencesRequest
    ): Single<CreditNotificationPreferencesResponse>

    /**
     * Needs a numeric user id, a separate string token and the limit request together; the
     * interface does not link the id to the token, so callers must supply both.
     */
    fun setVelocityControl(
        userId: Int,
        velocityControlToken: String,
        creditSpendLimitRequest: CreditSpendLimitRequest
    ): Single<CreditVelocityControl>
}
