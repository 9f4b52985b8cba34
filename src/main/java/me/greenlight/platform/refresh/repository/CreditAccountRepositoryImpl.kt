/*
 * Wraps the credit account API so that callers get mapped domain responses, mostly as RxJava
 * Singles and, for the summary, also from a suspend function. Each Rx method pipes the raw Result
 * stream through singleErrorTransformer, which turns Single<Result<T>> into Single<T>, then maps
 * the payload with its to... converter. Most Rx methods also attach doOnError to report failures
 * to CreditApiErrorLogger with the shared tag and an endpoint label. The suspend summary path
 * instead unwraps its result with getOrThrow and a logging lambda. The only shared state is the
 * two injected collaborators.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.toPaginationResponse
import me.greenlight.platform.core.data.credit.account.CreditAccountApi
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
import me.greenlight.platform.core.data.credit.account.toCreditAccountHolderResponse
import me.greenlight.platform.core.data.credit.account.toCreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.account.toCreditNotificationPreferencesResponse
import me.greenlight.platform.core.data.credit.account.toCreditPreScreenResponse
import me.greenlight.platform.core.data.credit.account.toCreditStatementsSummaryResponse
import me.greenlight.platform.core.data.credit.account.toCreditUserResponse
import me.greenlight.platform.core.data.credit.account.toCreditVelocityControl
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryDashboardResponse
import me.greenlight.platform.core.data.credit.card.toCreditCardSummaryDashboardResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.safety.core.ext.getOrThrow
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

/**
 * Implements CreditAccountRepository; the constructor is annotated for injection, so both the API
 * and the error logger come from the dependency graph.
 */
class CreditAccountRepositoryImpl @Inject constructor(
        private val creditAccountApi: CreditAccountApi,
        private val creditApiErrorLogger: CreditApiErrorLogger
) : CreditAccountRepository {
    companion object {
        /**
         * Sent as the first argument of every logCreditError call here, so all logged failures
         * from this class carry the same tag and differ only by endpoint label.
         */
        private const val CREDIT_ACCOUNT_REPOSITORY_TAG = "CreditAccountRepository"
    }

    /**
     * Generic so that each compose call infers T from the API's Result type; it only builds the
     * shared transformer from ApiErrorSingleTransformer and holds no state.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
            ApiErrorSingleTransformer.singleTransformerWithResult()

    /**
     * For example, if the call fails, doOnError logs ("CreditAccountRepository",
     * "accounts/summary", error) and the same error still reaches the subscriber, because
     * doOnError only observes and does not consume it.
     */
    override fun getSummary(): Single<CreditAccountSummaryResponse> {
        return creditAccountApi.getSummary()
                .compose(singleErrorTransformer())
                .map { it.toCreditAccountSummaryResponse() }
                .doOnError { error ->
                    creditApiErrorLogger.logCreditError(
                            CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/summary", error
                    )
                }
    }

    /**
     * Suspend counterpart of getSummary; it logs with the same endpoint label, so failures from
     * both paths look the same in the logs.
     */
    override suspend fun summary(): CreditAccountSummaryResponse {
        // A failure runs the lambda first and is then rethrown to the caller; on success the
        // unwrapped body is converted with toCreditAccountSummaryResponse.
        return creditAccountApi.summary()
                .getOrThrow { exception ->
                    creditApiErrorLogger.logCreditError(
                            CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/summary", exception
                    )
                }.toCreditAccountSummaryResponse()
    }

    override fun getHolder(): Single<CreditAccountHolderResponse> {
        return creditAccountApi.getHolder()
                .compose(singleErrorTransformer())
                .map { it.toCreditAccountHolderResponse() }
                .doOnError { error ->
                    creditApiErrorLogger.logCreditError(
                            CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/holder", error
                    )
                }
    }

    override fun addAuthorizedUser(addAuthorizedUserRequest: CreditAddAuthorizedUserRequest):
            Single<CreditUserResponse> {
        // Here doOnError comes before map, so a failure inside toCreditUserResponse is not logged;
        // the getters below place map first and therefore log conversion errors too.
        return creditAccountApi.addAuthorizedUser(addAuthorizedUserRequest)
                .compose(singleErrorTransformer())
                .doOnError { error ->
                    creditApiErrorLogger.logCreditError(
                            CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/add-authorized-user", error
                    )
                }
                .map { it.toCreditUserResponse() }
    }

    override fun getStatementsSummary(): Single<CreditStatementsSummaryResponse> {
        return creditAccountApi.getStatementsSummary()
                .compose(singleErrorTransformer())
                .map { it.toCreditStatementsSummaryResponse() }
                .doOnError { error ->
                    creditApiErrorLogger.logCreditError(
                            CREDIT_ACCOUNT_REPOSITORY_TAG, "statements/summary", error
                    )
                }
    }

    /**
     * Shares the label "accounts/notification-preferences" with postNotificationPreferences, so
     * the log entry alone does not show whether the read or the update failed.
     */
    override fun getNotificationPreferences(): Single<CreditNotificationPreferencesResponse> {
        return creditAccountApi.getNotificationPreferences()
                .compose(singleErrorTransformer())
                .map { it.toCreditNotificationPreferencesResponse() }
                .doOnError { error ->
                    creditApiErrorLogger.logCreditError(
                            CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/notification-preferences", error
                    )
                }
    }

    override fun postNotificationPreferences(updateNotificationPreferencesRequest: CreditUpdateNotificationPreferencesRequest): Single<CreditNotificationPreferencesResponse> {
        return creditAccountApi.postNotificationPreferences(updateNotificationPreferencesRequest)
                .compose(singleErrorTransformer())
                .map { it.toCreditNotificationPreferencesResponse() }
                .doOnError { error ->
                    creditApiErrorLogger.logCreditError(
                            CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/notification-preferences", error
                    )
                }
    }

    override fun getParentDashboard():
            Single<CreditCardSummaryDashboardResponse> {
        // The repository method is named getParentDashboard but calls getCreditParentDashboard on
        // the API, and its failures are logged under "accounts/parent-dashboard".
        return creditAccountApi.getCreditParentDashboard()
                .compose(singleErrorTransformer())
                .map { it.toCreditCardSummaryDashboardResponse() }
                .doOnError { error ->
                    creditApiErrorLogger.logCreditError(
                            CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/parent-dashboard", error
                    )
                }
    }

    override fun getAccountUsers():
            Single<PaginationResponse<CreditUserResponse>> {
        // toPaginationResponse wraps the user list in PaginationResponse; any paging fields come
        // from that shared converter, not from this class.
        return creditAccountApi.getAccountUsers()
                .compose(singleErrorTransformer())
                .map { it.toPaginationResponse() }
                .doOnError { error ->
                    creditApiErrorLogger.logCreditError(
                            CREDIT_ACCOUNT_REPOSITORY_TAG, "accounts/users", error
                    )
                }
    }

    override fun setVelocityControl(
            userId: Int,
            velocityControlToken: String,
            creditSpendLimitRequest: CreditSpendLimitRequest
    ): Single<CreditVelocityControl> {
        // Unlike the methods above, there is no doOnError here, so failures go to the subscriber
        // without being logged; userId and velocityControlToken are passed through to the API
        // unchanged.
        return creditAccountApi.setVelocityControl(userId, velocityControlToken, creditSpendLimitRequest)
                .compose(singleErrorTransformer())
                .map { it.toCreditVelocityControl() }
    }

    override fun getPreScreenStatus(): Single<CreditPreScreenResponse> {
        // Like setVelocityControl, this chain attaches no logger, so errors only propagate.
        return creditAccountApi.getPreScreenStatus()
                .compose(singleErrorTransformer())
                .map { it.toCreditPreScreenResponse() }
    }

    // Unwraps the response body, reporting any failure to onError before rethrowing it.
    @ExcludeFromGeneratedCoverageReport
    fun <T> Response<T>.getOrThrow(onError: (Exception) -> Unit): T {
        return try {
            // With no argument this call cannot match the enclosing function, which needs onError,
            // so it goes to the imported getOrThrow from the safety extensions.
            getOrThrow()
        } catch (e: Exception) {
            // Catches only Exception, so Errors such as OutOfMemoryError skip the callback.
            onError(e)
            // Rethrowing the same instance keeps the original type and stack trace for the caller
            // after it has been logged.
            throw e
        }
    }
}
