/*
 * Wraps KeyModule.provide as a Factory<String> with one shared instance, created by the holder
 * class the first time create() touches it. get() and provide() both return the class-name key,
 * and provide() throws if the module ever returns null.
 */
package me.greenlight.invest.childinvest.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChildInvestWelcomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChildInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
