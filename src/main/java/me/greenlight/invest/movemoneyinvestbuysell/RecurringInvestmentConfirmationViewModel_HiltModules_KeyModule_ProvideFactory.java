/*
 * Exposes KeyModule's class-name string to Dagger as a Factory, through one shared stateless
 * instance.
 */
package me.greenlight.invest.movemoneyinvestbuysell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the holder's instance, which the JVM creates once, when InstanceHolder is first
    // initialised.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key provider returns null, and otherwise returns the name unchanged.
    return Preconditions.checkNotNullFromProvides(RecurringInvestmentConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
