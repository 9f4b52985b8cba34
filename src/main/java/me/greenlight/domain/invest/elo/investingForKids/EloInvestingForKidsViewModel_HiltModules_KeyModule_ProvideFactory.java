/*
 * Exposes the view model's key string as a Dagger Factory<String>; get() and the static provide()
 * both return KeyModule.provide() after a null check.
 */
package me.greenlight.domain.invest.elo.investingForKids;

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

  /**
   * The holder defers building the shared factory until create() first touches INSTANCE; JVM class
   * initialization makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final EloInvestingForKidsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EloInvestingForKidsViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EloInvestingForKidsViewModel_HiltModules.KeyModule.provide());
  }
}
