package me.greenlight.movemoney.v2.sendmoney

import java.math.BigDecimal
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

/**
 * Each call runs on ioDispatcher, which is injectable so a test dispatcher can replace
 * Dispatchers.IO.
 */
class SendMoneyRepository(
    private val fundsInApi: MoveMoneyApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Get Send Money screen details
     *
     * @param childId Child Id
     * @return SendMoneyDTO.Detail
    */
    suspend fun getScreenDetails(childId: String): Result<SendMoneyDTO.Detail> = withContext(ioDispatcher) {
        kotlin.runCatching { fundsInApi.fetchSendMoneyInfo(childId = childId) }
    }

    /**
     * Submit a transaction to send money from source Account to destination Account
     *
     * @param childId Child Id
     * @param sourceAccount Source account from which money will be sent
     * @param destinationAccount Destination account which is receiving the money
     * @param amount Amount to transfer
     * @param walletFunding Wallet funding info
     * @param note Optional note message
     * @param pictureUuid Optional picture attached to the note

     * @return FulfillmentResponse
     */
    suspend fun submitTransaction(
        childId: String,
        sourceAccount: AccountDTO,
        destinationAccount: AccountDTO,
        amount: BigDecimal,
        walletFunding: WalletFunding?,
        note: String?,
        pictureUuid: String?,
    ): Result<FulfillmentResponse> {
        return withContext(ioDispatcher) {
            // Any exception from mapping or the call, cancellation included, comes back as a
            // Result failure rather than being thrown to the caller.
            runCatching {
                val source = SourceDestination.fromAccount(sourceAccount)
                val destination = SourceDestination.fromAccount(destinationAccount)
                // The currency is always USD; the amount is passed through with no rounding or
                // sign check here.
                val amountDTO = AmountDTO(
                    currencyCode = "USD",
                    value = amount,
                )

                // if the note is blank and the picture is null, send no note info
                val noteInfo = if (note.isNullOrBlank() && pictureUuid.isNull()) {
                    null // do not send note info
                } else {
                    // A picture without text still sends a note, and the message then goes as
                    // given, null or blank.
                    NoteDTO(
                        message = note,
                        imageUuid = pictureUuid,
                    )
                }
                val request = SendMoneyDTO.SubmitRequest(
                    source = source,
                    destination = destination,
                    amount = amountDTO,
                    childId = childId,
                    walletFunding = walletFunding,
                    note = noteInfo,
                )

                fundsInApi.sendMoney(
                    request = request,
                )
            }
        }
    }

    /**
     * Get Instant Funds Info
     *
     * @param amount The deposit amount
     * @param type The instant funds type
     *
     * @return InstantFundsResponse
     */
    suspend fun getInstantFunds(
        amount: BigDecimal,
        type: InstantFundsType,
    ): Result<InstantFundsResponse> = withContext(ioDispatcher) {
        // The amount goes as BigDecimal.toString(), so its scale is kept, e.g. 5.00 is sent as
        // "5.00".
        kotlin.runCatching { fundsInApi.getInstantFunds(amount = amount.toString(), type = type.type) }
    }

}
