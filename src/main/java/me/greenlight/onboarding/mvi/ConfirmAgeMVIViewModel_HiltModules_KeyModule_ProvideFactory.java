/*
 * Supplies the ConfirmAgeMVIViewModel key string to Dagger through one shared factory instance.
 * get() and provide() both delegate to KeyModule.provide and throw if it returns null.
 */
package me.greenlight.onboarding.mvi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmAgeMVIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmAgeMVIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmAgeMVIViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ConfirmAgeMVIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmAgeMVIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
