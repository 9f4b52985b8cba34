/*
 * Exposes KeyModule's key string as a Dagger factory. create returns one shared instance held by a
 * nested holder class, and both get and provide delegate to KeyModule.provide.
 */
package me.greenlight.safety.sos.sent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SosSentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SosSentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SosSentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SosSentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SosSentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
