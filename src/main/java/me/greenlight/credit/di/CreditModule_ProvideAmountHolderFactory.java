/*
 * Supplies AmountHolder by passing an AmountFormatter into CreditModule.provideAmountHolder. The
 * factory stores the module and a formatter provider at construction. Each get asks that provider
 * for a formatter first, then calls the static provideAmountHolder, which null-checks the module's
 * result.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.common.view.AmountFormatter;
import me.greenlight.common.view.AmountHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditModule_ProvideAmountHolderFactory implements Factory<AmountHolder> {
  private final CreditModule module;

  private final Provider<AmountFormatter> formatterProvider;

  public CreditModule_ProvideAmountHolderFactory(CreditModule module,
      Provider<AmountFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public AmountHolder get() {
    // A formatter is requested from its provider on every get, so repeated calls receive a shared
    // formatter only if that provider is scoped to return one.
    return provideAmountHolder(module, formatterProvider.get());
  }

  public static CreditModule_ProvideAmountHolderFactory create(CreditModule module,
      Provider<AmountFormatter> formatterProvider) {
    return new CreditModule_ProvideAmountHolderFactory(module, formatterProvider);
  }

  public static AmountHolder provideAmountHolder(CreditModule instance, AmountFormatter formatter) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmountHolder(formatter));
  }
}
