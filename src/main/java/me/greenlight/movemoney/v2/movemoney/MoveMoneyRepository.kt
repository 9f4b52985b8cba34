/*
 * Wraps a move-money API in three suspending calls that load screen details, submit a transfer and
 * request instant funds. Each call switches to the injected dispatcher and runs the API call
 * inside runCatching, so a thrown exception comes back as a failed Result rather than propagating.
 * Only submitTransaction builds its request object locally. The others pass their arguments
 * through with little or no change.
 */
package me.greenlight.movemoney.v2.movemoney

import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.greenlight.common.extensions.isNull
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.MoveMoneyApi
import me.greenlight.movemoney.data.NoteDTO
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.FulfillmentResponse
import me.greenlight.movemoney.v2.data.InstantFundsResponse
import me.greenlight.movemoney.v2.data.InstantFundsType
import me.greenlight.movemoney.v2.data.SourceDestination
import me.greenlight.movemoney.v2.data.WalletFunding
import me.greenlight.movemoney.v2.movemoney.MoveMoneyDTO.Detail
import me.greenlight.movemoney.v2.movemoney.MoveMoneyDTO.SubmitRequest

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced through the constructor.
 */
class MoveMoneyRepository @Inject constructor(
    private val fundsInApi: MoveMoneyApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getScreenDetails(
        childId: String,
        sourceRuleId: String,
        operationDirection: String
    ): Result<Detail> {
        // runCatching sits inside withContext, so callers always receive a Result.
        return withContext(ioDispatcher) {
            runCatching {
                fundsInApi.fetchMoveMoneyInfo(
                    childId = childId,
                    sourceRuleId = sourceRuleId,
                    operation = operationDirection
                )
            }
        }
    }

    suspend fun submitTransaction(
        childId: String,
        sourceAccount: AccountDTO,
        destinationAccount: AccountDTO,
        amount: BigDecimal,
        walletFunding: WalletFunding?,
        note: String?,
        pictureUuid: String?
    ): Result<FulfillmentResponse> {
        return withContext(ioDispatcher) {
            runCatching {
                // Account conversion runs inside runCatching, so a failure there also yields a
                // failed Result.
                val source = SourceDestination.fromAccount(account = sourceAccount)
                val destination = SourceDestination.fromAccount(account = destinationAccount)
                // The amount is always sent with the currency code "USD", whatever the accounts
                // are.
                val requestAmount = AmountDTO(currencyCode = "USD", value = amount)
                // No note is sent when there is neither text nor a picture
                val requestNote = if (note.isNullOrBlank() && pictureUuid.isNull()) null
                else NoteDTO(message = note, imageUuid = pictureUuid)
                // A blank note with a picture is still sent as a NoteDTO that keeps the blank
                // text. A null note with no picture is sent as note = null.
                val request = SubmitRequest(
                    source = source,
                    destination = destination,
                    amount = requestAmount,
                    childId = childId,
                    walletFunding = walletFunding,
                    note = requestNote
                )

                fundsInApi.moveMoney(
                    request = request
                )
            }
        }
    }

    suspend fun getInstantFunds(amount: BigDecimal, type: InstantFundsType): Result<InstantFundsResponse> {
        return withContext(ioDispatcher) {
            runCatching {
                // The amount goes out as BigDecimal.toString(), which keeps its scale: 10.50 is
                // sent as "10.50".
                fundsInApi.getInstantFunds(
                    amount = amount.toString(),
                    type = type.type,
                )
            }
        }
    }
}
