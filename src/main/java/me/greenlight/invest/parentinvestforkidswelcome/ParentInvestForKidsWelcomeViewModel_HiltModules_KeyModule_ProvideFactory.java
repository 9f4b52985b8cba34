/*
 * Exposes KeyModule's key string as a Factory through one shared instance. get() and provide()
 * both return that string after a null check.
 */
package me.greenlight.invest.parentinvestforkidswelcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentInvestForKidsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentInvestForKidsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentInvestForKidsWelcomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first touches INSTANCE, so the instance is built lazily and exactly
   * once by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ParentInvestForKidsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentInvestForKidsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
