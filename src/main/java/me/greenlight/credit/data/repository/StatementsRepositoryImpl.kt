/*
 * Fetches a page of statements or one statement document from the statements API and unwraps each
 * result with getOrThrow. The callback given to getOrThrow receives the failure's throwable and
 * passes it to the credit error logger, tagged with the repository name and the endpoint that
 * failed. The statement document is mapped with toStatementDocument only after unwrapping
 * succeeds.
 */
package me.greenlight.credit.data.repository

import javax.inject.Inject
import me.greenlight.credit.data.api.CreditApiErrorLogger
import me.greenlight.credit.data.utils.getOrThrow
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.statement.Statement
import me.greenlight.platform.core.data.statement.StatementDocument
import me.greenlight.platform.core.data.statement.StatementsApi
import me.greenlight.platform.core.data.statement.toStatementDocument

@ExcludeFromGeneratedCoverageReport
class StatementsRepositoryImpl
@Inject
constructor(
    private val statementsApi: StatementsApi,
    private val creditApiErrorLogger: CreditApiErrorLogger,
) : StatementsRepository {

    override suspend fun getStatements(
        startIndex: Int,
        limit: Int,
    ): PaginationResponse<Statement> {
        // startIndex and limit go to the API unchanged, with no range checks here.
        return statementsApi
            .statements(startIndex, limit)
            .getOrThrow { throwable ->
                creditApiErrorLogger.logCreditError(
                    tag = "StatementsRepository",
                    endpoint = "statements",
                    error = throwable,
                )
            }
    }

    // The endpoint label includes the token, so each logged failure shows which statement was
    // requested.
    override suspend fun getStatementDetails(token: String): StatementDocument {
        return statementsApi
            .statementDocument(token)
            .getOrThrow { throwable ->
                creditApiErrorLogger.logCreditError(
                    tag = "StatementsRepository",
                    endpoint = "statements/$token",
                    error = throwable,
                )
            }
            .toStatementDocument()
    }
}
