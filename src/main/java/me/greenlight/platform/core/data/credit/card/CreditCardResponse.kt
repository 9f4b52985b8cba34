package me.greenlight.platform.core.data.credit.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A credit card as the app uses it; built from CreditCardResponseDTO by toCreditCardResponse.
 * state, fulfillmentStatus, lastFour and userId may be absent.
 */
@Parcelize
data class CreditCardResponse(
    val id: String,
    val fulfillmentStatus: FulfillmentStatus?,
    val state: CreditCardState?,
    val cardType: String,
    val instrumentType: String,
    val lastFour: String?,
    val processorLastModifiedAt: String,
    val createdAt: String,
    val updatedAt: String,
    val cardProductToken: String,
    val cardToken: String,
    val familyUid: String,
    val userId: String?,
    val accountId: String,
    val userToken: String,
    val accountToken: String,
    val cardHolderLastName: String,
    val cardHolderFirstName: String,
) : Parcelable
