/*
 * Supplies AmountFormatter from the shared FundingSourcesModule INSTANCE with no inputs. create()
 * hands out the single factory held in InstanceHolder, while get() asks the module afresh on each
 * call.
 */
package me.greenlight.fundingsources.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.common.view.AmountFormatter;

public final class FundingSourcesModule_ProvideAmountFormatterFactory implements Factory<AmountFormatter> {
  @Override
  public AmountFormatter get() {
    return provideAmountFormatter();
  }

  public static FundingSourcesModule_ProvideAmountFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module yields null.
   */
  public static AmountFormatter provideAmountFormatter() {
    return Preconditions.checkNotNullFromProvides(FundingSourcesModule.INSTANCE.provideAmountFormatter());
  }

  private static final class InstanceHolder {
    private static final FundingSourcesModule_ProvideAmountFormatterFactory INSTANCE = new FundingSourcesModule_ProvideAmountFormatterFactory();
  }
}
