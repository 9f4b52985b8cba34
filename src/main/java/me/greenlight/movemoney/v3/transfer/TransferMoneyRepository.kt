/*
 * Wraps the MoveMoneyApi calls used by the transfer flow. Each call runs on ioDispatcher inside
 * runCatching, so failures come back as Result failures instead of being thrown. getScreenDetails
 * fetches the summary data. submitTransfer builds a SubmitTransferRequest from the chosen
 * accounts, amount, funds type and optional note, then sends it.
 */
package me.greenlight.movemoney.v3.transfer

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.greenlight.common.extensions.isNull
import me.greenlight.movemoney.data.MoveMoneyApi
import me.greenlight.movemoney.v2.data.FundsType

class TransferMoneyRepository(
    private val fundsInApi: MoveMoneyApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    suspend fun getScreenDetails(
        intent: TransferIntent?,
        targetUserId: String?
    ): Result<TransferMoneyDTO.SummaryResponse> = withContext(ioDispatcher) {
        runCatching {
            // The intent is sent as its value field, or as null when no intent is given.
            fundsInApi.fetchTransferMoneyInfo(intent?.value, targetUserId)
        }
    }

    suspend fun submitTransfer(
        amount: BigDecimal,
        sourceAccount: TransferMoneyDTO.Account,
        destinationAccount: TransferMoneyDTO.Account,
        fundsType: FundsType?,
        note: String?,
        pictureUuid: String?
    ): Result<TransferMoneyDTO.SubmitTransferResponse> = withContext(ioDispatcher) {
        runCatching {
            // The amount is always sent with the currency code "USD".
            val amountRequest = TransferMoneyDTO.SubmitTransferRequest.Amount(
                "USD",
                amount
            )
            // Each request account carries its id, type and summaryScreen.title as its name.
            val source = TransferMoneyDTO.SubmitTransferRequest.Account(
                sourceAccount.id,
                sourceAccount.summaryScreen.title,
                sourceAccount.type,
            )
            val destination = TransferMoneyDTO.SubmitTransferRequest.Account(
                destinationAccount.id,
                destinationAccount.summaryScreen.title,
                destinationAccount.type,
            )
            // The Note is dropped only when the text is null or blank and there is no picture. For
            // example, a blank note with a picture id still sends Note with the blank text.
            val updatedNote = if (note.isNullOrBlank() && pictureUuid.isNull()) {
                null
            } else {
                TransferMoneyDTO.SubmitTransferRequest.Note(note, pictureUuid)
            }
            // The fifth and sixth request fields are always null here.
            val body = TransferMoneyDTO.SubmitTransferRequest(
                amountRequest,
                source,
                destination,
                updatedNote,
                null,
                null,
                fundsType,
            )
            fundsInApi.transferMoney(body)
        }
    }
}
