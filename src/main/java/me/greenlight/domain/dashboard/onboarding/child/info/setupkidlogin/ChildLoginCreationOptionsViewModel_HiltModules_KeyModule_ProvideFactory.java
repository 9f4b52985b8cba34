/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's key string, always returning
 * one shared factory instance.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildLoginCreationOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildLoginCreationOptionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is loaded on first use, so the single instance is created lazily by class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws only on a null result, which this constant string never is.
    return Preconditions.checkNotNullFromProvides(ChildLoginCreationOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChildLoginCreationOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildLoginCreationOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
