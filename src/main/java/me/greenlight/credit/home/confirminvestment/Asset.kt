/*
 * Display text for one investment asset; every field defaults to empty.
 */
package me.greenlight.credit.home.confirminvestment

data class Asset(
  val symbol: String = "",
  val title: String = "",
  val description: String = "",
  val nextInvestmentDate: String = "",
)
