/*
 * Holds the ACH link flow type, Plaid public token and financial instrument id passed to the link
 * screen.
 */
package me.greenlight.fundingsources.ui.add.linkfundingsource

data class LinkFundingSourceScreenArgs(
  val achLinkFLowType: String,
  val plaidPublicToken: String,
  val financialInstrumentId: String,
)
