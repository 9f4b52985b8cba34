/*
 * Delegates each call to StatementsApi and passes the reply through one shared transformer, which
 * turns a Retrofit Result<T> into a plain T. The document call then converts that value with
 * toStatementDocument. Paging arguments reach the API unchanged.
 */
package me.greenlight.credit

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.statement.Statement
import me.greenlight.platform.core.data.statement.StatementDocument
import me.greenlight.platform.core.data.statement.StatementsApi
import me.greenlight.platform.core.data.statement.toStatementDocument
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class StatementsRepositoryImpl @Inject constructor(
    private val statementsApi: StatementsApi,
) : StatementsRepository {
    override fun getStatements(
        startIndex: Int,
        limit: Int
    ): Single<PaginationResponse<Statement>> =
        statementsApi.getStatements(startIndex, limit).compose(singleErrorTransformer())

    /**
     * compose runs before map, so toStatementDocument receives the unwrapped body rather than the
     * Result wrapper.
     */
    override fun getStatementDocument(token: String): Single<StatementDocument> =
        statementsApi.getStatementDocument(token).compose(singleErrorTransformer()).map { it.toStatementDocument() }

    /**
     * T is inferred at each call site, so this one helper serves both the paged statements
     * response and the document response.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()
}
