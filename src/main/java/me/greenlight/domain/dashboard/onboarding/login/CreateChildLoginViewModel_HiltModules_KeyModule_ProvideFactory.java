/*
 * Wraps KeyModule's view-model key string in a Dagger Factory with one shared instance. provide
 * fails on a null key rather than returning it.
 */
package me.greenlight.domain.dashboard.onboarding.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateChildLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateChildLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateChildLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the shared factory lazily, on first access through create.
   */
  private static final class InstanceHolder {
    private static final CreateChildLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateChildLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
