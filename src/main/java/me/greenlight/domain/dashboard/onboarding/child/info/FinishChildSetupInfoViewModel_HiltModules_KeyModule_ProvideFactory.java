/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's key string, served from one
 * shared instance.
 */
package me.greenlight.domain.dashboard.onboarding.child.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinishChildSetupInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FinishChildSetupInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is loaded on first use, so class initialization creates the single instance
    // lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FinishChildSetupInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FinishChildSetupInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinishChildSetupInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
