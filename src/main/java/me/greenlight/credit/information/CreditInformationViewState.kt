/*
 * Wraps one CreditInformationModel, defaulting to one built by its no-argument constructor.
 */
package me.greenlight.credit.information

data class CreditInformationViewState(
  val creditInformationModel: CreditInformationModel = CreditInformationModel()
)
