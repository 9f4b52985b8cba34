/*
 * Exposes the ChildInvestWelcomeViewModel key string from KeyModule.provide as a Factory. create()
 * returns one shared instance held in InstanceHolder. provide() throws if the module method
 * returns null.
 */
package me.greenlight.domain.invest.child_invest_welcome;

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

  /**
   * The shared factory is created when InstanceHolder is first initialized, which is the first
   * create() call; class-initialization rules guarantee a single instance.
   */
  private static final class InstanceHolder {
    private static final ChildInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildInvestWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
