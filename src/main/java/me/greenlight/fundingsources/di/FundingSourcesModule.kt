/*
 * Dagger module for the validators and amount formatting helpers; every binding is unscoped, so
 * each injection point receives its own new instance.
 */
package me.greenlight.fundingsources.di

import dagger.Module
import dagger.Provides
import me.greenlight.common.view.Amount
import me.greenlight.common.view.AmountFormatter
import me.greenlight.common.view.AmountHolder
import me.greenlight.fundingsources.ui.add.manualbank.AddManualBankValidator
import me.greenlight.fundingsources.ui.details.expiration.DebitExpirationValidator
import java.math.BigDecimal

@Module
object FundingSourcesModule {

  @Provides
  fun provideAddManualBankValidator() = AddManualBankValidator()

  @Provides
  fun provideDebitExpirationValidator() = DebitExpirationValidator()

  @Provides
  fun provideAmountFormatter() = AmountFormatter()

  /**
   * Each AmountHolder starts at an amount of zero and uses the AmountFormatter that Dagger
   * provides, which is a fresh instance from provideAmountFormatter.
   */
  @Provides
  fun provideAmountHolder(formatter: AmountFormatter) = AmountHolder(formatter, Amount.from(BigDecimal.ZERO))
}
