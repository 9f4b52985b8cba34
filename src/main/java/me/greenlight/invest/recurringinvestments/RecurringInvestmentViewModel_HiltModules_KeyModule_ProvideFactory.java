/*
 * Hands KeyModule's class-name string to Dagger as a Factory<String>. Every create call returns
 * one shared instance, built the first time the holder class is initialized.
 */
package me.greenlight.invest.recurringinvestments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Passes the result through Dagger's null check, which throws if a provides method returns
    // null.
    return Preconditions.checkNotNullFromProvides(RecurringInvestmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringInvestmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
