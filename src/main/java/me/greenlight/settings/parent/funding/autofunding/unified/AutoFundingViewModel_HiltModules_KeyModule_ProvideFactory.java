/*
 * Supplies the view model's key string to the graph through one shared factory instance.
 */
package me.greenlight.settings.parent.funding.autofunding.unified;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoFundingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoFundingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null, rather than putting null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(AutoFundingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on the first call to create, so the single instance is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AutoFundingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoFundingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
