/*
 * Supplies KeyModule's key string as a Factory through one shared instance, which InstanceHolder
 * creates on first access. get() delegates to provide(), and checkNotNullFromProvides rejects a
 * null return from KeyModule.provide.
 */
package me.greenlight.safety.sendemergencyevent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafetySendEmergencyEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafetySendEmergencyEventViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SafetySendEmergencyEventViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SafetySendEmergencyEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetySendEmergencyEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
