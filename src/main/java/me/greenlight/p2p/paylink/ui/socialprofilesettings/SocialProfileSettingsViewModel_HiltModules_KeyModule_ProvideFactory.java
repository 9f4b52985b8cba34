/*
 * Supplies KeyModule's view model key string through the Factory interface, using one shared
 * factory instance.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module's value in a null check, so a null key fails here rather than entering the
    // key set.
    return Preconditions.checkNotNullFromProvides(SocialProfileSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the single instance until create() first reads it, and JVM
  // class initialization makes that creation thread safe.
  private static final class InstanceHolder {
    private static final SocialProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
