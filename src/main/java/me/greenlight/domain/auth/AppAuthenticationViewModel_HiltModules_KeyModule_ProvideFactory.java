/*
 * Supplies the AppAuthenticationViewModel key string by delegating to the key module's provide().
 * checkNotNullFromProvides turns a null return into a NullPointerException.
 */
package me.greenlight.domain.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton factory for the view model key supplied by the key module.
 */
public final class AppAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppAuthenticationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE. Class initialization
   * runs once, so every create() call returns the same object.
   */
  private static final class InstanceHolder {
    private static final AppAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
