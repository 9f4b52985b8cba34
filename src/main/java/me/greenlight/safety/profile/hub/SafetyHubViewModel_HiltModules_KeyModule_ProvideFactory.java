package me.greenlight.safety.profile.hub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafetyHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafetyHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SafetyHubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SafetyHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetyHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
