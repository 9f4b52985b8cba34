/*
 * Supplies the view model's key string to Dagger through one shared factory instance, created
 * lazily when InstanceHolder is first loaded.
 */
package me.greenlight.invest.elo.investingForKids;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EloInvestingForKidsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EloInvestingForKidsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; the method returns a
    // constant string, so that does not happen.
    return Preconditions.checkNotNullFromProvides(EloInvestingForKidsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EloInvestingForKidsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EloInvestingForKidsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
