/*
 * Declares how statements are read: a paged list of Statement entries, and one StatementDocument
 * looked up by token.
 */
package me.greenlight.credit.data.repository

import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.statement.Statement
import me.greenlight.platform.core.data.statement.StatementDocument

interface StatementsRepository {

    /**
     * With no arguments, callers ask for the page starting at index 0 with a limit of 12.
     */
    suspend fun getStatements(
        startIndex: Int = STATEMENTS_DEFAULT_START_INDEX,
        limit: Int = STATEMENTS_DEFAULT_LIMIT,
    ): PaginationResponse<Statement>

    suspend fun getStatementDetails(token: String): StatementDocument
}

private const val CREDIT_STATEMENTS_REPOSITORY_TAG = "StatementsRepository"

private const val STATEMENTS_DEFAULT_START_INDEX = 0

private const val STATEMENTS_DEFAULT_LIMIT = 12
