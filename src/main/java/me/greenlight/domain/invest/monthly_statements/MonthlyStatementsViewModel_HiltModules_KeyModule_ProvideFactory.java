/*
 * Supplies KeyModule's view model key string to Dagger. provide rejects a null result through
 * Preconditions. create returns one shared instance, since the factory holds no state.
 */
package me.greenlight.domain.invest.monthly_statements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MonthlyStatementsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, which JVM class
   * initialization performs once.
   */
  private static final class InstanceHolder {
    private static final MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthlyStatementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
