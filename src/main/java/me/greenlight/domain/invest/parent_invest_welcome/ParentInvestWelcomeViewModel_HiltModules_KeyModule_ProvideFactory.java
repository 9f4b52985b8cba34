/*
 * Exposes KeyModule.provide() as a Dagger Factory of String that is shared through one lazily
 * created instance. provide() wraps the module call in checkNotNullFromProvides, which throws if
 * the module returns null.
 */
package me.greenlight.domain.invest.parent_invest_welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentInvestWelcomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is not created until create() first touches this holder class, and JVM class
   * initialization runs that setup exactly once.
   */
  private static final class InstanceHolder {
    private static final ParentInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
