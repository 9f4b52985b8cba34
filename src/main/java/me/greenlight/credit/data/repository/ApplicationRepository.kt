/*
 * Suspending contract for credit-application data, implemented by ApplicationRepositoryImpl, which
 * wraps each call with error logging.
 */
package me.greenlight.credit.data.repository

import me.greenlight.credit.data.models.ActiveApplicationResponse
import me.greenlight.credit.data.models.DocumentsApplicationResponse
import me.greenlight.credit.data.models.DocumentsType

interface ApplicationRepository {
    suspend fun getPostTermsDocuments(): DocumentsApplicationResponse
    /**
     * The result is untyped, and the implementation passes the API response back without mapping
     * it.
     */
    suspend fun acceptDocuments(documentType: DocumentsType): Any?
    suspend fun getActiveApplication(): ActiveApplicationResponse
    suspend fun rejectionViewed()
}
