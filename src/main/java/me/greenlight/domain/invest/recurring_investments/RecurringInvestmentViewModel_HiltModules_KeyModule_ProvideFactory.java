/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the view model's key, and checkNotNullFromProvides throws if the module method yields
 * null. The factory holds no state, so create() hands out one shared instance.
 */
package me.greenlight.domain.invest.recurring_investments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecurringInvestmentViewModel_HiltModules.KeyModule.provide());
  }

  // With the holder idiom, INSTANCE is built on the first create() call, and class initialization
  // makes that step thread safe.
  private static final class InstanceHolder {
    private static final RecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
