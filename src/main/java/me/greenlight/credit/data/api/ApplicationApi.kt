/*
 * Retrofit endpoints for the credit application: accepting documents, reading the active
 * application and the post-terms documents, and reporting that a rejection was seen.
 */
package me.greenlight.credit.data.api

import me.greenlight.credit.data.models.ActiveApplicationResponseDTO
import me.greenlight.credit.data.models.ApplicationAcceptDocumentsRequest
import me.greenlight.credit.data.models.DocumentsApplicationResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApplicationApi {
    @POST("v1/applications/documents/accept/")
    suspend fun acceptDocuments(@Body request: ApplicationAcceptDocumentsRequest): Response<Any>

    @GET("v1/applications/active")
    suspend fun getActiveApplication(): Response<ActiveApplicationResponseDTO>

    /**
     * No Response wrapper or return type is declared, so Retrofit throws on an HTTP error status
     * instead of returning it.
     */
    @POST("v1/applications/rejection-viewed")
    suspend fun notifyRejectionViewed()

    @GET("v1/applications/documents/post-terms")
    suspend fun getPostTermsDocuments(): Response<DocumentsApplicationResponseDTO>
}
