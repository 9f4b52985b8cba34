/*
 * Models an instant-funds result as a sealed JSON union whose "status" field picks Success,
 * carrying the instant_funds payload, or Failure, carrying a message.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "status" key replaces the default "type" discriminator, so
 * {"status":"FAILURE","message":"x"} decodes to Failure("x").
 */
@Serializable
@JsonClassDiscriminator("status")
sealed interface InstantFundsResponse {
  @Serializable
  @SerialName(value = "SUCCESS")
  data class Success(@SerialName(value = "instant_funds") val instantFunds: InstantFunds) :
    InstantFundsResponse

  @Serializable @SerialName(value = "FAILURE") data class Failure(val message: String) : InstantFundsResponse
}
