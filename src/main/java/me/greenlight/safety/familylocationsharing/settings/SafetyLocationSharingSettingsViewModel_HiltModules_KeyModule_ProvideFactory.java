/*
 * Supplies the view-model key string from KeyModule through a Factory. All callers of create share
 * one stateless instance.
 */
package me.greenlight.safety.familylocationsharing.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafetyLocationSharingSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafetyLocationSharingSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The nested holder is initialized on first access, so the single instance is created lazily
    // and only once, under the JVM's class-initialization lock.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. Here the method returns a
    // string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(SafetyLocationSharingSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SafetyLocationSharingSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetyLocationSharingSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
