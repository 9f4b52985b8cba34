/*
 * Builds an AmountHolder from an AmountFormatter by passing the formatter to MoveMoneyModule, so
 * the formatter binding must resolve before a holder can be made.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.ui.amount.AmountFormatter;
import me.greenlight.movemoney.ui.amount.AmountHolder;

public final class MoveMoneyModule_ProvideAmountHolderFactory implements Factory<AmountHolder> {
  private final Provider<AmountFormatter> formatterProvider;

  public MoveMoneyModule_ProvideAmountHolderFactory(Provider<AmountFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public AmountHolder get() {
    // The formatter is fetched from its provider on every call and passed on. A null result from
    // the module raises a NullPointerException instead of being returned.
    return provideAmountHolder(formatterProvider.get());
  }

  public static MoveMoneyModule_ProvideAmountHolderFactory create(
      Provider<AmountFormatter> formatterProvider) {
    return new MoveMoneyModule_ProvideAmountHolderFactory(formatterProvider);
  }

  public static AmountHolder provideAmountHolder(AmountFormatter formatter) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyModule.INSTANCE.provideAmountHolder(formatter));
  }
}
