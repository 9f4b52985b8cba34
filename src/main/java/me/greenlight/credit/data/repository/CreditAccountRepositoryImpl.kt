/*
 * Turns AccountApi calls into CreditAccountRepository results. Most methods follow one path: call
 * the API, unwrap the result with getOrThrow, and pass a callback that hands its argument to
 * CreditApiErrorLogger with a fixed tag and an endpoint path, then map the payload with a matching
 * conversion extension. updateCreditUser returns whatever verify gives, and putVelocityControl
 * unwraps without a logging callback. The class keeps no state beyond its two injected
 * collaborators, so the methods can be called in any order.
 */
package me.greenlight.credit.data.repository

import javax.inject.Inject
import me.greenlight.credit.data.api.AccountApi
import me.greenlight.credit.data.api.CreditApiErrorLogger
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
import me.greenlight.credit.data.models.toAccountHolderResponse
import me.greenlight.credit.data.models.toAccountSummaryResponse
import me.greenlight.credit.data.models.toNotificationPreferencesResponse
import me.greenlight.credit.data.models.toPaginationResponse
import me.greenlight.credit.data.models.toUserResponse
import me.greenlight.credit.data.models.toVelocityControl
import me.greenlight.credit.data.utils.getOrThrow
import me.greenlight.credit.data.utils.verify
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Built by the injector; every logging callback below uses this one logger instance.
 */
@ExcludeFromGeneratedCoverageReport
class CreditAccountRepositoryImpl @Inject constructor(
    private val accountApi: AccountApi,
    private val creditApiErrorLogger: CreditApiErrorLogger,
) : CreditAccountRepository {

    /**
     * The path string is only a label for the log entry and is not used to build the request.
     */
    override suspend fun getSummary(): AccountSummaryResponse = accountApi.fetchSummary().getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/summary", it) }.toAccountSummaryResponse()

    override suspend fun getNotificationPreferences(): NotificationPreferencesResponse = accountApi.fetchNotificationPreferences().getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/notification-preferences", it) }.toNotificationPreferencesResponse()

    /**
     * Uses the same log label as the fetch above, so log entries from reads and writes of
     * preferences carry the same path.
     */
    override suspend fun postNotificationPreferences(
        updateNotificationPreferencesRequest: UpdateNotificationPreferencesRequest,
    ): NotificationPreferencesResponse =
        accountApi.postNotificationPreferences(updateNotificationPreferencesRequest).getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/notification-preferences", it) }.toNotificationPreferencesResponse()

    /**
     * toPaginationResponse maps the paged wrapper, so callers get a page of users rather than a
     * plain list.
     */
    override suspend fun getAccountUsers(): PaginationResponse<UserResponse> = accountApi.fetchAccountUsers().getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/users", it) }.toPaginationResponse()

    /**
     * Has no mapping and no logging callback, and its return type is inferred from verify, so it
     * must stay compatible with the interface declaration.
     */
    override suspend fun updateCreditUser(creditUserId: Int, updates: UpdateUserBody) =
        accountApi.patchUpdateCreditUser(creditUserId, updates).verify()

    override suspend fun fetchPrimaryAccountHolder(): AccountHolderResponse = accountApi.fetchPrimaryAccountHolder().getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/holder", it) }.toAccountHolderResponse()

    override suspend fun addAuthorizedUser(
        addAuthorizedUserRequest: AddAuthorizedUserRequest,
    ): UserResponse = accountApi.addAuthorizedUser(addAuthorizedUserRequest).getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/add-authorized-user", it) }.toUserResponse()

    /**
     * getOrThrow gets no callback here, so this call sends nothing to CreditApiErrorLogger. userId
     * and velocityToken are passed through unchanged.
     */
    override suspend fun putVelocityControl(
        userId: Int,
        velocityToken: String,
        spendLimitRequest: SpendLimitRequest,
    ): VelocityControl = accountApi.putVelocityControl(userId, velocityToken, spendLimitRequest).getOrThrow().toVelocityControl()

    companion object {
        // Shared as the tag by every logging callback in this class.
        private const val CREDIT_ACCOUNT_REPOSITORY_TAG = "CreditAccountRepository"
    }
}
