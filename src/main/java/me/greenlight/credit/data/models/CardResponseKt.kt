/*
 * Maps the nullable card DTO onto CardResponse. The JvmName makes Java callers see these top-level
 * functions under the class name CardResponseKt.
 */
@file:JvmName("CardResponseKt")

package me.greenlight.credit.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Each nullable string becomes empty text through orEmpty, except lastFour, which stays nullable,
 * as do state and fulfillmentStatus. For example, a null cardType maps to "" but a null lastFour
 * stays null.
 */
@ExcludeFromGeneratedCoverageReport
fun CardResponseDTO.toCardResponse(): CardResponse = CardResponse(
    id = id.orEmpty(),
    state = state,
    cardType = cardType.orEmpty(),
    instrumentType = instrumentType.orEmpty(),
    lastFour = lastFour,
    processorLastModifiedAt = processorLastModifiedAt.orEmpty(),
    createdAt = createdAt.orEmpty(),
    updatedAt = updatedAt.orEmpty(),
    cardProductToken = cardProductToken.orEmpty(),
    cardToken = cardToken.orEmpty(),
    familyUid = familyUid.orEmpty(),
    userId = userId.orEmpty(),
    accountId = accountId.orEmpty(),
    accountToken = accountToken.orEmpty(),
    userToken = userToken.orEmpty(),
    fulfillmentStatus = fulfillmentStatus,
    cardHolderFirstName = cardHolderFirstName.orEmpty(),
    cardHolderLastName = cardHolderLastName.orEmpty(),
)
