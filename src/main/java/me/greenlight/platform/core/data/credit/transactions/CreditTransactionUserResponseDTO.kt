/*
 * Maps a user DTO whose fields are all nullable to a CreditTransactionUserResponse.
 */
package me.greenlight.platform.core.data.credit.transactions

import me.greenlight.platform.core.data.DtoMapper

data class CreditTransactionUserResponseDTO(
  val glUserId: Int?,
  val firstName: String?,
  val lastName: String?,
  val isAuthorizedUser: Boolean?,
  val imageUrl: String?
) : DtoMapper<CreditTransactionUserResponse>() {

  /**
   * A missing glUserId becomes 0, missing names become empty strings and a missing
   * isAuthorizedUser becomes false. imageUrl passes through unchanged and may stay null.
   */
  override fun toModel(): CreditTransactionUserResponse {
    return CreditTransactionUserResponse(
      glUserId = glUserId ?: 0,
      firstName = firstName ?: "",
      lastName = lastName ?: "",
      isAuthorizedUser = isAuthorizedUser ?: false,
      imageUrl = imageUrl
    )
  }
}
