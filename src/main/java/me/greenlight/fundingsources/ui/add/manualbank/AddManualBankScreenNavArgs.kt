/*
 * Navigation arguments for the add-manual-bank screen, carrying only the bank-account disclaimer
 * metadata.
 */
package me.greenlight.fundingsources.ui.add.manualbank

import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

data class AddManualBankScreenNavArgs(
  val disclaimerMetadata: FundingSourcesDTO.BankAccountDisclaimerMetadata,
)
