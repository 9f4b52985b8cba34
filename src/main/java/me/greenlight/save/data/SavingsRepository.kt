/*
 * Declares the savings transfer contract; correlationId defaults to null, so callers may leave it
 * out.
 */
package me.greenlight.save.data

import io.reactivex.Single
import me.greenlight.platform.core.data.savings.MoveFundsTransferRequest
import me.greenlight.platform.core.data.savings.MoveFundsTransferResponse

interface SavingsRepository {
    fun moveFundsRoundup(
        request: MoveFundsTransferRequest,
        correlationId: String? = null
    ): Single<MoveFundsTransferResponse>
}
