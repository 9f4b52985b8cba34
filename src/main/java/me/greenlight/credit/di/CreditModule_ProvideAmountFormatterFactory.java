/*
 * Supplies AmountFormatter by calling CreditModule.provideAmountFormatter, which takes no
 * arguments. get delegates to the static provideAmountFormatter on every call, and a null from the
 * module throws from checkNotNullFromProvides.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.common.view.AmountFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditModule_ProvideAmountFormatterFactory implements Factory<AmountFormatter> {
  private final CreditModule module;

  public CreditModule_ProvideAmountFormatterFactory(CreditModule module) {
    this.module = module;
  }

  @Override
  public AmountFormatter get() {
    return provideAmountFormatter(module);
  }

  public static CreditModule_ProvideAmountFormatterFactory create(CreditModule module) {
    return new CreditModule_ProvideAmountFormatterFactory(module);
  }

  // No providers are involved, so this factory's only state is the module it was created with.
  public static AmountFormatter provideAmountFormatter(CreditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmountFormatter());
  }
}
