/*
 * A stateless Dagger factory that supplies the key string from
 * CrashDetectionSettingsViewModel_HiltModules.KeyModule. get and provide both return that string
 * after a null check. create returns one shared instance held in a nested class.
 */
package me.greenlight.safety.crashdetection.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrashDetectionSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CrashDetectionSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized on first access, which the JVM does once and
    // thread-safely, so every caller gets the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(CrashDetectionSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CrashDetectionSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrashDetectionSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
