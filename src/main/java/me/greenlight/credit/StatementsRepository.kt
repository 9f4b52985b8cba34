/*
 * Defines how statements are loaded a page at a time and how one statement's document is fetched,
 * each as an Rx Single.
 */
package me.greenlight.credit

import io.reactivex.Single
import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.statement.Statement
import me.greenlight.platform.core.data.statement.StatementDocument

interface StatementsRepository {
    fun getStatements(startIndex: Int, limit: Int): Single<PaginationResponse<Statement>>
    /**
     * The token picks out which statement's document to fetch.
     */
    fun getStatementDocument(token: String): Single<StatementDocument>
}
