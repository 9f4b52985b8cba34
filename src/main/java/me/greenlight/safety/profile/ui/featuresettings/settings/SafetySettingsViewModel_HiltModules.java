/*
 * Registers SafetySettingsViewModel with Hilt's view model lookup: BindsModule puts the view model
 * into a map keyed by its class-name string, and KeyModule adds the same string to a key set. The
 * two strings must match exactly for the lookup to find this view model.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SafetySettingsViewModel_HiltModules {
  private SafetySettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.safety.profile.ui.featuresettings.settings.SafetySettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SafetySettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the view model's class-name key to the set; changing the string without changing
     * the map key above breaks the lookup.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.safety.profile.ui.featuresettings.settings.SafetySettingsViewModel";
    }
  }
}
