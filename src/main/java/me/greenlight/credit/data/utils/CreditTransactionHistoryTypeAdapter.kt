/*
 * Gson deserializer for transaction history entries. It reads the "type" string, picks the
 * matching CreditTransactionType and deserializes "value" into that type's DTO class through the
 * context. When the context is null or deserialization yields null, a placeholder DTO with empty
 * fields is returned. An unrecognized or absent type produces a TRANSACTION_LIST_ITEM wrapping an
 * empty value object.
 */
package me.greenlight.credit.data.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import me.greenlight.platform.core.data.credit.PaymentType
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryItemDTO
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryNoTransactionsMarkerDTO
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryPeriodDTO
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryResponseDTO
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionHistoryResponseValueDTO
import me.greenlight.platform.core.data.credit.transactions.CreditTransactionType
import me.greenlight.platform.core.data.credit.transactions.Impact
import me.greenlight.platform.core.data.credit.transactions.TransactionType

class CreditTransactionHistoryTypeAdapter : JsonDeserializer<CreditTransactionHistoryResponseDTO> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): CreditTransactionHistoryResponseDTO {
        // A null json leaves jsonObject and type null, so the final else branch runs. A non-object
        // element makes asJsonObject throw IllegalStateException instead.
        val jsonObject = json?.asJsonObject
        val value = jsonObject?.get("value")
        val type = jsonObject?.get("type")?.asString

        // Matching against each enum's type string is exact and case-sensitive, so a "type" that
        // differs only in case falls through to the else branch.
        return if (type == CreditTransactionType.TRANSACTION_LIST_ITEM.type) {
            // When the context is null or returns null for value, this placeholder
            // card-transaction item is used instead. It has empty strings, PaymentType.EMPTY and
            // CREDIT impact.
            CreditTransactionHistoryResponseDTO(
                CreditTransactionType.TRANSACTION_LIST_ITEM,
                context?.deserialize(
                    value,
                    CreditTransactionHistoryItemDTO::class.java,
                ) ?: CreditTransactionHistoryItemDTO(TransactionType.CARD_TRANSACTION, "", "", "", PaymentType.EMPTY, null, "", "", "", Impact.CREDIT, null, null, null, ""),
            )
        } else if (type == CreditTransactionType.PERIOD_DTO.type) {
            CreditTransactionHistoryResponseDTO(
                CreditTransactionType.PERIOD_DTO,
                context?.deserialize(
                    value,
                    CreditTransactionHistoryPeriodDTO::class.java,
                ) ?: CreditTransactionHistoryPeriodDTO("", false, "", ""),
            )
        } else if (type == CreditTransactionType.NO_TRANSACTIONS_MARKER.type) {
            CreditTransactionHistoryResponseDTO(
                CreditTransactionType.NO_TRANSACTIONS_MARKER,
                context?.deserialize(
                    value,
                    CreditTransactionHistoryNoTransactionsMarkerDTO::class.java,
                ) ?: CreditTransactionHistoryNoTransactionsMarkerDTO("", ""),
            )
        } else {
            // Unknown or missing type: fall back to an empty list item
            CreditTransactionHistoryResponseDTO(
                CreditTransactionType.TRANSACTION_LIST_ITEM,
                CreditTransactionHistoryResponseValueDTO(),
            )
        }
    }
}
