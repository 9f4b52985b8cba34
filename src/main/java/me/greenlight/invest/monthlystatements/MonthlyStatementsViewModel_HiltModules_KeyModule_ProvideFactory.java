/*
 * Supplies KeyModule's class-name string to Dagger as a Factory, through one shared stateless
 * instance.
 */
package me.greenlight.invest.monthlystatements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises the holder class on first access, so INSTANCE is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(MonthlyStatementsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
