/*
 * A serializable remaining balance choice with a title, a subtitle and a policy stored under the
 * key return_change_policy.
 */
package me.greenlight.ssg.spend.control

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RemainingBalanceOption(
  @SerialName(value = "title")
  public val title: String,
  @SerialName(value = "subtitle")
  public val subtitle: String,
  @SerialName(value = "return_change_policy")
  public val returnChangePolicy: ReturnChangePolicy,
)
