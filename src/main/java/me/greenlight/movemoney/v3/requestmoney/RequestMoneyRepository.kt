/*
 * Wraps the move-money API calls for requesting money. Each call runs on the injected dispatcher,
 * IO by default, and any thrown exception comes back as a failed Result instead of propagating.
 * getScreenDetails fetches screen data for optional account ids, and submitRequest builds a
 * request from two selected accounts, an amount and an optional note.
 */
package me.greenlight.movemoney.v3.requestmoney

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.greenlight.common.extensions.isNull
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.MoveMoneyApi
import me.greenlight.movemoney.data.NoteDTO

class RequestMoneyRepository(
    private val fundsInApi: MoveMoneyApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Both ids are optional and are forwarded to the API as given, nulls included.
     */
    suspend fun getScreenDetails(
        sourceId: String? = null,
        destinationId: String? = null
    ): Result<RequestMoneyDTO.Detail> = withContext(ioDispatcher) {
        runCatching {
            fundsInApi.fetchRequestMoneyInfo(sourceId, destinationId)
        }
    }

    suspend fun submitRequest(
        sourceAccount: RequestMoneyDTO.Item.SelectableAccount,
        destinationAccount: RequestMoneyDTO.Item.SelectableAccount,
        amount: BigDecimal,
        note: String?,
        pictureUuid: String?
    ): Result<RequestMoneyDTO.Submit.Response> = withContext(ioDispatcher) {
        runCatching {
            // Only each account's metadata is sent, and the currency code is always USD.
            fundsInApi.requestMoney(
                RequestMoneyDTO.Submit.Request(
                    source = sourceAccount.metadata,
                    destination = destinationAccount.metadata,
                    amount = AmountDTO(
                        currencyCode = "USD",
                        value = amount
                    ),
                    note = if (note.isNullOrBlank() && pictureUuid.isNull()) {
                        // The note is dropped only when the text is null or blank and there is no
                        // picture. For example, text "  " with picture "abc" still sends a NoteDTO
                        // carrying the blank text.
                        null
                    } else {
                        NoteDTO(note, pictureUuid)
                    }
                )
            )
        }
    }
}
