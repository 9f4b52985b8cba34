/*
 * Supplies the FinancialGoalsViewModel key string from KeyModule to Dagger as a Factory. create
 * returns one shared instance held in a nested class, which Java initializes only on first use.
 * get and provide both forward to KeyModule.provide.
 */
package me.greenlight.plan.cancel.financial_goals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FinancialGoalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FinancialGoalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(FinancialGoalsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FinancialGoalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinancialGoalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
