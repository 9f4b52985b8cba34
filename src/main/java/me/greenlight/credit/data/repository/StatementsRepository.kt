package me.greenlight.credit.data.repository

import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.statement.Statement
import me.greenlight.platform.core.data.statement.StatementDocument

interface StatementsRepository {
    /**
     * Defaults start at index 0 with a limit of 12; callers fetching further pass their own
     * startIndex.
     */
    suspend fun getStatements(startIndex: Int = 0, limit: Int = 12): PaginationResponse<Statement>
    suspend fun getStatementDetails(token: String): StatementDocument
}
