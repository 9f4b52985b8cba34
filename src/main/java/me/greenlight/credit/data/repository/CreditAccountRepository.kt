/*
 * Contract for credit account data: the primary holder, the account's users and their spend
 * limits, the account summary and notification preferences. Every method suspends, so calls must
 * come from a coroutine.
 */
package me.greenlight.credit.data.repository

import me.greenlight.credit.data.models.AccountHolderResponse
import me.greenlight.credit.data.models.AccountSummaryResponse
import me.greenlight.credit.data.models.AddAuthorizedUserRequest
import me.greenlight.credit.data.models.NotificationPreferencesResponse
import me.greenlight.credit.data.models.PaginationResponse
import me.greenlight.credit.data.models.SpendLimitRequest
import me.greenlight.credit.data.models.UpdateNotificationPreferencesRequest
import me.greenlight.credit.data.models.UpdateUserBody
import me.greenlight.credit.data.models.UserResponse
import me.greenlight.credit.data.models.VelocityControl
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface CreditAccountRepository {
    suspend fun fetchPrimaryAccountHolder(): AccountHolderResponse
    suspend fun addAuthorizedUser(addAuthorizedUserRequest: AddAuthorizedUserRequest): UserResponse
    /**
     * Users come wrapped in PaginationResponse rather than as a plain list.
     */
    suspend fun getAccountUsers(): PaginationResponse<UserResponse>
    /**
     * Needs both the user id and the velocity control token; the nullable result allows for no
     * control being returned.
     */
    suspend fun putVelocityControl(userId: Int, velocityToken: String, spendLimitRequest: SpendLimitRequest): VelocityControl?
    suspend fun updateCreditUser(creditUserId: Int, updates: UpdateUserBody)
    suspend fun getSummary(): AccountSummaryResponse
    suspend fun getNotificationPreferences(): NotificationPreferencesResponse
    /**
     * Returns the preferences response produced by the update.
     */
    suspend fun postNotificationPreferences(updateNotificationPreferencesRequest: UpdateNotificationPreferencesRequest): NotificationPreferencesResponse
}
