/*
 * Declares Retrofit endpoints that list statements a page at a time and fetch one statement's
 * document by token. Each call has an RxJava Single form and a suspend form, and both forms use
 * the same paths.
 */
package me.greenlight.platform.core.data.statement

import io.reactivex.Single
import me.greenlight.platform.core.data.PaginationResponse
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StatementsApi {

    @Deprecated("Use the suspended version of this method")
    @GET("v1/statements")
    fun getStatements(
            @Query("startIndex") startIndex: Int,
            @Query("limit") limit: Int
    ): Single<Result<PaginationResponse<Statement>>>

    @Deprecated("Use the suspended version of this method")
    @GET("v1/statements/{token}")
    fun getStatementDocument(@Path("token") token: String): Single<Result<StatementDocumentDTO>>

    /**
     * Pages are picked with the startIndex and limit queries. The raw Response comes back, so the
     * caller must check the HTTP status.
     */
    @GET("v1/statements")
    suspend fun statements(
            @Query("startIndex") startIndex: Int, @Query("limit") limit: Int
    ): Response<PaginationResponse<Statement>>

    @GET("v1/statements/{token}")
    suspend fun statementDocument(
            @Path("token") token: String
    ): Response<StatementDocumentDTO>

}
