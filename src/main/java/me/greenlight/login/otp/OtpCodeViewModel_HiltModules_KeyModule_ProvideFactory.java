/*
 * Exposes KeyModule.provide as a Factory<String> so the graph can request the OtpCodeViewModel
 * key. create returns one shared instance, and get delegates to provide.
 */
package me.greenlight.login.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: the JVM initializes InstanceHolder on first access, so the single instance is
    // built lazily and exactly once without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null. Here it returns a constant,
    // so it never does.
    return Preconditions.checkNotNullFromProvides(OtpCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtpCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
