/*
 * Registers SafetyLocationSharingSettingsViewModel with Hilt's view-model lookup through two
 * modules. BindsModule puts the view model into a map of ViewModel bindings, keyed by its fully
 * qualified class name. KeyModule adds that same name to a set of known keys. The two strings must
 * match exactly for a lookup by key to reach the binding.
 */
package me.greenlight.safety.familylocationsharing.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SafetyLocationSharingSettingsViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated outside itself.
   */
  private SafetyLocationSharingSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a plain ViewModel in the map, under the StringKey value,
     * without writing a factory by hand.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.familylocationsharing.settings.SafetyLocationSharingSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SafetyLocationSharingSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to the key set, which is separate from the map so the key can be
     * known without building the view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.familylocationsharing.settings.SafetyLocationSharingSettingsViewModel";
    }
  }
}
