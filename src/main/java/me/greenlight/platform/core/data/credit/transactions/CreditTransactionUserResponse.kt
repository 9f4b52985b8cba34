/*
 * User model built from CreditTransactionUserResponseDTO, in which only imageUrl may be null.
 */
package me.greenlight.platform.core.data.credit.transactions

data class CreditTransactionUserResponse(
  val glUserId: Int,
  val firstName: String,
  val lastName: String,
  val isAuthorizedUser: Boolean,
  val imageUrl: String?
)
