/*
 * Supplies AmountHolder by passing an AmountFormatter from the held provider to the shared
 * FundingSourcesModule INSTANCE. The formatter is resolved first on each get(), so a failure there
 * stops the holder from being built.
 */
package me.greenlight.fundingsources.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.common.view.AmountFormatter;
import me.greenlight.common.view.AmountHolder;

public final class FundingSourcesModule_ProvideAmountHolderFactory implements Factory<AmountHolder> {
  private final Provider<AmountFormatter> formatterProvider;

  public FundingSourcesModule_ProvideAmountHolderFactory(
      Provider<AmountFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public AmountHolder get() {
    return provideAmountHolder(formatterProvider.get());
  }

  public static FundingSourcesModule_ProvideAmountHolderFactory create(
      Provider<AmountFormatter> formatterProvider) {
    return new FundingSourcesModule_ProvideAmountHolderFactory(formatterProvider);
  }

  /**
   * A null result from the module is turned into a NullPointerException.
   */
  public static AmountHolder provideAmountHolder(AmountFormatter formatter) {
    return Preconditions.checkNotNullFromProvides(FundingSourcesModule.INSTANCE.provideAmountHolder(formatter));
  }
}
