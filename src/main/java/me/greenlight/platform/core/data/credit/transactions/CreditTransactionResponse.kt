/*
 * Extension functions turn transaction and merchant DTOs into models by replacing null fields with
 * fixed defaults. Both transaction mappers share toMerchant, and user details go through the DTO's
 * own toModel.
 */
package me.greenlight.platform.core.data.credit.transactions

import me.greenlight.platform.core.data.credit.MailingAddress

/**
 * A missing impact becomes DEBIT, a missing type becomes CARD_TRANSACTION, and missing text fields
 * become empty strings.
 */
fun CreditTransactionDetailsResponseDTO.toCreditTransactionDetailsResponse() = CreditTransactionDetailsResponse(
  token = token ?: "",
  type = type ?: TransactionType.CARD_TRANSACTION,
  state = state ?: TransactionState.EMPTY,
  description = description ?: "",
  merchant = merchant?.toMerchant(),
  amount = amount ?: 0.0,
  impact = impact ?: Impact.DEBIT,
  timestamp = timestamp ?: "",
  user = user?.toModel()
)

/**
 * Unlike the other transaction mapper, a missing impact becomes CREDIT and a missing id becomes
 * -1. description, paymentType, pendingMessage, displayType, paymentPostedAt and badge pass
 * through unchanged, so they can stay null.
 */
fun NewCreditTransactionDetailsResponseDTO.toNewCreditTransactionDetailsResponse() = NewCreditTransactionDetailsResponse(
  paymentType = paymentType,
  timestamp = timestamp ?: "",
  user = user?.toModel(),
  displayUserName = displayUserName ?: false,
  pendingMessage = pendingMessage,
  label = label ?: "",
  displayName = displayName ?: "",
  displayType = displayType,
  paymentPostedAt = paymentPostedAt,
  badge = badge,
  token = token ?: "",
  type = type ?: TransactionType.CARD_TRANSACTION,
  state = state ?: TransactionState.EMPTY,
  id = id ?: -1,
  description = description,
  amount = amount ?: 0.0,
  displayAmount = displayAmount ?: "",
  impact = impact ?: Impact.CREDIT,
  merchant = merchant?.toMerchant()
)

/**
 * A missing address becomes a MailingAddress with five empty strings.
 */
fun MerchantDTO.toMerchant() = Merchant(
  name = name ?: "",
  category = category ?: "",
  address = address ?: MailingAddress("", "", "", "", "")
)
