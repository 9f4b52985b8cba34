/*
 * Holds the optional title, body and two subtitles shown for an insufficient-funds message.
 */
package me.greenlight.invest.moneymove

data class InsufficientFundsDataModel(
  val title: String? = null,
  val body: String? = null,
  val subtitle_one: String? = null,
  val subtitle_two: String? = null
)
