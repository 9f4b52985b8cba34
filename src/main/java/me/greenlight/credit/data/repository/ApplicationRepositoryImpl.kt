/*
 * Implements the application repository over ApplicationApi, and logs each failure through
 * CreditApiErrorLogger with one shared tag and the endpoint path. Three calls unwrap their API
 * result through getOrThrow and hand it a logging callback. Two of those three then map the
 * payload into response models. rejectionViewed instead catches exceptions itself, so its failures
 * are only logged.
 */
package me.greenlight.credit.data.repository

import javax.inject.Inject

import me.greenlight.credit.data.api.ApplicationApi
import me.greenlight.credit.data.api.CreditApiErrorLogger
import me.greenlight.credit.data.models.ActiveApplicationResponse
import me.greenlight.credit.data.models.ApplicationAcceptDocumentsRequest
import me.greenlight.credit.data.models.DocumentsApplicationResponse
import me.greenlight.credit.data.models.DocumentsType
import me.greenlight.credit.data.models.toCreditActiveApplicationResponse
import me.greenlight.credit.data.models.toDocumentsApplicationResponse
import me.greenlight.credit.data.utils.getOrThrow
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class ApplicationRepositoryImpl @Inject constructor(
    private val applicationApi: ApplicationApi,
    private val creditApiErrorLogger: CreditApiErrorLogger
) : ApplicationRepository {

    override suspend fun rejectionViewed() {
        // Any Exception from the notify call is caught and logged, not rethrown, so callers see
        // the call complete even when the request fails.
        try {
            applicationApi.notifyRejectionViewed()
        } catch (e: Exception) {
            creditApiErrorLogger.logCreditError(
                tag = CREDIT_APPLICATION_REPOSITORY_TAG,
                endpoint = "applications/rejection-viewed",
                error = e
            )
        }
    }

    override suspend fun getActiveApplication(): ActiveApplicationResponse {
        // The callback receives the failure as it; on success the unwrapped payload is converted
        // with toCreditActiveApplicationResponse.
        return applicationApi.getActiveApplication().getOrThrow {
            creditApiErrorLogger.logCreditError(
                tag = CREDIT_APPLICATION_REPOSITORY_TAG,
                endpoint = "applications/active",
                error = it
            )
        }.toCreditActiveApplicationResponse()
    }

    override suspend fun getPostTermsDocuments(): DocumentsApplicationResponse {
        return applicationApi.getPostTermsDocuments().getOrThrow {
            creditApiErrorLogger.logCreditError(
                tag = CREDIT_APPLICATION_REPOSITORY_TAG,
                endpoint = "applications/documents/post-terms",
                error = it
            )
        }.toDocumentsApplicationResponse()
    }

    override suspend fun acceptDocuments(documentType: DocumentsType): Any? {
        // The enum is sent as its type value, and the unwrapped result is returned without
        // conversion.
        return applicationApi.acceptDocuments(
            ApplicationAcceptDocumentsRequest(documentsType = documentType.type)
        ).getOrThrow {
            creditApiErrorLogger.logCreditError(
                tag = CREDIT_APPLICATION_REPOSITORY_TAG,
                endpoint = "applications/documents/accept/",
                error = it
            )
        }
    }

    companion object {
        /**
         * Every log call in this class uses this tag, so its failures group together.
         */
        private const val CREDIT_APPLICATION_REPOSITORY_TAG = "CreditApplicationRepository"
    }
}
